/*
 * ByteArrayOutputStream that returns its internal buffer without copying; bytes past size() are
 * spare capacity, not written data.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteBuffer extends ByteArrayOutputStream {
    public ExposedByteBuffer(int size) {
        super(size);
    }

    public final byte[] getBuffer() {
        byte[] buffer = this.buf;
        buffer.getClass();
        return buffer;
    }
}
