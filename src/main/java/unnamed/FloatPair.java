/*
 * Stores two floats as one long, with x in the high 32 bits and y in the low 32, so equality and
 * hashing work on a single primitive; toString unpacks both halves.
 */
package unnamed;

public final class FloatPair {
    public final long packed;

    public FloatPair(long packed) {
        this.packed = packed;
    }

    // x goes into the high 32 bits, y into the low 32 bits
    public static long pack(float x, float y) {
        long high = (long) Float.floatToRawIntBits(x);
        // The mask stops sign extension: a negative y has its top bit set, and without the mask
        // the widened long would fill all 32 high bits and wipe out x in the OR below.
        long low = (long) Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        return (high << 32) | low;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatPair) {
            // Compares raw bits, so pairs packed from 0.0f and from -0.0f are unequal.
            return this.packed == ((FloatPair) obj).packed;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public final String toString() {
        long j =  this.packed;
        float f =  Float.intBitsToFloat((int) (j >> 32));
        float f2 =  Float.intBitsToFloat((int) (4294967295L & j));
        StringBuilder sb = new StringBuilder("(");
        sb.append(f);
        sb.append(", ");
        sb.append(f2);
        sb.append(")");
        return sb.toString();
    }
}
