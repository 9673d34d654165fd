/*
 * Immutable value that rejects a NaN current at construction. ZERO is a shared instance with an
 * empty zero range. equals and hashCode cover both fields, and toString always reports steps=0.
 */
package unnamed;

/**
 * Holds the current value and the range of a progress bar.
 */
public final class ProgressRangeInfo {

    public static final ProgressRangeInfo ZERO = new ProgressRangeInfo(0f, new FloatRangeValue(0f, 0f));
    /**
     * The current progress of the progress bar.
     */
    public final float current;

    /**
     * The range of the progress bar.
     */
    public final FloatRangeValue range;

    public ProgressRangeInfo(float current, FloatRangeValue range) {
        this.current = current;
        this.range = range;
        // Rejecting NaN matters because equals compares current with ==, and NaN never equals
        // itself.
        if (Float.isNaN(current)) {
            ErrorLogger.fail("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        else if (obj instanceof ProgressRangeInfo) {
            ProgressRangeInfo other = (ProgressRangeInfo) obj;
            return this.current == other.current && Intrinsics.areEqual(range, other.range);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.current) * 31;
        // Computed as (range.hashCode() + 31 * hash(current)) * 31.
        return (this.range.hashCode() + result) * 31;
    }

    @Override
    public final String toString() {
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
    }

}
