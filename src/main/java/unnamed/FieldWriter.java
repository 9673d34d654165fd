/*
 * Closeable sink that writes a string, double, long, byte array or null at an integer index.
 */
package unnamed;

import java.io.Closeable;

public interface FieldWriter
extends Closeable {
    public void putString(int index, String value);

    public void putDouble(int index, double value);

    public void putLong(int index, long value);

    public void putBytes(int index, byte[] value);

    public void putNull(int index);
}
