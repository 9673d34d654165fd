package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;

/**
 * Read-only view over an EnumSet. Every query delegates to it.
 */
public final class ImmutableEnumSet extends ImmutableSetBase {
    public static final int VERSION;
    public transient int cachedHash;
    public final transient EnumSet enumSet;

    static {
        VERSION = 0;
    }

    public ImmutableEnumSet(EnumSet enumSet) {
        this.enumSet = enumSet;
    }

    @Override
    public boolean contains(Object obj) {
        return this.enumSet.contains(obj);
    }

    @Override
    public boolean containsAll(Collection collection) {
        // Unwrapping lets EnumSet compare against another EnumSet directly instead of a wrapper.
        if (collection instanceof ImmutableEnumSet) {
            collection = ((ImmutableEnumSet) collection).enumSet;
        }
        return this.enumSet.containsAll(collection);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableEnumSet) {
            // Unwrapping makes this equal to a plain EnumSet with the same elements, matching
            // EnumSet.equals in the other direction.
            obj = ((ImmutableEnumSet) obj).enumSet;
        }
        return this.enumSet.equals(obj);
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public ReadOnlyIterator typedIterator() {
        Iterator it = this.enumSet.iterator();
        // Throws a NullPointerException if the iterator is null.
        it.getClass();
        // Wrapped unless it is already a ReadOnlyIterator, so callers cannot remove elements
        // through it.
        return it instanceof ReadOnlyIterator ? (ReadOnlyIterator) it : new MapIterator3(it, (byte) 2);
    }

    @Override
    public int hashCode() {
        // 0 marks "not cached". A set whose real hash is 0, such as the empty set, is recomputed
        // on every call.
        int i = this.cachedHash;
        if (i != 0) {
            return i;
        }
        int hashCode = this.enumSet.hashCode();
        this.cachedHash = hashCode;
        return hashCode;
    }

    @Override
    public boolean isEmpty() {
        return this.enumSet.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return typedIterator();
    }

    @Override
    public int size() {
        return this.enumSet.size();
    }

    @Override
    public String toString() {
        return this.enumSet.toString();
    }

    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        // Direct deserialization is refused. Instances are only rebuilt through the form returned
        // by writeReplace.
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override
    public Object writeReplace() {
        return new EnumSetSerializedForm(this.enumSet);
    }
}
