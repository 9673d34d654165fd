/*
 * Implements Channel by passing a velocity through the held EventFlow's unit conversions and the
 * VelocityTracker. It refuses to go on when the flow is no longer active.
 */
package unnamed;

public final class FlingAnimation
implements Channel {
    public final EventFlow flingState;
    public final VelocityTracker decaySpec;

    public FlingAnimation(EventFlow eventFlow, VelocityTracker velocityTracker) {
        this.flingState = eventFlow;
        this.decaySpec = velocityTracker;
    }

    @Override
    public final float computeVelocity(float f) {
        float f2 = Math.abs(f);
        EventFlow eventFlow = this.flingState;
        // A zero velocity passes even when isActive reports false; a nonzero velocity on an
        // inactive flow throws.
        if (!(f2 == 0.0f || ((Boolean)eventFlow.isActive.invoke()).booleanValue())) {
            throw new FlingCancelledException("The fling animation was cancelled", (byte)0);
        }
        return eventFlow.toFloat(eventFlow.toScalar(this.decaySpec.velocityAt(2, eventFlow.normalize(eventFlow.toUnits(f)))));
    }
}
