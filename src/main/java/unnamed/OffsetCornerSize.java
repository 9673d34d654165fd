/*
 * Corner size that adds a fixed offset to another corner size and never reports less than zero;
 * chains of these wrappers are flattened at construction, so one level wraps a size of another
 * type.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
   public final CornerSize inner;
   public final float offset;

   public OffsetCornerSize(float offset, CornerSize inner) {
      while (true) {
         // Example: new OffsetCornerSize(2, new OffsetCornerSize(3, base)) stores offset 5 and
         // inner base.
         if (!(inner instanceof OffsetCornerSize)) {
            this.inner = inner;
            this.offset = offset;
            return;
         }

         // Fold nested offsets into a single wrapper
         offset += ((OffsetCornerSize)inner).offset;
         inner = ((OffsetCornerSize)inner).inner;
      }
   }

   @Override
   public final float getCornerSize(RectF bounds) {
      // The clamp applies once, after summing: inner 4 with offset -6 gives 0.
      return Math.max(0.0F, this.inner.getCornerSize(bounds) + this.offset);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OffsetCornerSize)) {
         return false;
      } else {
         boolean same;
         // equals and hashCode use the same two fields, so flattened chains with the same inner
         // size and equal summed offsets compare equal.
         if (this.inner.equals(((OffsetCornerSize)other).inner) && this.offset == ((OffsetCornerSize)other).offset) {
            same = true;
         } else {
            same = false;
         }

         return same;
      }
   }

   @Override
   public final int hashCode() {
      Object[] values = new Object[]{this.inner, this.offset};
      return Arrays.hashCode(values);
   }
}
