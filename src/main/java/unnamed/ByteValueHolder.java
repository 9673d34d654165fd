/*
 * Holds one byte, keeping only the low eight bits of the int argument.
 */
package unnamed;

public final class ByteValueHolder extends ValueBase {
    public final byte value;

    public ByteValueHolder(int value) {
        this.value = (byte) value;
    }
}
