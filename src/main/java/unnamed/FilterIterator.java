/*
 * Lazy iterator with two modes, chosen by which source the constructor receives. A PrimarySource
 * gives kind 0: items are kept when the predicate's result equals expectedValue. A SecondarySource
 * gives kind 1: items are yielded while the predicate holds, and iteration ends at the first
 * failure. hasNext and next share the state and pending fields. Each looks ahead only when state
 * is -1, so repeated hasNext calls consume no extra items.
 */
package unnamed;

import java.util.Iterator;

public final class FilterIterator implements Iterator, CharSequenceMarker {
   /**
    * Holds the looked-ahead item between hasNext and next; it is cleared once handed out.
    */
   public Object pending;
   /**
    * 0 selects the filtering path and 1 the take-while path in every switch below.
    */
   public final byte kind;
   public final SequenceSource source;
   public final Iterator iterator;
   // -1: next item not computed yet, 0: no more items, 1: pending item ready
   public int state;

   public FilterIterator(PrimarySource source) {
      this.kind = 0;
      this.source = source;
      this.iterator = source.items.iterator();
      this.state = -1;
   }

   public FilterIterator(SecondarySource source) {
      this.kind = 1;
      this.source = source;
      this.iterator = source.items.iterator();
      this.state = -1;
   }

   // Skips items until one whose predicate result equals the expected value.
   public void computeNextFiltered() {
      PrimarySource primary = (PrimarySource) this.source;
      while (true) {
         Iterator iter = this.iterator;
         if (!iter.hasNext()) {
            // Once the underlying iterator runs out, state becomes 0 and stays there, because
            // lookahead only runs from -1.
            break;
         }
         Object item = iter.next();
         // With expectedValue false this keeps items the predicate rejects. For example, a
         // predicate of "is even" over 1,2,3 yields 1 and 3.
         if (((Boolean) primary.predicate.invoke(item)).booleanValue() == primary.expectedValue) {
            this.pending = item;
            this.state = 1;
            return;
         }
      }
      this.state = 0;
   }

   // Takes the next item only while the predicate holds.
   public void computeNextWhile() {
      Iterator iter = this.iterator;
      // The first item that fails the predicate ends iteration for good and is itself consumed.
      // For example, with "less than 4" over 1,2,5,3 the output is 1,2, and 3 is never reached.
      if (iter.hasNext()) {
         Object item = iter.next();
         if ((Boolean) ((SecondarySource) this.source).predicate.invoke(item)) {
            this.state = 1;
            this.pending = item;
            return;
         }
      }
      this.state = 0;
   }

   @Override
   public final boolean hasNext() {
      switch (this.kind) {
         case 0:
            if (this.state == -1) {
               this.computeNextFiltered();
            }

            return this.state == 1;
         default:
            if (this.state == -1) {
               this.computeNextWhile();
            }

            return this.state == 1;
      }
   }

   @Override
   public final Object next() {
      switch (this.kind) {
         case 0:
            {
               if (this.state == -1) {
                  this.computeNextFiltered();
               }

               Object item;
               // Any state other than 0 here is 1, because lookahead has already run when state
               // was -1.
               if (this.state != 0) {
                  item = this.pending;
                  // Dropping the reference and resetting to -1 makes the next call look ahead
                  // again instead of returning the same item twice.
                  this.pending = null;
                  this.state = -1;
               } else {
                  // An exhausted iterator signals NoSuchElement through the Errors helper.
                  Errors.throwNoSuchElement();
                  item = null;
               }
               return item;
            }
         default:
            {
               if (this.state == -1) {
                  this.computeNextWhile();
               }

               Object item;
               if (this.state != 0) {
                  item = this.pending;
                  this.pending = null;
                  this.state = -1;
               } else {
                  Errors.throwNoSuchElement();
                  item = null;
               }
               return item;
            }
      }
   }

   @Override
   public final void remove() {
      switch (this.kind) {
         case 0:
            // Both modes are read-only, so removal is rejected whatever the source.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
