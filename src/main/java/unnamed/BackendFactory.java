/*
 * Builds one of four backend objects, picked by the kind byte fixed at construction: 0, 1 and 2
 * each map to a dedicated backend, and any other value maps to the fallback.
 */
package unnamed;

public final class BackendFactory extends AbstractBackend {
    public final byte kind;

    public BackendFactory(byte arg1) {
        super((byte) 12);
        kind = arg1;
    }

    @Override
    public final Object createInstance() {
        byte kind = this.kind;

        switch (kind) {
            case 0:
                return new PrimaryBackend();
            case 1:
                return new SecondaryBackend();
            case 2:
                return new TertiaryBackend();
            default:
                return new FallbackBackend();
        }
    }
}
