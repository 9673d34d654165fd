/*
 * Pairs a name with a byte array; both fields are final, and the array is kept as passed, not
 * copied.
 */
package unnamed;

public final class NamedBlob
{

    public final String name;
    public final byte data[];

    public NamedBlob(String name, byte data[])
    {
        this.name = name;
        this.data = data;
    }
}
