/*
 * Read-only Collection over an int array whose elements are exposed as unsigned UInt values.
 * Queries read the array directly, every mutating method throws UnsupportedOperationException, and
 * iteration and toArray delegate to helper classes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UIntArray implements Collection, CharSequenceMarker {
    /**
     * The constructor keeps the caller's array without copying it, so later writes to that array
     * show up in size, contains and iteration.
     */
    public final int[] storage;

    public UIntArray(int[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object object) {
        // Only UInt arguments can match: an Integer 5 returns false even when storage holds 5,
        // because only UInt.data is searched for.
        return object instanceof UInt && ArrayUtils.contains(this.storage, ((UInt) object).data);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty argument collection yields true; the first element that is not a UInt, or that
        // is absent from storage, yields false.
        if (!collection.isEmpty()) {
            for (Object element : collection) {
                if (!(element instanceof UInt) || !ArrayUtils.contains(this.storage, ((UInt) element).data)) {
                    return false;
                }
            }
        }
        return true;
    }

    // Compares the backing arrays by reference, as the value class does.
    @Override
    public final boolean equals(Object object) {
        return object instanceof UIntArray && this.storage.equals(((UIntArray) object).storage);
    }

    @Override
    public final int hashCode() {
        // Hashes the array contents element by element.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new ArrayIterator(this.storage, (byte) 4);
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        return AnalyticsLogger.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objectArray) {
        return AnalyticsLogger.toArray(this, objectArray);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints each int in signed form, so a stored 0xFFFFFFFF appears as -1
        // rather than 4294967295.
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}
