/*
 * Map with OrderedItem keys whose SortedEntry objects sit in an array that is sorted lazily.
 * putEntry only appends, and marks the map unsorted when a key is smaller than the last one. Reads
 * such as get, containsKey, size, entrySet, equals, hashCode and getEntry first call sortAndDedupe
 * and then binary-search with indexOf. Once immutable is set, every mutator that calls
 * checkMutable throws, and sortAndDedupe does nothing.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SortedArrayMap extends AbstractMap {
    public static final int CLASS_INIT = 0;
    /**
     * Created on the first entrySet call and reused after that.
     */
    public volatile EntrySetView entrySetView;
    /**
     * Only the first count slots hold entries; the array is null before the first insert and again
     * after clear.
     */
    public Object[] entries = null;
    public int count = 0;
    public boolean immutable = false;
    /**
     * Becomes false after an out-of-order append. It is volatile, so the check made outside the
     * lock in sortAndDedupe sees writes made inside the lock.
     */
    public volatile boolean sorted = true;

    /**
     * Binary search over the first count entries, which must already be sorted. It returns the
     * index of the key, or -(insertion point + 1) when the key is absent. Example: for keys [a, c]
     * and search b, mid 0 gives a < b so low becomes 1, mid 1 gives c > b so high becomes 0, and
     * the result is -2.
     */
    public final int indexOf(OrderedItem orderedItem) {
        int i = this.count - 1;
        int i2 = 0;
        while (i2 <= i) {
            int i3 = (i2 + i) >>> 1;
            int compareTo = ((SortedEntry) this.entries[i3]).key.compareTo(orderedItem);
            if (compareTo < 0) {
                i2 = i3 + 1;
            } else if (compareTo <= 0) {
                return i3;
            } else {
                i = i3 - 1;
            }
        }
        return -(i2 + 1);
    }

    public final void checkMutable() {
        if (!this.immutable) {
            return;
        }
        ErrorThrower.throwUnsupported();
    }

    /**
     * The first allocation holds at least 16 slots. Later growth is by half, or to the requested
     * size if that is larger, capped at 2147483639; for example, 16 slots needing 17 become 24. An
     * unsorted array is deduplicated first, which can free enough room to skip copying.
     */
    public final void ensureCapacity(int i) {
        Object[] objArr = this.entries;
        if (objArr == null || objArr.length == 0) {
            this.entries = new Object[Math.max(16, i)];
        } else if (i > objArr.length) {
            if (!this.sorted) {
                sortAndDedupe();
                if (i <= this.entries.length) {
                    return;
                }
            }
            Object[] objArr2 = this.entries;
            int length = objArr2.length;
            int i2 = length + (length >> 1);
            if (i2 - i < 0) {
                i2 = i;
            }
            if (i2 - 2147483639 > 0) {
                i2 = 2147483639;
            }
            this.entries = Arrays.copyOf(objArr2, i2);
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        // Only a non-empty map drops its array, so clearing an empty map keeps whatever capacity
        // it had.
        if (this.count != 0) {
            this.entries = null;
            this.count = 0;
            this.sorted = true;
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        OrderedItem orderedItem = (OrderedItem) obj;
        sortAndDedupe();
        return indexOf(orderedItem) >= 0;
    }

    // Sorts the appended entries and keeps only the last entry for each key.
    public final void sortAndDedupe() {
        // The flags are checked before and again inside the lock, so only one thread sorts and
        // later callers return at once.
        if (!this.immutable && !this.sorted) {
            synchronized (this) {
                if (this.sorted) {
                    return;
                }
                int i = this.count;
                if (i <= 1) {
                    return;
                }
                Object[] objArr = this.entries;
                // Arrays.sort on objects is stable, so entries that compare as equal keep their
                // append order, which lets the last one win below.
                Arrays.sort(objArr, 0, i);
                int i2 = 0;
                for (int i3 = 0; i3 < this.count; i3++) {
                    SortedEntry sortedEntry = (SortedEntry) this.entries[i3];
                    // i2 is the write position of the in-place compaction; the first entry is
                    // always kept.
                    if (i2 <= 0) {
                        this.entries[i2] = sortedEntry;
                        i2++;
                    } else if (((SortedEntry) objArr[i2 - 1]).key.equals(sortedEntry.key)) {
                        this.entries[i2 - 1] = sortedEntry;
                    } else {
                        this.entries[i2] = sortedEntry;
                        i2++;
                    }
                }
                if (i2 < this.count) {
                    this.count = i2;
                    // Clearing the freed tail drops references to the entries that were
                    // overwritten.
                    Arrays.fill(this.entries, i2, objArr.length, (Object) null);
                }
                this.sorted = true;
            }
        }
    }

    /**
     * The index refers to sorted order, and an index at or past count throws.
     */
    public final SortedEntry getEntry(int i) {
        sortAndDedupe();
        if (i < this.count) {
            return (SortedEntry) this.entries[i];
        }
        throw new ArrayIndexOutOfBoundsException(i);
    }

    @Override
    public final Set entrySet() {
        sortAndDedupe();
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetView(this, (byte) 4);
        }
        return this.entrySetView;
    }

    /**
     * Two SortedArrayMaps are equal when, after both are deduplicated, they hold the same count of
     * entries that are equal position by position; any other map falls back to AbstractMap's
     * comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortedArrayMap)) {
            return super.equals(obj);
        }
        SortedArrayMap sortedArrayMap = (SortedArrayMap) obj;
        sortAndDedupe();
        int i = this.count;
        sortedArrayMap.sortAndDedupe();
        if (i != sortedArrayMap.count) {
            return false;
        }
        Object[] objArr = this.entries;
        Object[] objArr2 = sortedArrayMap.entries;
        for (int i2 = 0; i2 < i; i2++) {
            if (!objArr[i2].equals(objArr2[i2])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the last entry is compared, so a repeated key that is not last is appended and merged
     * at the next sort. Example: appending a, c, then b marks the map unsorted, while appending c
     * right after c replaces its value without growing.
     */
    public final void putEntry(OrderedItem orderedItem, Object v) {
        checkMutable();
        Objects.requireNonNull(orderedItem);
        boolean z = this.sorted;
        int i = this.count;
        if (i > 0) {
            int compareTo = orderedItem.compareTo(((SortedEntry) this.entries[i - 1]).key);
            if (compareTo < 0) {
                z = false;
            } else if (compareTo == 0) {
                ((SortedEntry) this.entries[this.count - 1]).setValue(v);
                return;
            }
        }
        ensureCapacity(this.count + 1);
        Object[] objArr = this.entries;
        int i2 = this.count;
        this.count = i2 + 1;
        objArr[i2] = new SortedEntry(this, orderedItem, v);
        // A map that was already unsorted stays unsorted, since z starts from the current flag.
        this.sorted = z;
    }

    @Override
    public final Object get(Object obj) {
        OrderedItem orderedItem = (OrderedItem) obj;
        sortAndDedupe();
        int indexOf = indexOf(orderedItem);
        if (indexOf >= 0) {
            return ((SortedEntry) this.entries[indexOf]).value;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        // The sum of entry hashes over the deduplicated entries.
        sortAndDedupe();
        int i = 0;
        for (int i2 = 0; i2 < this.count; i2++) {
            i += this.entries[i2].hashCode();
        }
        return i;
    }

    @Override
    public final boolean isEmpty() {
        // No sort is needed here, because deduplication never takes a non-zero count down to zero.
        return this.count == 0;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        putEntry((OrderedItem) obj, obj2);
        return null;
    }

    /**
     * Capacity is reserved up front. Another SortedArrayMap's first count entries are read in
     * stored order without sorting it first, and each goes through putEntry.
     */
    @Override
    public final void putAll(Map map) {
        checkMutable();
        int i = this.count;
        if (map instanceof SortedArrayMap) {
            SortedArrayMap sortedArrayMap = (SortedArrayMap) map;
            ensureCapacity(i + sortedArrayMap.count);
            int i2 = this.count;
            int i3 = sortedArrayMap.count + i2;
            for (int i4 = i2; i4 < i3; i4++) {
                SortedEntry sortedEntry = (SortedEntry) sortedArrayMap.entries[i4 - i2];
                putEntry(sortedEntry.key, sortedEntry.value);
            }
            return;
        }
        ensureCapacity(map.size() + i);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            putEntry((OrderedItem) entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        sortAndDedupe();
        OrderedItem orderedItem = (OrderedItem) obj;
        int indexOf = indexOf(orderedItem);
        if (indexOf < 0) {
            return null;
        }
        Object[] objArr = this.entries;
        Object v = ((SortedEntry) objArr[indexOf]).value;
        System.arraycopy(objArr, indexOf + 1, objArr, indexOf, (this.count - indexOf) - 1);
        Object[] objArr2 = this.entries;
        int i = this.count - 1;
        this.count = i;
        objArr2[i] = null;
        return v;
    }

    @Override
    public final int size() {
        sortAndDedupe();
        return this.count;
    }
}
