/*
 * Passes a single byte tag straight to the ResponseBuilder constructor and adds nothing else.
 */
package unnamed;

public final class ByteTaggedProvider extends ResponseBuilder {
    public ByteTaggedProvider(byte b) {
        super(b);
    }
}
