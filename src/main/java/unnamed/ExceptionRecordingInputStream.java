/*
 * InputStream wrapper that forwards calls to a MarkableBufferedStream. It keeps the last
 * IOException thrown by a read or skip, so a caller can still inspect the failure after the stream
 * has been handed to other code.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionRecordingInputStream extends InputStream {
    public static final ArrayDeque pool = new ArrayDeque<>(0);
    public MarkableBufferedStream delegate;
    /**
     * Null until a read or skip fails; each later failure overwrites it. Failures from close,
     * available, mark and reset are never recorded here.
     */
    public IOException ioException;

    @Override
    public final int available() {
        return this.delegate.available();
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void mark(int readLimit) {
        this.delegate.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        // Returns true without asking the delegate. The getClass call only makes an unset delegate
        // throw NullPointerException.
        this.delegate.getClass();
        return true;
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.delegate.read();
        }
        catch (IOException e) {
            // The exception is recorded before it is rethrown, so callers still see the failure
            // propagate while the stream remembers it.
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        try {
            return this.delegate.read(buffer);
        }
        catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return this.delegate.read(buffer, offset, length);
        }
        catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() {
        this.delegate.reset();
    }

    @Override
    public final long skip(long count) throws IOException {
        try {
            return this.delegate.skip(count);
        }
        catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }
}
