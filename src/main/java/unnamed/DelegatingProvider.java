/*
 * Passes getRootProvider on to the delegate's own getRootProvider.
 */
package unnamed;

public final class DelegatingProvider extends AbstractSerializable implements PrimitiveProvider {
    public AbstractSerializable delegate;

    @Override
    public final AsnObject getRootProvider() {
        return this.delegate.getRootProvider();
    }
}
