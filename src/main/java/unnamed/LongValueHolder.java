/*
 * Holds one mutable long, adding a public field to LockBase.
 */
package unnamed;

public final class LongValueHolder extends LockBase
{
    public long value;
}
