/*
 * Read-only bidirectional iterator over an IndexedList, with the cursor sitting between elements.
 * The list size is captured once in the constructor and bounds every later hasNext call, so later
 * changes to the list's length are not seen.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends BaseIterator implements ListIterator {
   public final int size;
   public final IndexedList list;
   public int cursor;

   public IndexedListIterator(IndexedList list, int index) {
      super((byte) 1);
      int size = list.size();
      // Index may equal size. For a list of 3, index 3 starts past the end, so hasNext is false
      // and previous returns element 2.
      if (index < 0 || index > size) {
         Errors.indexOutOfBounds(IndexMessages.badPositionIndex(index, size, "index"));
         throw null;
      }
      this.size = size;
      this.cursor = index;
      this.list = list;
   }

   @Override
   public boolean hasNext() {
      return this.cursor < this.size;
   }

   @Override
   public Object next() {
      if (!this.hasNext()) {
         ErrorReporter2.noSuchElement();
         return null;
      } else {
         // Returns the element at cursor and then advances. previous decrements first, so
         // alternating next and previous returns the same element twice.
         return this.elementAt(this.cursor++);
      }
   }

   @Override
   public boolean hasPrevious() {
      return this.cursor > 0;
   }

   @Override
   public Object previous() {
      if (!this.hasPrevious()) {
         ErrorReporter2.noSuchElement();
         return null;
      } else {
         return this.elementAt(--this.cursor);
      }
   }

   @Override
   public int nextIndex() {
      return this.cursor;
   }

   @Override
   public int previousIndex() {
      return this.cursor - 1;
   }

   @Override
   public void add(Object element) {
      throw new UnsupportedOperationException();
   }

   public final Object elementAt(int index) {
      return this.list.get(index);
   }

   @Override
   public void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
