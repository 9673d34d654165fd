/*
 * Iterator over one of several sources, chosen by kind. Kind 0 is a ReadOnlyList, 1 an Object
 * array and 2 a PositionalList. Kinds 3 to 6 are byte, int, long and short arrays yielding
 * unsigned wrappers, and any other kind iterates a ViewGroup's children. position is the index of
 * the next element and starts at 0. Only the ViewGroup kind supports remove.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public class SwitchingIterator implements Iterator, CharSequenceMarker {
   public final byte kind;
   /**
    * Must match kind; a mismatched source makes each call throw ClassCastException.
    */
   public final Object source;
   public int position;

   public SwitchingIterator(Object source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   /**
    * Shortcut for kind 1.
    */
   public SwitchingIterator(Object[] array) {
      this.kind = 1;
      this.source = array;
   }

   @Override
   public boolean hasNext() {
      switch (this.kind) {
         case 0:
            return this.position < ((ReadOnlyList)this.source).count();
         case 1:
            return this.position < ((Object[])this.source).length;
         case 2:
            return this.position < ((PositionalList)this.source).count();
         case 3:
            return this.position < ((byte[])this.source).length;
         case 4:
            return this.position < ((int[])this.source).length;
         case 5:
            return this.position < ((long[])this.source).length;
         case 6:
            return this.position < ((short[])this.source).length;
         default:
            return this.position < ((ViewGroup)this.source).getChildCount();
      }
   }

   @Override
   public Object next() {
      Object result = null;
      switch (this.kind) {
         case 0:
            if (!this.hasNext()) {
               ErrorReporter2.noSuchElement();
               return null;
            }

            // Only kind 0 checks hasNext first. Exhaustion is reported through ErrorReporter2, and
            // null is returned if that call returns.
            return ((ReadOnlyList)this.source).get(this.position++);
         case 1:
            try {
               result = ((Object[])this.source)[this.position++];
            } catch (ArrayIndexOutOfBoundsException e) {
               // Restores position so a failed call leaves the iterator where it was, then reports
               // the exception's message.
               --this.position;
               ErrorLogger.noSuchElement(e.getMessage());
            }

            return result;
         case 2:
            // Kind 2 does no bounds check of its own and passes the index straight to itemAt.
            return ((PositionalList)this.source).itemAt(this.position++);
         case 3: {
            int index = this.position;
            byte[] bytes = (byte[])this.source;
            // Advances only on success. At the end, the index is reported and null is returned if
            // the report returns. Kinds 4 to 6 follow the same steps.
            if (index < bytes.length) {
               this.position = index + 1;
               byte value = bytes[index];
               result = new UnsignedByte(value);
            } else {
               ErrorLogger.noSuchElement(String.valueOf(index));
            }

            return result;
         }
         case 4: {
            int index = this.position;
            int[] ints = (int[])this.source;
            if (index < ints.length) {
               this.position = index + 1;
               int value = ints[index];
               result = new UnsignedInt(value);
            } else {
               ErrorLogger.noSuchElement(String.valueOf(index));
            }

            return result;
         }
         case 5: {
            int index = this.position;
            long[] longs = (long[])this.source;
            if (index < longs.length) {
               this.position = index + 1;
               long value = longs[index];
               result = new UnsignedLong(value);
            } else {
               ErrorLogger.noSuchElement(String.valueOf(index));
            }

            return result;
         }
         case 6: {
            int index = this.position;
            short[] shorts = (short[])this.source;
            if (index < shorts.length) {
               this.position = index + 1;
               short value = shorts[index];
               result = new UnsignedShort(value);
            } else {
               ErrorLogger.noSuchElement(String.valueOf(index));
            }

            return result;
         }
         default: {
            // getChildAt returns null past the end, which is turned into
            // IndexOutOfBoundsException; position has already advanced by then.
            View child = ((ViewGroup)this.source).getChildAt(this.position++);
            if (child == null) {
               throw new IndexOutOfBoundsException();
            }

            return child;
         }
      }
   }

   @Override
   public void remove() {
      switch (this.kind) {
         case 0:
            // Kinds 0 to 6 are read-only and always throw.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 1:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 2:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 3:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 4:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 5:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 6:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            ((ViewGroup)this.source).removeViewAt(--this.position);
            return;
      }
   }
}
