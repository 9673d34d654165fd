/*
 * Holds one mutable float that callers read and write directly.
 */
package unnamed;

public final class FloatValueHolder
{
    public float value;
}
