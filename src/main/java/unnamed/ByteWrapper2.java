/*
 * Immutable holder that keeps a single byte in a public final field.
 */
package unnamed;

public final class ByteWrapper2 {
    public final byte value;

    public ByteWrapper2(byte b) {
        this.value = b;
    }
}
