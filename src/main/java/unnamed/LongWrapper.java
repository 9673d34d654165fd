/*
 * Holds one immutable long value as a subtype of ValueHolder.
 */
package unnamed;

public final class LongWrapper extends ValueHolder {
    public final long value;

    public LongWrapper(long value) {
        this.value = value;
    }
}
