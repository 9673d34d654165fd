/*
 * Shared byte helpers: an empty array constant, a rolling hash and a thrower for unknown enum
 * values.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ByteUtils
{
    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY_BYTES);
        ByteArrayReaders.create(0, EMPTY_BYTES, 0);
    }
    
    /**
     * The hash is h*31 plus each signed byte: starting from 1 with bytes {2,3} gives (31+2)*31+3 =
     * 1026.
     */
    public static int hashBytes(int hash, final byte[] bytes, final int offset, final int length) {
        for (int i = offset; i < offset + length; ++i) {
            hash = hash * 31 + bytes[i];
        }
        return hash;
    }
    
    public static void throwUnknownEnumValue() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
