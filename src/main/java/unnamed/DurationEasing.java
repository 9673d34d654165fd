/*
 * Time-based animation that holds the start value during a delay, then eases to the end value over
 * a fixed duration. Velocity is estimated from two sampled values rather than derived
 * analytically. The reported total length is the delay plus the duration.
 */
package unnamed;

public final class DurationEasing implements Animation2 {
    public final long durationNanos;
    public final long delayNanos;
    public final int durationMillis;
    public final Easing easing;

    public DurationEasing(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;

        // Widening to long before multiplying keeps large millisecond counts from overflowing int;
        // 3000 ms becomes 3,000,000,000 ns.
        long j = (long) 1000000;
        this.durationNanos = ((long) durationMillis) * j;
        this.delayNanos = ((long) delayMillis) * j;
    }


    @Override
    public final float valueAt(long playTimeNanos, float startValue, float endValue, float startVelocity) {
        long timeNanos;
        long p = playTimeNanos - this.delayNanos;
        if (p < 0) {
            p = 0;
        }
        long nanos = this.durationNanos;
        if (p > nanos) {
            timeNanos = nanos;
        } else {
            timeNanos = p;
        }
        // A zero duration gives fraction 1, so the value jumps straight to the end. Otherwise,
        // with a duration of 300 ms, a delay of 100 ms and a play time of 250 ms, p is 150 ms and
        // the fraction is 0.5 before easing.
        float v = this.durationMillis == 0 ? 1.0f : ((float) timeNanos) / ((float) nanos);
        float d = this.easing.transform(v);
        return (startValue * (1 - d)) + (endValue * d);
    }

    @Override
    public final float velocityAt(long playTimeNanos, float startValue, float endValue, float startVelocity) {
        long timeNanos;
        long p = playTimeNanos - this.delayNanos;
        if (p < 0) {
            p = 0;
        }
        long nanos = this.durationNanos;
        if (p <= nanos) {
            timeNanos = p;

        } else {
            timeNanos = nanos;
        }

        if (timeNanos == 0) {

            return startVelocity;
        }
        // Backward difference over one millisecond, scaled by 1000 to give units per second. A
        // step that would fall before zero is clamped by valueAt.
        float y0 = valueAt(timeNanos - ((long) 1000000), startValue, endValue, startVelocity);
        return (valueAt(timeNanos, startValue, endValue, startVelocity) - y0) * 1000.0f;
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        return this.delayNanos + this.durationNanos;
    }
}
