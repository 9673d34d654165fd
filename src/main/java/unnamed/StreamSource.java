/*
 * Buffered byte source that combines Source with ReadableByteChannel. It declares reads of fixed
 * byte counts or of all remaining bytes, reads of integers, decimal and hexadecimal numbers, lines
 * and strings, and also searching, range matching, peeking and skipping. Several reads declare
 * EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface StreamSource extends Source, ReadableByteChannel {
    void readTo(Buffer2 sink, long byteCount) throws EOFException;
    String readUtf8(long byteCount);
    ByteString4 readByteString(long byteCount);
    int select(u26 options);
    byte[] readByteArray();
    boolean exhausted();
    long readDecimalLong();
    long selectIndex(fi0 options);
    String readString(Charset charset);
    ByteString4 readByteStringAll();
    long readHexadecimalUnsignedLong();
    /**
     * Returns the Buffer2 behind this source.
     */
    Buffer2 getBuffer();
    boolean rangeEquals(long offset, ByteString4 bytes);
    InputStream inputStream();
    /**
     * Searches for one byte from fromIndex up to toIndex.
     */
    long indexOf(byte b, long fromIndex, long toIndex);
    long indexOfBytes(long fromIndex, ByteString4 bytes);
    f47 peek();
    String readUtf8Line(long limit) throws EOFException;
    byte readByte();
    void readFully(byte[] sink) throws EOFException;
    int readInt();
    long readLong();
    short readShort();
    boolean request(long byteCount);
    void skip(long byteCount);
    String readUtf8LineStrict() throws EOFException;
    byte[] readByteArrayOf(long byteCount);
    void require(long byteCount);
}
