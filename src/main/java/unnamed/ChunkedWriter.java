/*
 * Frame writer contract: set codec, priority, buffering and listener, then flush, close or check
 * closure.
 */
package unnamed;

public interface ChunkedWriter {
    ChunkedWriter setCodec(FrameCodec codec);

    void setPriority(int priority);

    ChunkedWriter setBuffered(boolean buffered);

    void close();

    void setListener(FrameListener listener);

    void flush();

    boolean isClosed();
}
