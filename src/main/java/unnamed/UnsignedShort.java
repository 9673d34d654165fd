/*
 * Wraps a short and treats its 16 bits as an unsigned value from 0 to 65535 when ordering and
 * printing.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
    public final short value;

    @Override
    public final int compareTo(Object other) {
        short value = ((UnsignedShort) other).value;
        // Masking with 0xffff widens without sign, so (short) -1 becomes 65535 and sorts after 1.
        int thisBits = this.value & '\uffff';
        int otherBits = value & '\uffff';
        return EqualityUtilsKt.compareInts(thisBits, otherBits);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UnsignedShort) {
            short value = ((UnsignedShort) other).value;
            // Equality compares the raw bits, which agrees with the unsigned view because the
            // mapping is one to one.
            if (this.value == value) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int bits = this.value & '\uffff';
        String value = String.valueOf(bits);
        return value;
    }

    public UnsignedShort(short value) {
        this.value = value;
    }
}
