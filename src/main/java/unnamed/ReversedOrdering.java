/*
 * Ordering that inverts a wrapped ordering by swapping compare's arguments; equality, hashing and
 * toString all derive from the wrapped one.
 */
package unnamed;

import java.io.Serializable;

public final class ReversedOrdering extends Ordering implements Serializable {
    public final Ordering original;

    public ReversedOrdering(Ordering forwardOrder) {
        super(0);
        original = forwardOrder;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Swapping rather than negating the result avoids overflow, since -Integer.MIN_VALUE is
        // still Integer.MIN_VALUE.
        return original.compare(b, a);
    }

    @Override
    public final Ordering getOriginal() {
        return original;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReversedOrdering) {
            ReversedOrdering that = (ReversedOrdering) object;
            return original.equals(that.original);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negated so it differs from the wrapped ordering's hash unless that hash is 0.
        return -original.hashCode();
    }

    @Override
    public final String toString() {
        return original + ".reverse()";
    }
}
