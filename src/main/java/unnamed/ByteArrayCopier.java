/*
 * Declares a single operation taking an int, a byte array and an int, and returning a byte array.
 */
package unnamed;

public interface ByteArrayCopier {
    byte[] copyInto(int i, byte[] bArr, int i2);
}
