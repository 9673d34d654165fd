/*
 * Declares one read call over a byte array from an offset, returning an int.
 */
package unnamed;

public interface ByteReader2 {
    int read(byte[] bytes, int offset, int i);
}
