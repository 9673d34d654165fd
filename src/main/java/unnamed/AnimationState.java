/*
 * Mutable record of one animation's progress, spec, value, velocity and durations, with a toString
 * that prints every field, start included.
 */
package unnamed;

public final class AnimationState {
    public long progressNanos;
    public yi9 animationSpec;
    public boolean isComplete;
    public float value;
    public cp initialVelocity;
    public long durationNanos;
    public long animationSpecDuration;
    /**
     * Built once per instance as a cp from 0 and, being final, never reassigned.
     */
    public final cp start = new cp(0.0F);

    @Override
    public final String toString() {
        long progressNanos = this.progressNanos;
        yi9 animationSpec = this.animationSpec;
        boolean isComplete = this.isComplete;
        float value = this.value;
        cp initialVelocity = this.initialVelocity;
        long durationNanos = this.durationNanos;
        long animationSpecDuration = this.animationSpecDuration;
        return "progress nanos: " + progressNanos + ", animationSpec: " + animationSpec + ", isComplete: " + isComplete + ", value: " + value + ", start: "
                + start + ", initialVelocity: " + initialVelocity + ", durationNanos: " + durationNanos + ", animationSpecDuration: " + animationSpecDuration;
    }
}
