/*
 * Byte sink that writes buffered chunks to a socket's output stream, with every blocking stream
 * call bracketed by enter() and exit() on a SocketTimeout built for the same socket. When exit()
 * returns true after an IOException, that exception is replaced by one built by the timeout; when
 * it returns true after a successful call, a timeout exception is thrown anyway. close()
 * half-closes by shutting down output, and closes the whole socket only once the shared state
 * shows both sides closed.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements ByteSink {
    public final SocketHandle handle;
    public final OutputStream out;
    public final SocketTimeout socketTimeout;

    public SocketSink(SocketHandle socketHandle) throws IOException {
        this.handle = socketHandle;
        OutputStream outputStream = ((Socket) socketHandle.socket).getOutputStream();
        this.out = outputStream;
        this.socketTimeout = new SocketTimeout((Socket) socketHandle.socket);
    }

    @Override
    public final void close() {
        try {
            SocketHandle socketHandle = this.handle;
            OutputStream outputStream = this.out;
            TimeoutBase timeout = this.socketTimeout;
            timeout.enter();
            boolean checkTimeout;
            try {
                try {
                    // The state word lives on the SocketHandle, not on this sink, so it is updated
                    // by a compare-and-set loop that retries when the value changes between get
                    // and set.
                    AtomicInteger atomicInteger = (AtomicInteger) socketHandle.state;
                    Socket socket = (Socket) socketHandle.socket;
                    // Sets the "output closed" bit; 0 means it was already set, 3 means both sides are now closed.
                    int i;
                    while (true) {
                        int current = atomicInteger.get();
                        if ((current & 1) != 0) {
                            i = 0;
                            break;
                        }
                        i = current | 1;
                        if (atomicInteger.compareAndSet(current, i)) {
                            break;
                        }
                    }
                    // checkTimeout stays false when no socket work was done, so a timeout reported
                    // by exit() is not raised for a close that did nothing.
                    if (i == 0) {
                        checkTimeout = false;
                    } else if (i == 3) {
                        socket.close();
                        checkTimeout = true;
                    } else if (socket.isClosed() || socket.isOutputShutdown()) {
                        checkTimeout = false;
                    } else {
                        // Pending bytes are flushed before shutdownOutput, because once output is
                        // shut down the stream can no longer send them.
                        outputStream.flush();
                        try {
                            socket.shutdownOutput();
                        } catch (UnsupportedOperationException unused) {
                            // When shutdownOutput is unsupported, closing the output stream ends
                            // output instead.
                            outputStream.close();
                        }
                        checkTimeout = true;
                    }
                } catch (IOException e) {
                    if (timeout.exit()) {
                        e = timeout._access$newTimeoutException(e);
                    }
                    throw e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit() && checkTimeout) {
                throw timeout._access$newTimeoutException(null);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void flush() {
        try {
            TimeoutBase timeout = this.socketTimeout;
            timeout.enter();
            try {
                try {
                    this.out.flush();
                } catch (IOException e) {
                    if (timeout.exit()) {
                        e = timeout._access$newTimeoutException(e);
                    }
                    throw e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit()) {
                throw timeout._access$newTimeoutException(null);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final IoTimeout timeout() {
        return this.socketTimeout;
    }

    @Override
    public final String toString() {
        return "sink(" + ((Socket) this.handle.socket) + ')';
    }

    @Override
    public final void write(ChunkBuffer buffer, long j) {
        try {
            // Throws unless 0 <= j <= buffer.size, so the loop never reads past the buffer's
            // content.
            Util.checkOffsetAndCount(buffer.size, 0L, j);
            while (j > 0) {
                SocketTimeout timeout = this.socketTimeout;
                // Checked before each chunk, so a deadline that has already passed stops the loop
                // between chunks.
                timeout.throwIfReached();
                Chunk chunk = buffer.head;
                // Writes at most the unread part of the head chunk. Example: j=10 with head pos=2,
                // limit=8 writes 6 bytes and leaves j=4 for the next chunk.
                int min = (int) Math.min(j, chunk.limit - chunk.pos);
                timeout.enter();
                try {
                    try {
                        this.out.write(chunk.data, chunk.pos, min);
                    } catch (IOException e) {
                        if (timeout.exit()) {
                            e = timeout._access$newTimeoutException(e);
                        }
                        throw e;
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }
                if (timeout.exit()) {
                    throw timeout._access$newTimeoutException(null);
                }
                int i = chunk.pos + min;
                chunk.pos = i;
                long j2 = min;
                j -= j2;
                buffer.size -= j2;
                // A fully consumed chunk is unlinked from the buffer and returned to the pool; a
                // partly written one stays at the head with pos advanced.
                if (i == chunk.limit) {
                    buffer.head = chunk.pop();
                    ChunkPool.recycle(chunk);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape unchanged; the RuntimeException
        // return type only lets callers write throw rethrow(...) so the compiler sees that branch
        // end.
        throw (T) thrown;
    }
}
