/*
 * Exposes the first length bytes of an in-memory array as a named, seekable source. Each opened
 * stream starts at offset 0 and stops after length bytes, and the reported length is fixed at
 * construction.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Objects;

public final class ByteArrayDataSource extends NamedSource {
    public final byte[] data;
    public final int length;

    public ByteArrayDataSource(String fileName, byte[] data, int length) {
        super(fileName);
        Objects.requireNonNull(data);
        this.data = data;

        // Length must lie in 0..data.length: for a 10-byte array, 10 is accepted and 11 fails the
        // check.
        SafeParcel.checkArgument(length >= 0 && length <= data.length, "offset %s, length %s, array length %s", 0, length, data.length);
        this.length = length;
    }
    @Override
    public final boolean isSeekable() {
        return true;
    }
    @Override
    public final InputStream openInputStream() {
        int length = this.length;
        byte[] data = this.data;
        return new ByteArrayInputStream(data, 0, length);
    }
    @Override
    public final long getLength() {
        return (long) length;
    }
}
