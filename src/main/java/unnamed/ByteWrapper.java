/*
 * Immutable holder for a single byte, kept in a public final field.
 */
package unnamed;

public final class ByteWrapper
{
    public final byte value;

    public ByteWrapper(final byte value) {
        this.value = value;
    }
}
