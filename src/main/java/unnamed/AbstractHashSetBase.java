/*
 * Abstract Set base that supplies value equality and hashing in terms of size, containsAll and
 * iterator, which subclasses provide; the type byte is passed on to CollectionBase.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractHashSetBase extends CollectionBase implements Set {
    public static final int MIN_SIZE = 0;
    public transient BackingMap backing;

    public AbstractHashSetBase(byte type) {
        super(type);
    }

    @Override 
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (other instanceof Set) {
            Set otherSet = (Set) other;
            // Equal sizes plus containsAll means the same elements; a NullPointerException or
            // ClassCastException from containsAll is swallowed and the sets are reported unequal.
            try {
                if (size() == otherSet.size()) {
                    return containsAll(otherSet);
                }
                return false;
            }
            catch (NullPointerException ignore) {
            }
            catch (ClassCastException ignore) {
            }
        }

        return false;
    }

    @Override 
    public int hashCode() {
        Iterator it = iterator();
        int hash = 0;
        while (it.hasNext()) {
            Object obj = it.next();
            // Null elements add nothing to the sum, so {null, "a"} hashes the same as {"a"}.
            if (obj == null) { 
            	continue;
            }
            hash += obj.hashCode();
        }
        return hash;
    }
}
