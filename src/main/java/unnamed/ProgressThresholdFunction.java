/*
 * Scroll scope that passes each delta to the state's onDelta callback. It then records the
 * direction of the amount consumed in two state flags.
 */
package unnamed;

public final class ProgressThresholdFunction implements ScrollDeltaScope {
    public final ScrollDeltaState threshold;

    public ProgressThresholdFunction(ScrollDeltaState state) {
        this.threshold = state;
    }

    @Override
    public final float scrollBy(float f) {
        // A NaN delta never reaches onDelta and reports zero consumed.
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        ScrollDeltaState state = this.threshold;
        float consumed = ((Number) state.onDelta.invoke(Float.valueOf(f))).floatValue();
        MutableStateHolder forwardState = state.lastScrollForward;
        // For example, 3.5 consumed sets forward true and backward false, and zero consumed sets
        // both to false.
        Boolean isForward = consumed > 0.0f;
        ((MutableValueState) forwardState).setValue(isForward);
        MutableStateHolder backwardState = state.lastScrollBackward;
        Boolean isBackward = consumed < 0.0f;
        ((MutableValueState) backwardState).setValue(isBackward);
        return consumed;
    }
}
