/*
 * Wraps one long holding two floats as raw bits, with bitwise value equality and a readable text
 * form.
 */
package unnamed;

public final class DpSizeValue {
    public final long packedValue;

    public DpSizeValue(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * The low 32 bits are read as a float; for a packed value 0x3F80000040000000 this returns
     * 2.0f.
     */
    public static final float unpackWidth(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL));
    }

    /**
     * The high 32 bits are read as a float, giving 1.0f for the same example.
     */
    public static final float unpackHeight(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        // Comparing raw bits means 0.0 and -0.0 halves make values unequal, while NaN halves with
        // identical bits compare equal.
        if (o instanceof DpSizeValue) {
            boolean equal = false;
            long otherValue = ((DpSizeValue) o).packedValue;
            if (this.packedValue == otherValue) {
                equal = true;
            }

            result = equal;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        long value = this.packedValue;
        // 9205357640488583168L is the packed "unspecified" marker
        if (value != 9205357640488583168L) {
            // Prints the high half first, then the low half.
            return TextJoin.concat(DpUnits.format(unpackHeight(value)), " x ", DpUnits.format(unpackWidth(value)));
        }
        return "DpSize.Unspecified";
    }
}
