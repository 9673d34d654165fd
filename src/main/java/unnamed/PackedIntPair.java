/*
 * Stores a pair of ints in a single long and offers static arithmetic, equality and formatting
 * over the packed form; the instance methods compare, hash and print the stored long.
 */
package unnamed;

// Two ints packed into one long: the first in the high 32 bits, the second in the low 32 bits
public final class PackedIntPair {
    public final long packed;

    /**
     * Subtracts each half on its own with int wraparound; the low result is masked to 32 bits so
     * it never borrows from the high half. For example (5, 1) minus (2, 3) gives high 3 and low
     * -2, stored as 0xFFFFFFFE.
     */
    public static final long subtractPacked(long left, long right) {
        byte shift = 32;
        int high = (int) (left >> shift) - (int) (right >> shift);
        long highBits = (long) high;
        highBits <<= shift;
        byte none = 0;
        int low = (int) (left & 4294967295L) - (int) (4294967295L & right);
        long lowMask = 4294967295L;
        long lowBits = (long) low;
        lowBits &= lowMask;
        return (long) none | highBits | lowBits;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedIntPair) {
            long otherPacked = ((PackedIntPair) other).packed;
            if (this.packed == otherPacked) {
                return true;
            }
        }

        return false;
    }

    /**
     * Adds the halves independently in the same way; (1, 2) plus (3, -5) gives (4, -3).
     */
    public static final long addPacked(long left, long right) {
        byte shift = 32;
        int high = (int) (left >> shift) + (int) (right >> shift);
        long highBits = (long) high;
        highBits <<= shift;
        byte none = 0;
        int low = (int) (left & 4294967295L) + (int) (4294967295L & right);
        long lowMask = 4294967295L;
        long lowBits = (long) low;
        lowBits &= lowMask;
        return (long) none | highBits | lowBits;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public static final boolean equalsPacked(long left, long right) {
        boolean same;
        if (left == right) {
            same = true;
        } else {
            same = false;
        }

        return same;
    }

    @Override
    public final String toString() {
        return toPackedString(this.packed);
    }

    public static String toPackedString(long packed) {
        // The high int comes from an arithmetic shift and the low int from the mask, so both
        // halves print signed, as in (4, -3).
        return TextJoiner.join("(", (int) (packed >> 32), ", ", (int) (packed & 4294967295L), ")");
    }

    public PackedIntPair(long packed) {
        super();
        this.packed = packed;
    }
}
