/*
 * Presents a CacheMap as a Set in one of two views chosen by mode. Mode 0 treats elements as
 * Map.Entry objects and compares values with the owner's value equivalence; any other mode treats
 * elements as keys. clear, isEmpty and size delegate to the map the same way in both modes, and
 * iterator hands the map and the view to MapViewIterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapViewSet
        extends AbstractSet {
    /**
     * Only 0 is tested; every other value behaves as the key view.
     */
    public final byte mode;
    public final CacheMap map;

    public MapViewSet(CacheMap map, byte b) {
        this.mode = b;
        this.map = map;
    }

    @Override
    public final void clear() {
        byte b = this.mode;
        CacheMap hashMapWrapper = this.map;
        switch (b) {
            case 0:
                hashMapWrapper.clear();
                return;
            default:
                hashMapWrapper.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        byte b = this.mode;
        CacheMap hashMapWrapper = this.map;
        switch (b) {
            case 0:
                boolean z;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object obj2 = entry.getKey();
                    if (obj2 != null) {
                        Object obj3 = hashMapWrapper.get(obj2);
                        // An entry matches only when its key maps to a non-null value that the
                        // owner's value-strength equivalence judges equal to the entry's value. An
                        // entry with a null key or no mapping is never contained.
                        if (obj3 == null || !hashMapWrapper.owner.valueStrength().equivalence().equivalent(entry.getValue(), obj3)) {
                            z = false;
                        } else {
                            z = true;
                        }
                        return z;
                    }
                }
                return false;
            default:
                boolean containsKey = hashMapWrapper.containsKey(obj);
                return containsKey;
        }
    }

    @Override
    public final boolean isEmpty() {
        byte b = this.mode;
        CacheMap hashMapWrapper = this.map;
        switch (b) {
            case 0:
                boolean isEmpty = hashMapWrapper.isEmpty();
                return isEmpty;
            default:
                isEmpty = hashMapWrapper.isEmpty();
                return isEmpty;
        }
    }

    @Override
    public final Iterator iterator() {
        int b = this.mode;
        CacheMap hashMapWrapper = this.map;
        switch (b) {
            case 0:
                return new MapViewIterator(hashMapWrapper, (byte) b);
            default:
                // Every non-zero mode is normalized to 1 for the iterator; for example, mode 5
                // yields MapViewIterator(map, 1).
                return new MapViewIterator(hashMapWrapper, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int b = this.mode;
        CacheMap hashMapWrapper = this.map;
        switch (b) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object obj2 = entry.getKey();
                    // Uses remove(key, value), so the mapping is removed only while the key still
                    // maps to the entry's value; entries with null keys are rejected.
                    if (obj2 != null && hashMapWrapper.remove(obj2, entry.getValue())) {
                        return true;
                    }
                    return false;
                }
                return false;
            default:
                // A key counts as removed only when the map returns a non-null previous value.
                if (hashMapWrapper.remove(obj) != null) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final int size() {
        byte b = this.mode;
        CacheMap hashMapWrapper = this.map;
        switch (b) {
            case 0:
                int size = hashMapWrapper.size();
                return size;
            default:
                size = hashMapWrapper.size();
                return size;
        }
    }
}
