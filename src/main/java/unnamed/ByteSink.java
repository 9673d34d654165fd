package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Receives a stream of bytes.
 */
public interface ByteSink extends Closeable, Flushable {
  /**
   * Writes {@code byteCount} bytes from {@code source} to this sink.
   */
  void write(Buffer2 source, long byteCount);

  /** Pushes all buffered bytes to their final destination. */
  @Override
  void flush();

  /** Returns the timeout for this sink. */
  SinkTimeout timeout();

  /**
   * Pushes all buffered bytes to their final destination and releases the
   * resources held by this sink.
   */
  @Override
  void close();
}
