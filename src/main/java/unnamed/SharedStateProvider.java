/*
 * Singleton provider whose get returns whatever the store holds, initially one SharedState created
 * with the singleton.
 */
package unnamed;

public final class SharedStateProvider implements Provider3 {
    public static final SharedStateProvider INSTANCE = new SharedStateProvider();
    public final StoreHolder store = new StoreHolder(new SharedState());

    @Override
    public final SharedState get() {
        return (SharedState) this.store.value;
    }
}
