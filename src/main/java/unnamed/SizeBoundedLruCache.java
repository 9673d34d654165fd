/*
 * Bounds cached values by total weight: put adds sizeOf(value) to size, then evicts the least
 * recently accessed entries until size is at most maxSize. The LinkedHashMap uses access order, so
 * get also refreshes recency. get, put and trimToSize synchronize on the cache, and subclasses
 * override sizeOf and entryRemoved to weigh values and observe removals.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SizeBoundedLruCache {
    public long size;
    public final LinkedHashMap map = new LinkedHashMap(100, 0.75f, true);
    public final long maxSize;

    public SizeBoundedLruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public final synchronized Object get(Object key) {
        SizedEntry sizedEntry;
        sizedEntry = (SizedEntry) map.get(key);
        return sizedEntry != null ? sizedEntry.value : null;
    }

    public int sizeOf(Object object) {
        return 1;
    }

    public void entryRemoved(Object key, Object value) {
    }

    public final synchronized Object put(Object key, Object value) {
        int itemSize = sizeOf(value);
        // A value weighing at least maxSize is never stored and is reported as removed; with the
        // default weight of 1 and maxSize 1, nothing is ever cached.
        if (itemSize >= maxSize) {
            entryRemoved(key, value);
            return null;
        }
        if (value != null) {
            size += itemSize;
        }
        SizedEntry sizedEntry = (SizedEntry) map.put(key, value == null ? null : new SizedEntry(value, itemSize));
        if (sizedEntry != null) {
            size -= sizedEntry.size;
            // Replacing an entry with an equal value does not count as a removal.
            if (!sizedEntry.value.equals(value)) {
                entryRemoved(key, sizedEntry.value);
            }
        }
        trimToSize(maxSize);
        return sizedEntry != null ? sizedEntry.value : null;
    }

    public final synchronized void trimToSize(long targetSize) {
        while (size > targetSize) {
            Iterator it = map.entrySet().iterator();
            // Access order puts the least recently used entry first, so each pass evicts exactly
            // that one.
            Map.Entry entry = (Map.Entry) it.next();
            SizedEntry sizedEntry = (SizedEntry) entry.getValue();
            size -= sizedEntry.size;
            Object key = entry.getKey();
            it.remove();
            entryRemoved(key, sizedEntry.value);
        }
    }
}
