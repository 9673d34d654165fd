/*
 * Wraps an upstream source with a ByteQueue buffer and, while read copies bytes to a sink, looks
 * for a fixed marker. After copying each marker out it may rewrite a two-byte value that follows
 * it. requireBytes tops the buffer up from upstream, and read scans and copies from that buffer.
 */
package unnamed;

public final class GifHeaderStrippingSource extends DelegatingSource {

    /**
     * The marker that read scans for; on a match read copies index + 4 bytes, so it assumes the
     * marker spans four bytes.
     */
    public static final ByteSeq GRAPHIC_CONTROL_EXTENSION;

    public final ByteQueue buffer;

    static {
        ByteSeq empty = ByteSeq.EMPTY;
        GRAPHIC_CONTROL_EXTENSION = GrpcSupport.decodeHex("0021F904");
    }

    public GifHeaderStrippingSource(UpstreamSource upstream) {
        super(upstream);
        this.buffer = new ByteQueue();
    }

    /**
     * Reads from upstream only the shortfall between the buffer size and j, and returns false when
     * upstream supplies fewer bytes; any Throwable is rethrown unchanged through sneakyThrow.
     */
    public final boolean requireBytes(long j) {
        try {
            ByteQueue queue = this.buffer;
            if (queue.size < j) {
                long missing = j - queue.size;
                if (super.read(queue, missing) != missing) {
                    return false;
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long read(ByteQueue sink, long j) {
        requireBytes(j);
        ByteQueue buf = this.buffer;
        long available = buf.size;
        // An empty buffer after the top-up means end of stream, reported as -1, except that a
        // zero-byte request gets 0.
        if (available == 0) {
            return j == 0 ? 0L : -1L;
        }
        long total = 0;
        while (true) {
            ByteSeq pattern = GRAPHIC_CONTROL_EXTENSION;

            // Search for the next full occurrence of the marker.
            long index = -1L;
            do {
                index = buf.indexOf(pattern.bytes[0], index + 1, Long.MAX_VALUE);
            } while (index != -1 && (!requireBytes(pattern.bytes.length) || !buf.rangeEquals(pattern.size(), pattern, index)));

            if (index == -1) {
                break;
            }
            // Copies everything up to and including the marker, so offset 0 of the buffer is now
            // the first byte after it.
            long bytesRead = buf.read(sink, index + 4);
            if (bytesRead < 0) {
                bytesRead = 0;
            }
            total += bytesRead;
            // Replace a little-endian value below 2 that follows the marker with 10.
            if (requireBytes(5L) && this.buffer.getByte(4L) == 0) {
                // Example: bytes 1 and 2 of 0x01, 0x00 give 1 and are rewritten to 10, 0, while
                // 0x00, 0x01 give 256 and pass through untouched; either way the rewrite also
                // needs byte 4 to be 0.
                int value = ((buf.getByte(2L) & 255) << 8) | (buf.getByte(1L) & 255);
                if (value < 2) {
                    sink.writeByte(buf.getByte(0L));
                    sink.writeByte(10);
                    sink.writeByte(0);
                    buf.skip(3L);
                }
            }
        }
        if (total < j) {
            long read = buf.read(sink, j - total);
            if (read < 0) {
                read = 0;
            }
            total += read;
        }
        return total == 0 ? -1L : total;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
