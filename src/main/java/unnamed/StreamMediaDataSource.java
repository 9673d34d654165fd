/*
 * MediaDataSource over a seekable stream that tracks its read position and seeks only when a
 * request is out of sequence. It reports an unknown size of -1. readAt returns -1 at end of
 * stream, on I/O errors, and for targets beyond what the stream reports as available. After such a
 * failure the position becomes -1.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {
    public long position;
    public final SeekableInput input;

    public StreamMediaDataSource(SeekableInput seekableInput) {
        this.input = seekableInput;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return -1L;
    }

    @Override
    public final int readAt(long target, byte[] buffer, int offset, int size) {
        SeekableInput input = this.input;
        InputStream inputStream = input.inputStream;
        if (size == 0) {
            return 0;
        }
        try {
            if (target < 0) {
                return -1;
            }
            long current = this.position;
            if (current != target) {
                // For example, at position 100 with 50 bytes available, a target of 150 or more
                // returns -1 without seeking. A target behind the position is sought.
                if (current >= 0 && target >= current + inputStream.available()) {
                    return -1;
                }
                input.seek(target);
                this.position = target;
            }
            // Reads are capped at the available count; for example, size 4096 with 1000 bytes
            // available reads at most 1000.
            int read = input.read(buffer, offset, size > inputStream.available() ? inputStream.available() : size);
            if (read >= 0) {
                this.position += (long) read;
                return read;
            }
        } catch (IOException e) {
        }
        // Position -1 differs from every valid target, so the next request always seeks.
        this.position = -1L;
        return -1;
    }
}
