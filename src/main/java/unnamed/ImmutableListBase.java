/*
 * Base for read-only collections backed by an array slice. Every mutator throws
 * UnsupportedOperationException, and toArray copies elements either straight from the backing
 * array or through copyInto. Subclasses supply size, backingArray, copyInto and endOffset; offset
 * defaults to 0 and isPresent to true.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableListBase extends AbstractCollection implements Serializable {
    /**
     * Zero-length seed for toArray(), which makes the typed overload allocate a new array of
     * exactly size elements.
     */
    public static final Object[] EMPTY = new Object[0];

    public abstract Object[] backingArray();

    public abstract int copyInto(Object[] objArr);

    public abstract int endOffset();

    public boolean isPresent() {
        return true;
    }

    public int offset() {
        return 0;
    }

    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final Spliterator spliterator() {
        // The flags 1296 are the sum of Spliterator.IMMUTABLE (1024), NONNULL (256) and ORDERED
        // (16).
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        int size = size();
        int length = objArr.length;
        // Array too small: if a backing array exists, the slice from offset to endOffset is copied
        // into a new array of the caller's array type; otherwise a new array of length size is
        // made with the caller's component type.
        if (length < size) {
            Object[] backing = backingArray();
            if (backing != null) {
                return Arrays.copyOfRange(backing, offset(), endOffset(), objArr.getClass());
            }
            // Shrinking to length 0 first drops the caller's contents, so the resized copy holds
            // only nulls until copyInto fills it.
            if (length != 0) {
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else if (length > size) {
            objArr[size] = null;
        }
        // An array of exact or larger size is filled in place by copyInto, and the caller's array
        // itself is returned.
        copyInto(objArr);
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY);
    }
}
