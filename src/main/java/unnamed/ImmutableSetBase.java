/*
 * Base for immutable sets. equals uses size plus containment, hashCode is the sum of the element
 * hashes, and asImmutableList builds a list from toArray once and caches it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase extends AbstractCollection2 implements Set {

    /**
     * Transient, so the cached list is not serialized and gets rebuilt on first use after
     * deserialization.
     */
    public transient ImmutableList cachedAsList;

    @Override
    public ImmutableList asImmutableList() {
        // The first call builds the list with createAsList, and later calls return the cached
        // instance.
        ImmutableList result = cachedAsList;
        if (result == null) {
            cachedAsList = result = createAsList();
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        boolean returnValue = (object == this);
        if (!returnValue) {
            returnValue = (object instanceof Set);
            if (object == this) {
                returnValue = true;
            } else if (object instanceof Set) {
                Set<?> that = (Set<?>) object;
                // Two sets are equal when they have the same size and this set contains every
                // element of the other. A NullPointerException or ClassCastException thrown by
                // containsAll is treated as not equal.
                try {
                    int size0 = this.size();
                    int size1 = that.size();
                    returnValue = (size0 == size1);
                    if (returnValue) {
                        returnValue = containsAll(that);

                    }
                } catch (NullPointerException | ClassCastException ignored) {
                    returnValue = false;
                }
            } else {
                returnValue = false;
            }
        }
        return returnValue;
    }

    @Override
    public int hashCode() {
        int ret = 0;
        Iterator<?> it = iterator();
        while (it.hasNext()) {
            Object x = it.next();
            // Null elements add 0. Addition wraps on overflow and does not depend on order, so any
            // iteration order gives the same hash.
            int toAdd = (x != null ? x.hashCode() : 0);
            ret = ret + toAdd;
        }
        return ret;
    }

    public ImmutableList createAsList() {
      // elements.length becomes the list's size.
      Object[] elements = toArray(AbstractCollection2.EMPTY_ARRAY);
      return ImmutableList.fromArray(elements.length, elements);
    }

}
