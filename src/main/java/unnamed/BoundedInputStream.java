/*
 * Reads a stream that holds exactly a given number of bytes, on top of the limit kept by
 * LimitedStream. The count starts at the constructor's length and goes down with each read. When
 * it reaches zero, markEnd is called and later reads return -1. A short read is passed to
 * Unreachable.reportTruncated.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BoundedInputStream extends LimitedStream {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final int expectedLength;
    public int remaining;

    /**
     * A length of zero counts as already used up, so markEnd runs at once. A negative length goes
     * to ErrorLogger.fail.
     */
    public BoundedInputStream(InputStream inputStream, int i, int i2) {
        super(inputStream, i2);
        if (i > 0) {
            this.expectedLength = i;
            this.remaining = i;
        } else {
            if (i < 0) {
                ErrorLogger.fail("negative lengths not allowed");
                throw null;
            }
            markEnd();
            this.expectedLength = i;
            this.remaining = i;
        }
    }

    /**
     * Reads everything still left in one call. The count must be below the inherited limit: with
     * 10 left and a limit of 100 it reads 10 bytes, but with 100 left and a limit of 100 it
     * throws.
     */
    public final byte[] readRemaining() throws IOException {
        int i = this.remaining;
        if (i == 0) {
            return EMPTY_BYTES;
        }
        int i2 = this.limit;
        if (i < i2) {
            byte[] bArr = new byte[i];
            int bytesRead = ChannelHelper.readFully(this.stream, bArr, 0, i);
            this.remaining -= bytesRead;
            if (this.remaining == 0) {
                markEnd();
                return bArr;
            }
            Unreachable.reportTruncated(this.expectedLength, this.remaining);
            return null;
        }
        throw new IOException("corrupted stream - out of bounds length found: " + this.remaining + " >= " + i2);
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = this.remaining;
        if (i3 == 0) {
            return -1;
        }
        // The request is capped at what is left. Asking for 8 bytes with 3 left reads at most 3,
        // so reads never go past the length.
        int i4 = this.stream.read(bArr, i, Math.min(i2, i3));
        if (i4 >= 0) {
            int i5 = this.remaining - i4;
            this.remaining = i5;
            if (i5 == 0) {
                markEnd();
            }
            return i4;
        }
        Unreachable.reportTruncated(this.expectedLength, this.remaining);
        return 0;
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        int i = this.stream.read();
        if (i >= 0) {
            int i2 = this.remaining - 1;
            this.remaining = i2;
            if (i2 == 0) {
                markEnd();
            }
            return i;
        }
        Unreachable.reportTruncated(this.expectedLength, this.remaining);
        return 0;
    }
}
