/*
 * The static helpers read the two halves straight from a raw long; an instance only wraps that
 * long for equals, hashCode and toString.
 */
package unnamed;

/**
 * Range packed into a long: start in the high 32 bits, end in the low 32 bits.
 */
public final class TextRange2 {
    public static final int ZERO_INT;
    public static final long ZERO;
    public final long packed;

    public TextRange2(long packed) {
        this.packed = packed;
    }

    public static String formatRange(long range) {
        int start = (int) (range >> 32);
        // Masking and then casting keeps the low 32 bits as a signed int, so (3L << 32) | 7 gives
        // start 3 and end 7.
        int end = (int) (range & 4294967295L);
        return "TextRange(" + start + ", " + end + ")";
    }

    /**
     * Min and max ignore direction, so the reversed range 7..3 still has min 3, max 7 and length
     * 4.
     */
    public static int getMin(long range) {
        return Math.min((int) (range >> 32), (int) (range & 4294967295L));
    }

    public static int getMax(long range) {
        return Math.max((int) (range >> 32), (int) (range & 4294967295L));
    }

    public static int getLength(long range) {
        return getMax(range) - getMin(range);
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) (range & 4294967295L);
    }

    public static boolean isReversed(long range) {
        // True when start exceeds end, as in 7..3; a collapsed range such as 5..5 is not reversed.
        return (int) (range >> 32) > (int) (range & 4294967295L);
    }

    @Override
    public String toString() {
        return formatRange(this.packed);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public boolean equals(Object other) {
        return equalsPacked(other, this.packed);
    }

    public static boolean equalsPacked(Object other, long range) {
        boolean equal;
        if (!(other instanceof TextRange2)) {
            equal = false;
        } else {
            equal = range == ((TextRange2) other).packed;
        }

        return equal;
    }

    public static final boolean areEqual(long range, long otherRange) {
        return range == otherRange;
    }

    static {
        ZERO_INT = 0;
        ZERO = RegistryFactory.packTextRange(ZERO_INT, ZERO_INT);
    }
}
