/*
 * Mutable holder for a single boxed Float, which starts out null.
 */
package unnamed;

public final class FloatValueHolder2 {
    public Float value;
}
