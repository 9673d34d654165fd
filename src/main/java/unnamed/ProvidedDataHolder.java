/*
 * Exposes a single shared ProvidedData through Provider3. The constructor wraps a new ProvidedData
 * in a DelegateProvider, and get casts that delegate back to ProvidedData when it returns it.
 */
package unnamed;

public final class ProvidedDataHolder implements Provider3 {
    public static final ProvidedDataHolder INSTANCE = new ProvidedDataHolder();

    public final DelegateProvider provider;

    public ProvidedDataHolder() {
        ProvidedData data = new ProvidedData();
        provider = new DelegateProvider(data);
    }

    @Override
    public final Object get() {
        ProvidedData delegate = (ProvidedData) this.provider.delegate;
        return delegate;
    }
}
