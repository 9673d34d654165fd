/*
 * Wraps a list state in an observable state, registers itself as that state's observer, and
 * ignores loading-change notifications.
 */
package unnamed;

public final class LazyStateHolder extends StateObserver {
    public final ObservableState composeState;

    public LazyStateHolder(ListState state) {
        ObservableState observable = new ObservableState(new TaggedCallbackAdapter(state, (byte) 17));
        observable.addObserver(this);
        this.composeState = observable;
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
    }
}
