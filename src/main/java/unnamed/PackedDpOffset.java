/*
 * Wraps a long packing two float bit patterns, x in the upper 32 bits and y in the lower, with
 * equality and hashing done on the raw long.
 */
package unnamed;

public final class PackedDpOffset {
    public final long packed;

    public PackedDpOffset(long j) {
        this.packed = j;
    }

    public static String format(long j) {
        // Both packed floats are NaN for DpOffset.Unspecified.
        long j2 = 9205357640488583168L;
        if (j != j2) {
            // Shifting right by 32 recovers x's bits and masking the low 32 recovers y's; each is
            // formatted and joined as (x, y).
            return ProgressFormatKt.concat("(", DpValue.dpToString(Float.intBitsToFloat((int) (j >> 32))), ", ", DpValue.dpToString(Float.intBitsToFloat((int) (j & 4294967295L))), ")");
        }
        return "DpOffset.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedDpOffset) {
            if (this.packed == ((PackedDpOffset) obj).packed) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return format(this.packed);
    }
}
