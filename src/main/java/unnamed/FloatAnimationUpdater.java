/*
 * Takes a frame time in nanoseconds and writes the seconds elapsed since startNanos into the
 * target as a Float, then returns unit.
 */
package unnamed;

public final class FloatAnimationUpdater implements qa3 {
    public final byte variant;
    public final ProgressSource target;
    public final long startNanos;

    public FloatAnimationUpdater(ProgressSource target, long startNanos, byte variant) {
        this.variant = variant;
        this.target = target;
        this.startNanos = startNanos;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        ie9 unit = ie9.a;
        long startNanos = this.startNanos;
        ProgressSource animatable = this.target;
        // obj must be a Long, because unboxing null throws.
        long longValue = (Long) obj;
        switch (variant) {
            case 0:
                // The subtraction happens in long before the float cast, so large absolute
                // timestamps keep their precision. For example, start 1000000000 and frame
                // 2500000000 give 1.5f.
                Float valueOf = ((float) (longValue - startNanos)) / 1.0E9f;
                ((ContextualValueHolder) animatable).setValue(valueOf);
                return unit;
            default:
                Float valueOf2 = ((float) (longValue - startNanos)) / 1.0E9f;
                ((ContextualValueHolder) animatable).setValue(valueOf2);
                return unit;
        }
    }
}
