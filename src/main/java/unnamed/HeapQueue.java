/*
 * Array-backed binary min-heap of HeapEntry objects in which each entry stores its own heapIndex,
 * so removeAt can take out an entry from any position. The size is a volatile int that is read and
 * written only through Unsafe at an offset found once in the static initializer. swap keeps every
 * entry's heapIndex equal to its array slot, and both siftUp and removeAt depend on that. insert
 * sets the entry's owner to this heap, and removal sets it to null with index -1.
 */
package unnamed;

import java.util.Arrays;

public abstract class HeapQueue {
   /**
    * Any failure to locate the field is rethrown unchecked through rethrow, so class
    * initialization fails with the original exception.
    */
   public static final long SIZE_OFFSET;
   // Read and written through UNSAFE, located by name in the static initializer.
   private volatile int _size$volatile;
   public HeapEntry[] heap;

   static {
      try {
         SIZE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(HeapQueue.class.getDeclaredField("_size$volatile"));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final void insert(HeapEntry entry) {
      entry.setOwner((TimestampState) this);
      HeapEntry[] heap = this.heap;
      // The array is created lazily with room for 4 and doubled when full, for example 4 to 8 to
      // 16.
      if (heap == null) {
         heap = new HeapEntry[4];
         this.heap = heap;
      } else if (this.size() >= heap.length) {
         heap = Arrays.copyOf(heap, this.size() * 2);
         this.heap = heap;
      }

      int index = this.size();
      // The size is raised before the entry is stored; siftUp then moves the new entry up from the
      // last slot.
      UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, index + 1);
      heap[index] = entry;
      entry.heapIndex = index;
      this.siftUp(index);
   }

   public final int size() {
      return UnsafeAccess.UNSAFE.getIntVolatile(this, SIZE_OFFSET);
   }

   public final HeapEntry removeAt(int index) {
      HeapEntry[] heap = this.heap;
      // The size drops first, so size() now names the slot of the last entry, which is also where
      // the removed entry ends up.
      int newSize = this.size() - 1;
      UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, newSize);
      // When the last entry itself is removed, index equals the new size and no reordering is
      // needed.
      if (index < this.size()) {
         // The last entry fills the gap: removing index 1 from five entries swaps slots 1 and 4,
         // and the removed entry waits in slot 4.
         this.swap(index, this.size());
         // Parent of slot i is (i - 1) / 2, so slot 4's parent is 1; it is only used when index is
         // above 0.
         int parent = (index - 1) / 2;
         boolean movesUp;
         if (index > 0) {
            movesUp = heap[index].compareTo(heap[parent]) < 0;
         } else {
            movesUp = false;
         }

         // An entry smaller than its parent can only move up, otherwise it can only move down, so
         // exactly one direction runs.
         if (movesUp) {
            this.swap(index, parent);
            this.siftUp(parent);
         } else {
            while (true) {
               // Children of slot i are 2i + 1 and 2i + 2; the smaller child is chosen so the heap
               // order holds after the swap.
               int child = index * 2 + 1;
               if (child >= this.size()) {
                  break;
               }

               HeapEntry[] current = this.heap;
               int right = index * 2 + 2;
               if (right < this.size() && current[right].compareTo(current[child]) < 0) {
                  child = right;
               }

               // Sifting down stops once the entry is not larger than its smaller child, so equal
               // entries stay where they are.
               if (current[index].compareTo(current[child]) <= 0) {
                  break;
               }

               this.swap(index, child);
               index = child;
            }
         }
      }

      // Clearing the slot and resetting owner and index detach the entry from this heap
      // completely.
      HeapEntry removed = heap[this.size()];
      removed.setOwner(null);
      removed.heapIndex = -1;
      heap[this.size()] = null;
      return removed;
   }

   public final void siftUp(int index) {
      while (index > 0) {
         HeapEntry[] heap = this.heap;
         int parent = (index - 1) / 2;
         Comparable parentEntry = heap[parent];
         HeapEntry entry = heap[index];
         // Ties stop the climb, so an entry never passes an equal parent.
         if (parentEntry.compareTo(entry) <= 0) {
            break;
         }

         this.swap(index, parent);
         index = parent;
      }
   }

   public final void swap(int first, int second) {
      HeapEntry[] heap = this.heap;
      HeapEntry secondEntry = heap[second];
      HeapEntry firstEntry = heap[first];
      heap[first] = secondEntry;
      heap[second] = firstEntry;
      // heapIndex is updated on both entries, which keeps every stored index equal to its array
      // slot.
      secondEntry.heapIndex = first;
      firstEntry.heapIndex = second;
   }

   /**
    * The unchecked cast lets a checked Throwable leave the static initializer without being
    * wrapped.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
