/*
 * Implements a sorted map that keeps up to 16 entries in a sorted list searched by binary search
 * and places further keys in an overflow TreeMap. Every list key is smaller than every overflow
 * key. Inserting into a full list pushes its largest entry into overflow, and removing from the
 * list pulls the smallest overflow entry back. put, remove and clear call checkMutable first, so
 * setting immutable blocks them. Keys must be Comparable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int NO_INDEX = 0;
    public List entries;
    public boolean immutable;
    public Map overflow;
    /**
     * Created on the first entrySet call and returned by every later call.
     */
    public volatile EntrySetView overflowEntrySetView;
    /**
     * Descending view of the overflow TreeMap, replaced together with overflow in
     * getOverflowSortedMap.
     */
    public Map descendingOverflow;

    /**
     * Starts with empty placeholder collections. putEntry swaps in an ArrayList of capacity 16,
     * and getOverflowSortedMap swaps in a TreeMap, when first needed.
     */
    public static SmallSortedMap create() {
        SmallSortedMap smallSortedMap = new SmallSortedMap();
        smallSortedMap.entries = Collections.emptyList();
        smallSortedMap.descendingOverflow = smallSortedMap.overflow = Collections.emptyMap();
        return smallSortedMap;
    }

    // Binary search over the sorted entries; returns -(insertion point + 1) when the key is absent.
    public final int findIndex(Comparable key) {
        // The last entry is checked first, so a key larger than every list key costs one
        // comparison, and an empty list returns -1. For example, with keys [2,5,9], key 12 returns
        // -4 and key 9 returns 2. Key 6 goes to the search, narrows to low 2 and high 1, and
        // returns -3.
        int size = this.entries.size();
        int high = size - 1;
        if (high >= 0) {
            int cmp = key.compareTo(((SmallSortedEntry)this.entries.get(high)).key);
            if (cmp > 0) {
                return -(size + 1);
            }
            if (cmp == 0) {
                return high;
            }
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = key.compareTo(((SmallSortedEntry)this.entries.get(mid)).key);
            if (cmp < 0) {
                high = mid - 1;
                continue;
            }
            if (cmp > 0) {
                low = mid + 1;
                continue;
            }
            return mid;
        }
        return -(low + 1);
    }

    /**
     * Returns normally unless the map is immutable, in which case ErrorThrower.throwUnsupported is
     * called.
     */
    public final void checkMutable() {
        if (!this.immutable) return;
        ErrorThrower.throwUnsupported();
    }

    public final Map.Entry getEntryAt(int n) {
        return (Map.Entry)this.entries.get(n);
    }

    /**
     * Returns an empty set when overflow has no entries, so callers can iterate without touching
     * the overflow map.
     */
    public final Set overflowEntrySet() {
        Set set = this.overflow.isEmpty() ? Collections.emptySet() : this.overflow.entrySet();
        return set;
    }

    /**
     * Swaps the empty placeholder for a new TreeMap and its descending view the first time
     * overflow is needed. An existing TreeMap, empty or not, is returned as it is.
     */
    public final SortedMap getOverflowSortedMap() {
        this.checkMutable();
        if (!this.overflow.isEmpty()) return (SortedMap)this.overflow;
        if (this.overflow instanceof TreeMap) return (SortedMap)this.overflow;
        {
            TreeMap treeMap;
            this.overflow = treeMap = new TreeMap();
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap)this.overflow;
    }

    @Override
    public final void clear() {
        // Both parts are emptied, and an overflow TreeMap, if one exists, stays in place for
        // reuse.
        this.checkMutable();
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (this.overflow.isEmpty()) return;
        this.overflow.clear();
    }

    @Override
    public final boolean containsKey(Object object) {
        // Searches the list first and then overflow. A key that is not Comparable throws
        // ClassCastException.
        object = (Comparable)object;
        boolean bl = this.findIndex((Comparable)object) >= 0 || this.overflow.containsKey(object);
        return bl;
    }

    @Override
    public final Set entrySet() {
        if (this.overflowEntrySetView == null) {
            byte by = 5;
            this.overflowEntrySetView = new EntrySetView(this, (byte)by);
        }
        return this.overflowEntrySetView;
    }

    @Override
    public final boolean equals(Object object) {
        // When the other map is a SmallSortedMap whose list has the same length, entries are
        // compared position by position and then the overflow maps are compared. With different
        // list lengths the entry sets are compared. Any other kind of map uses AbstractMap
        // equality.
        if (this == object) return true;
        if (!(object instanceof SmallSortedMap)) return super.equals(object);
        SmallSortedMap other = (SmallSortedMap)object;
        int n = this.size();
        if (n != other.size()) return false;
        int n2 = this.entries.size();
        if (n2 != other.entries.size()) {
            return this.entrySet().equals(other.entrySet());
        }
        for (int n3 = 0; n3 < n2; ++n3) {
            Map.Entry entry = this.getEntryAt(n3);
            Map.Entry entry2 = other.getEntryAt(n3);
            if (!entry.equals(entry2)) return false;
        }
        // When every entry sits in the list, equal list entries and equal sizes already prove the
        // maps are equal.
        if (n2 == n) return true;
        return this.overflow.equals(other.overflow);
    }

    public final Object putEntry(Comparable comparable, Object object) {
        this.checkMutable();
        int n = this.findIndex(comparable);
        if (n >= 0) {
            // A key already in the list has its value replaced and the old value returned. A key
            // held in overflow gets an insertion point of 16 or more and so reaches the TreeMap
            // put.
            return ((SmallSortedEntry)this.entries.get(n)).setValue(object);
        }
        this.checkMutable();
        // The placeholder from create is replaced by an ArrayList of capacity 16 on the first
        // insert.
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(16);
        }
        int n2 = -(n + 1);
        // An insertion point of 16 or more means the list is full and the key is larger than all
        // its keys, so the key goes straight to overflow. For example, with 16 list entries and a
        // larger key, findIndex returns -17 and n2 is 16.
        if (n2 >= 16) {
            return this.getOverflowSortedMap().put(comparable, object);
        }
        // A full list evicts its largest entry, at index 15, into overflow before the insert. This
        // keeps the list at 16 entries and every overflow key above every list key.
        if (this.entries.size() == 16) {
            SmallSortedEntry last = (SmallSortedEntry)this.entries.remove(15);
            this.getOverflowSortedMap().put(last.key, last.value);
        }
        this.entries.add(n2, new SmallSortedEntry(this, comparable, object));
        return null;
    }

    @Override
    public final Object get(Object object) {
        object = (Comparable)object;
        // Searches the list first and falls back to overflow, which returns null for an absent
        // key.
        int n = this.findIndex((Comparable)object);
        if (n >= 0) {
            return ((SmallSortedEntry)this.entries.get(n)).value;
        }
        return this.overflow.get(object);
    }

    public final Object removeEntryAt(int n) {
        this.checkMutable();
        // The list is refilled with the smallest overflow entry, appended at the end because it is
        // larger than every remaining list key. The list therefore stays sorted, and stays full
        // while overflow has entries.
        Object object = ((SmallSortedEntry)this.entries.remove(n)).value;
        if (this.overflow.isEmpty()) return object;
        Iterator iterator = this.getOverflowSortedMap().entrySet().iterator();
        Map.Entry entry = (Map.Entry)iterator.next();
        this.entries.add(new SmallSortedEntry(this, (Comparable)entry.getKey(), entry.getValue()));
        iterator.remove();
        return object;
    }

    @Override
    public final int hashCode() {
        // Sums the list entry hashes and adds the overflow map's hashCode, which for a TreeMap is
        // also a sum of its entry hashes.
        int n = 0;
        int n2 = this.entries.size();
        for (int i = 0; i < n2; ++i) {
            int n3 = this.entries.get(i).hashCode();
            n += n3;
        }
        if (this.overflow.size() <= 0) return n;
        n2 = this.overflow.hashCode();
        return n + n2;
    }

    @Override
    public final Object put(Object object, Object object2) {
        return this.putEntry((Comparable)object, object2);
    }

    @Override
    public final Object remove(Object object) {
        this.checkMutable();
        object = (Comparable)object;
        int n = this.findIndex((Comparable)object);
        if (n >= 0) {
            return this.removeEntryAt(n);
        }
        // A key that is not in the list is looked up in overflow only when overflow has entries.
        if (this.overflow.isEmpty()) return null;
        return this.overflow.remove(object);
    }

    @Override
    public final int size() {
        int n = this.entries.size();
        int n2 = this.overflow.size();
        return n + n2;
    }
}
