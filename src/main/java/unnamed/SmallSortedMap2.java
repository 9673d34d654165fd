/*
 * Sorted map for Comparable keys that finds array entries by binary search and spills the rest
 * into a TreeMap. When the array is full, putInternal evicts the largest array entry to the
 * overflow; removeArrayEntry refills the array from the overflow. Lookups check the array first
 * and then the overflow, and size, equals and hashCode combine both parts. When isImmutable is
 * set, each mutator throws through checkMutable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

// Keeps up to 16 entries in a sorted array; further entries go to an overflow TreeMap.
public final class SmallSortedMap2 extends AbstractMap {
   public static final int NO_INDEX = 0;
   public Object[] entries;
   public int entryCount;
   /**
    * Set this to make the map read-only; checkMutable then throws on each mutating call.
    */
   public boolean isImmutable;
   public volatile TaggedSetView entrySetCache;
   public Map overflow;
   /**
    * Both start as the shared empty map; getOrCreateOverflow swaps in a TreeMap and its descending
    * view before the first overflow write.
    */
   public Map descendingOverflow = overflow = Collections.EMPTY_MAP;

   public final Set getEntriesOrEmpty() {
      // Returns the shared empty set rather than a view when there is no overflow.
      return (Set) (this.overflow.isEmpty() ? Collections.EMPTY_SET : this.overflow.entrySet());
   }

   public final Object putInternal(Comparable key, Object value) {
      this.checkMutable();
      int index = this.findIndex(key);
      if (index >= 0) {
         // An existing array key keeps its slot; only its value is replaced and the old value
         // returned.
         return ((SortedMapEntry) this.entries[index]).setValue(value);
      }

      this.checkMutable();
      Object[] entries = this.entries;
      if (entries == null) {
         entries = new Object[16];
         this.entries = entries;
      }

      index++;
      // Decodes findIndex's negative result; for example, -3 gives insertAt 2.
      int insertAt = -index;
      // Position 16 is past the array, so the key belongs in the overflow.
      if (insertAt >= 16) {
         return this.getOrCreateOverflow().put(key, value);
      }

      if (this.entryCount == 16) {
         // array is full: move the last entry to the overflow map
         SortedMapEntry last = (SortedMapEntry) entries[15];
         this.entryCount = 15;
         this.getOrCreateOverflow().put(last.key, last.value);
      }

      Object[] current = this.entries;
      // Shifts slots insertAt..14 right by one; for example, insertAt 2 copies 13 entries into
      // slots 3..15. Slot 15 was either empty or its entry was already evicted above.
      System.arraycopy(current, insertAt, current, insertAt + 1, 15 - insertAt);
      this.entries[insertAt] = new SortedMapEntry(this, key, value);
      this.entryCount++;
      return null;
   }

   public final SortedMapEntry getArrayEntry(int index) {
      // Bounds are checked against entryCount, not the array length, so unused slots are rejected.
      if (index >= this.entryCount) {
         throw new ArrayIndexOutOfBoundsException(index);
      }
      return (SortedMapEntry) this.entries[index];
   }

   @Override
   public final void clear() {
      this.checkMutable();
      if (this.entryCount != 0) {
         // Dropping the array makes the next put allocate a fresh one.
         this.entries = null;
         this.entryCount = 0;
      }

      if (!this.overflow.isEmpty()) {
         this.overflow.clear();
      }
   }

   @Override
   public final boolean containsKey(Object key) {
      Comparable comparable = (Comparable) key;
      return this.findIndex(comparable) >= 0 || this.overflow.containsKey(comparable);
   }

   // Returns the array index of the key, or -(insertion point + 1) when absent.
   public final int findIndex(Comparable key) {
      int count = this.entryCount;
      int high = count - 1;
      int low = 0;
      if (high >= 0) {
         // Checks the largest array key first so ascending inserts append without a binary search;
         // for example, with 5 entries a bigger key returns -6, meaning insert at 5. An empty
         // array skips straight to returning -1.
         int cmp = key.compareTo(((SortedMapEntry) this.entries[high]).key);
         if (cmp > 0) {
            count++;
            return -count;
         }

         if (cmp == 0) {
            return high;
         }
      }

      while (low <= high) {
         int mid = (low + high) / 2;
         int cmp = key.compareTo(((SortedMapEntry) this.entries[mid]).key);
         if (cmp < 0) {
            high = mid - 1;
            continue;
         }

         if (cmp <= 0) {
            return mid;
         }

         low = mid + 1;
      }

      low++;
      return -low;
   }

   public final Object removeArrayEntry(int index) {
      this.checkMutable();
      Object[] entries = this.entries;
      Object removed = ((SortedMapEntry) entries[index]).value;
      // Closes the gap by shifting later entries left; for example, removing index 3 of 16 moves
      // 12 entries.
      System.arraycopy(entries, index + 1, entries, index, this.entryCount - index - 1);
      this.entryCount--;
      if (!this.overflow.isEmpty()) {
         // refill the freed array slot with the smallest overflow entry
         Iterator iterator = this.getOrCreateOverflow().entrySet().iterator();
         Map.Entry entry = (Map.Entry) iterator.next();
         this.entries[this.entryCount] = new SortedMapEntry(this, (Comparable) entry.getKey(), entry.getValue());
         this.entryCount++;
         iterator.remove();
      }

      return removed;
   }

   @Override
   public final Set entrySet() {
      if (this.entrySetCache == null) {
         this.entrySetCache = new TaggedSetView(this, (byte) 8);
      }

      return this.entrySetCache;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof SmallSortedMap2)) {
            return super.equals(o);
         }

         SmallSortedMap2 other = (SmallSortedMap2) o;
         int size = this.size();
         // Fast path when both maps split their entries the same way: compare array entries
         // pairwise, then compare the overflows only if there are any. A different split falls
         // back to comparing entry sets.
         if (size == other.size()) {
            int count = this.entryCount;
            if (count == other.entryCount) {
               for (int i = 0; i < count; i++) {
                  if (!this.getArrayEntry(i).equals(other.getArrayEntry(i))) {
                     return false;
                  }
               }

               if (count != size) {
                  return this.overflow.equals(other.overflow);
               }

               return true;
            }

            return this.entrySet().equals(other.entrySet());
         }

         return false;
      }

      return true;
   }

   public final SortedMap getOrCreateOverflow() {
      this.checkMutable();
      // Only an empty non-TreeMap, such as the initial empty map, is replaced; an existing TreeMap
      // is reused even when empty.
      if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
         TreeMap map = new TreeMap<>();
         this.overflow = map;
         this.descendingOverflow = map.descendingMap();
      }

      return (SortedMap) this.overflow;
   }

   public final void checkMutable() {
      if (!this.isImmutable) {
         return;
      }
      ErrorThrower.throwUnsupported();
   }

   @Override
   public final Object get(Object key) {
      Comparable comparable = (Comparable) key;
      int index = this.findIndex(comparable);
      if (index >= 0) {
         return ((SortedMapEntry) this.entries[index]).value;
      }
      return this.overflow.get(comparable);
   }

   @Override
   public final int hashCode() {
      int count = this.entryCount;
      int hash = 0;
      for (int i = 0; i < count; i++) {
         hash += this.entries[i].hashCode();
      }

      // A TreeMap's hash is the sum of its entry hashes, so adding it to the array sum covers all
      // entries.
      if (this.overflow.size() > 0) {
         return this.overflow.hashCode() + hash;
      }
      return hash;
   }

   @Override
   public final Object put(Object key, Object value) {
      return this.putInternal((Comparable) key, value);
   }

   @Override
   public final Object remove(Object key) {
      this.checkMutable();
      Comparable comparable = (Comparable) key;
      int index = this.findIndex(comparable);
      if (index >= 0) {
         return this.removeArrayEntry(index);
      }

      // Keys not found in the array are removed from the overflow, and that step is skipped when
      // the overflow is empty.
      if (this.overflow.isEmpty()) {
         return null;
      }
      return this.overflow.remove(comparable);
   }

   @Override
   public final int size() {
      int count = this.entryCount;
      return this.overflow.size() + count;
   }
}
