/*
 * Wraps a byte array as a hash key: equality compares array contents, and the hash is computed
 * once by sg3.F in the constructor and returned unchanged afterwards.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey
{
    public final int hash;
    public final byte[] bytes;

    public ByteArrayKey(byte[] b)
    {
        hash = sg3.F(b);
        // The array is kept by reference, so changing its contents later leaves the stored hash
        // out of step with what equals compares.
        bytes = b;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o instanceof ByteArrayKey)
        {
            byte[] other = ((ByteArrayKey) o).bytes;
            return Arrays.equals(bytes, other);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return hash;
    }
}
