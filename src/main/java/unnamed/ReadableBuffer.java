/*
 * Abstract reader over a byte source: subclasses supply reading, skipping, slicing and writing
 * out. close and release do nothing and reset throws unless a subclass overrides them.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

public abstract class ReadableBuffer implements Closeable {
  public ReadableBuffer() {
  }

  public abstract int readableBytes();

  public abstract void readBytes(byte[] bytes, int srcIndex, int length);

  public abstract void skipBytes(int length);

  public abstract int readerIndex();

  public abstract void writeTo(OutputStream out, int length) throws IOException;

  public abstract ReadableBuffer slice(int length);

  @Override
  public void close() {
  }

  public void reset() {
    throw new UnsupportedOperationException();
  }

  public void release() {
  }

  public boolean isComposite() {
    return this instanceof CompositeBuffer;
  }

  /**
   * Throws IndexOutOfBoundsException when fewer than length bytes remain; with 3 readable bytes,
   * length 4 throws and length 3 passes.
   */
  public final void checkReadable(int length) {
    if (readableBytes() < length) {
      throw new IndexOutOfBoundsException();
    }
  }
}
