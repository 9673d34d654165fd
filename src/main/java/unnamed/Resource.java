/*
 * Abstract big-endian reader over a seekable byte source holding TTF data. Subclasses supply the
 * primitive reads, position, length, seek and table lookups. This class builds composite values on
 * top of those reads: unsigned 32-bit ints, exact-length byte blocks, decoded strings, int arrays,
 * 16.16 fixed-point numbers and 1904-based timestamps.
 */
package unnamed;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.TimeZone;

public abstract class Resource implements Closeable {

    public abstract long getPosition();

    public abstract int read();

    public abstract int read(byte[] b, int off, int len);

    public abstract short readShort();

    public abstract int readInt32();

    // read and unsigned 32-bit (4-byte) integer
    public long readUInt32() {
        final long byte1 = read();
        final long byte2 = read();
        final long byte3 = read();
        final long byte4 = read();
        // Only the fourth byte is tested for the -1 end marker. Bytes 0x12, 0x34, 0x56, 0x78
        // combine to 0x12345678, which is 305419896.
        if (byte4 < 0) {
            StreamErrors.endOfStream();
            return 0L;
        }
        return (byte1 << 24) + (byte2 << 16) + (byte3 << 8) + byte4;
    }

    public byte[] readBytes(final int length) {
        final byte[] bytes = new byte[length];

        int totalBytesRead = 0;
        // Loops because a single read may return fewer bytes than asked for; -1 stops the loop
        // early, and the length check below catches the short result.
        while (totalBytesRead < length) {
            final int bytesRead = read(bytes, totalBytesRead, length - totalBytesRead);
            if (bytesRead == -1) {
                break;
            }
            totalBytesRead += bytesRead;
        }

        if (totalBytesRead != length) {
            Preconditions3.fail("Unexpected end of TTF stream reached");
            // null is reached only if Preconditions3.fail returns rather than throws.
            return null;
        }

        return bytes;
    }

    public String readString(int length, final Charset charset) {
        byte[] buffer = readBytes(length);
        return new String(buffer, charset);
    }

    // Read a 64-bit signed integer
    public abstract long readLong();

    // read n integers
    public int[] readIntArray(final int length) {
        final int[] array = new int[length];

        for (int c = 0; c < length; c++) {
            array[c] = readInt32();
        }

        return array;
    }

    // read a 32-bit fixed-point number (16.16)
    public float readFixed() {
        // The high half is signed and the low half is an unsigned fraction. Shorts 1 and 0x8000
        // give 1 + 32768/65536 = 1.5, and -1 with 0x8000 gives -0.5.
        final float wholePart = readShort();
        final float decimalPart = (readShort() & 0xFFFF) / 65536f;
        return wholePart + decimalPart;
    }

    // read a 64-bit date value
    public void readTimestamp() {
        final long secondsSince1904 = readLong();
        final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(1904, 0, 1, 0, 0, 0);
        // set does not touch milliseconds, so they are cleared separately; otherwise the current
        // time's milliseconds would leak into the result.
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.setTimeInMillis(calendar.getTimeInMillis() + secondsSince1904 * 1000);
    }

    public abstract long getLength();

    // set the current position of the stream
    public abstract void seek(long position);

    public Label getTableDirectory() {
        return null;
    }

    public abstract Converters getTableInfo();

    public abstract StreamSource getTableEntry();
}
