/*
 * A provider whose get() branches on the kind byte. Kinds 0, 1 and 2 each call
 * ImageAwareMediaSourceFactory.createInstance with the stored Class and the owner. Any other kind
 * reads the stored object as NetworkParams and wraps its factory, together with the owner, in a
 * new ScopedProvider.
 */
package unnamed;

public final class DelegatingSupplier implements Provider3 {
    public final byte kind;
    public final Object provider;
    public final AllocatorFactory owner;

    /**
     * The Owner is stored in an AllocatorFactory field and passed to both branches of get().
     */
    public DelegatingSupplier(Object obj, Owner owner, byte b) {
        this.kind = b;
        this.provider = obj;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        AllocatorFactory allocatorFactory = this.owner;
        Object obj = this.provider;
        switch (b) {
            case 0:
                return ImageAwareMediaSourceFactory.createInstance((Class) obj, allocatorFactory);
            case 1:
                return ImageAwareMediaSourceFactory.createInstance((Class) obj, allocatorFactory);
            case 2:
                return ImageAwareMediaSourceFactory.createInstance((Class) obj, allocatorFactory);
            default:
                NetworkParams params = (NetworkParams) obj;
                return new ScopedProvider(allocatorFactory, (ComponentFactory) params.factory);
        }
    }
}
