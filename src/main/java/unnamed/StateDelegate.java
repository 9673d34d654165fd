/*
 * Acts as a state read delegate. On each getValue call it first pushes the owner's current
 * transition segment into the animation state holder, then reads the holder's value. writerFn maps
 * a segment's target or initial state to a value, and readerFn yields the interceptor for the
 * segment.
 */
package unnamed;

public final class StateDelegate
    implements AccountStateFlow {
    
    public final AnimationState3 stateHolder;

    public final ShapeHolder owner;

    public Function1 readerFn;

    public Function1 writerFn;

    public StateDelegate(ShapeHolder owner, AnimationState3 stateHolder, Function1 readerFn, Function1 writerFn) {
        this.owner = owner;
        this.stateHolder = stateHolder;
        this.readerFn = readerFn;
        this.writerFn = writerFn;
    }
    
    public final void updateState(ScopeReceiver e, Object value, UpdateScope scope) {
        Object callerValue = writerFn.invoke(e.getTargetState());
        boolean seeking = owner.transition.isSeeking();
        AnimationState3 stateH = stateHolder;
        // While the transition is seeking, both the initial and target values are set from the
        // segment. Otherwise only the target is updated, together with the extra value and scope,
        // which getValue passes as null.
        if (seeking) {
            Object proxyValue = writerFn.invoke(e.getInitialState());
            stateH.updateInitialAndTargetValue(proxyValue, callerValue, (DelegateInterceptor)readerFn.invoke(e));
        } else {
            stateH.updateTargetValue(callerValue, (DelegateInterceptor)readerFn.invoke(e), value, scope);
        }
    }

    @Override
    public final Object getValue() {
        updateState(owner.transition.getCurrentSegment(), null, null);
        return ((MutableState)stateHolder.valueState).getValue();
    }
}
