/*
 * Read-only collection base. Every mutator throws UnsupportedOperationException, and iteration is
 * delegated to the subclass's unmodifiableIterator. toArray and asImmutableList copy either from
 * an internal backing array, when a subclass exposes one, or element by element through copyInto.
 * Java serialization is redirected: writeReplace substitutes a SerializedForm holding the
 * elements, and readObject refuses direct deserialization.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
   /**
    * Shared zero-length array passed to toArray to request a freshly sized result.
    */
   public static final Object[] EMPTY_ARRAY = new Object[0];

   public abstract ReadOnlyIterator unmodifiableIterator();

   @Override
   public Iterator iterator() {
      return this.unmodifiableIterator();
   }

   /**
    * Only meaningful for subclasses that return a non-null internalArray; the start and end bound
    * the range that toArray copies from it.
    */
   public int internalArrayStart() {
      throw new UnsupportedOperationException();
   }

   public int internalArrayEnd() {
      throw new UnsupportedOperationException();
   }

   /**
    * null means there is no backing array, and toArray then falls back to copyInto.
    */
   public Object[] internalArray() {
      return null;
   }

   /**
    * An empty collection yields the shared EmptyList. Otherwise the elements are copied to a new
    * array and wrapped with its length.
    */
   public ImmutableList2 asImmutableList() {
      if (this.isEmpty()) {
         ImmutableListIterator emptyIterator = ImmutableList2.EMPTY_ITERATOR;
         return EmptyList.EMPTY;
      } else {
         Object[] array = this.toArray(EMPTY_ARRAY);
         ImmutableListIterator emptyIterator = ImmutableList2.EMPTY_ITERATOR;
         return ImmutableList2.fromArray(array.length, array);
      }
   }

   // Copies the elements into the array starting at offset and returns the next free index.
   public int copyInto(int offset, Object[] array) {
      Iterator iter = this.unmodifiableIterator();
      while (iter.hasNext()) {
         array[offset] = iter.next();
         offset++;
      }

      return offset;
   }

   @Override
   public final Object[] toArray() {
      return this.toArray(EMPTY_ARRAY);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      Objects.requireNonNull(array);
      // Three cases by array length: too short means a new array is made, longer means the slot
      // after the last element is set to null, and an exact fit is filled in place. For example,
      // size 3 into a length-5 array fills indexes 0 to 2 and sets index 3 to null.
      int size = this.size();
      if (array.length < size) {
         Object[] internal = this.internalArray();
         if (internal != null) {
            // The copy keeps the runtime type of the caller's array, so typed arrays such as
            // String[] stay typed.
            return Arrays.copyOfRange(internal, this.internalArrayStart(), this.internalArrayEnd(), array.getClass());
         }

         // Shrinking to zero first and then growing to size yields a new array of the same
         // component type, with no stale elements from the caller's array.
         if (array.length != 0) {
            array = Arrays.copyOf(array, 0);
         }
         array = Arrays.copyOf(array, size);
      } else if (array.length > size) {
         array[size] = null;
      }

      this.copyInto(0, array);
      return array;
   }

   public abstract boolean isPartialView();

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean remove(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean contains(Object element) {
      // Membership is tested as a map entry: true only when the RegularMap's map holds the entry's
      // key with a non-null value equal to the entry's value. Any non-entry element gives false.
      if (element instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry) element;
         Object value = ((RegularMap) this).map.get(entry.getKey());
         if (value != null && value.equals(entry.getValue())) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Spliterator spliterator() {
      return Spliterators.spliterator(this, 1296);
   }

   private void readObject(ObjectInputStream stream) throws InvalidObjectException {
      // Deserialization must go through SerializedForm, which writeReplace produces.
      throw new InvalidObjectException("Use SerializedForm");
   }

   public Object writeReplace() {
      // The elements are written as a plain array, so a subclass's internal layout is not part of
      // the serialized form.
      return new SerializedForm(this.toArray(EMPTY_ARRAY));
   }
}
