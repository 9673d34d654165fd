/*
 * Supplier whose constructor wraps a fresh SuppliedValue in a SingletonProvider; get returns that
 * provider's value cast to SuppliedValue, and INSTANCE is a ready-made shared instance.
 */
package unnamed;

public final class HolderSupplier implements Provider3 {
    public static final HolderSupplier INSTANCE = new HolderSupplier();
    public final SingletonProvider valueProvider;

    public HolderSupplier() {
        SuppliedValue suppliedValue = new SuppliedValue();
        valueProvider = new SingletonProvider(suppliedValue);
    }

    @Override // unnamed.Provider3
    public final Object get() {
        return (SuppliedValue) valueProvider.value;
    }
}
