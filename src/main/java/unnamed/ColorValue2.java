/*
 * An immutable value holding four long components, with value-based equality and hashing. copy
 * builds a new instance and treats 16L as "keep this component".
 */
package unnamed;

public final class ColorValue2 {
   public final long primary;
   public final long secondary;
   public final long tertiary;
   public final long quaternary;

   public ColorValue2(long primary, long secondary, long tertiary, long quaternary) {
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
   }

   // A value of 16L keeps the current value.
   public final ColorValue2 copy(long primary, long secondary, long tertiary, long quaternary) {
      // Because 16L is the keep-marker, copy can never set a component to 16L; only the
      // constructor can store that value.
      if (primary == 16L) {
         primary = this.primary;
      }

      if (secondary == 16L) {
         secondary = this.secondary;
      }

      if (tertiary == 16L) {
         tertiary = this.tertiary;
      }

      if (quaternary == 16L) {
         quaternary = this.quaternary;
      }

      return new ColorValue2(primary, secondary, tertiary, quaternary);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null && other instanceof ColorValue2) {
            ColorValue2 that = (ColorValue2)other;
            long otherPrimary = that.primary;
            int token = ColorUtils.initToken;
            // Each of the four components must pass ColorEquality.isEqual; a single mismatch falls
            // through to the false return below.
            if (ColorEquality.isEqual(this.primary, otherPrimary) && ColorEquality.isEqual(this.secondary, that.secondary) && ColorEquality.isEqual(this.tertiary, that.tertiary) && ColorEquality.isEqual(this.quaternary, that.quaternary)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      long primary = this.primary;
      int token = ColorUtils.initToken;
      // The hash starts from Long.hashCode(primary) times 31. Secondary and tertiary are then
      // folded in through ValueUtils.hashLong with 31. Long.hashCode(quaternary) is added last.
      int hash = Long.hashCode(primary);
      long secondary = this.secondary;
      int result = ValueUtils.hashLong(hash * 31, secondary, 31);
      long tertiary = this.tertiary;
      result = ValueUtils.hashLong(result, tertiary, 31);
      long quaternary = this.quaternary;
      return result + Long.hashCode(quaternary);
   }
}
