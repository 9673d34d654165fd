/*
 * Contract for reading bytes, shorts and buffers, and skipping ahead; each method can throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface DataReader {
    int readByte() throws IOException;

    short readShort() throws IOException;

    int readInto(int remaining, byte[] buffer) throws IOException;

    long skip(long n) throws IOException;
}
