/*
 * Wraps an existing MutableLiveData2 and pairs it with a FlowCollectorScope. Each value read and
 * write and each component call goes straight to the wrapped state, so both objects share one
 * value. The scope is only stored here and returned by getCoroutineContext.
 */
package unnamed;

public final class ContextualValueHolder implements ProgressSource, MutableLiveData2 {

    public final MutableLiveData2 state;

    public final FlowCollectorScope coroutineContext;

    public ContextualValueHolder(MutableLiveData2 mutableLiveData2, FlowCollectorScope flowCollectorScope) {
        this.state = mutableLiveData2;
        this.coroutineContext = flowCollectorScope;
    }

    @Override
    public final Function1 component2() {
        return this.state.component2();
    }

    @Override
    public final Object component1() {
        return this.state.component1();
    }

    @Override
    public final FlowCollectorScope getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override
    public final void setValue(Object obj) {
        this.state.setValue(obj);
    }
}
