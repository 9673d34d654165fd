/*
 * Wraps one int axis value with value-based equality and hashing, so two instances holding the
 * same int are interchangeable as keys.
 */
package unnamed;

public final class PointerAxis {
   public final int value;

   public PointerAxis(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object it) {
      // Any argument that is not a PointerAxis, including null, yields false.
      if (it instanceof PointerAxis) {
         int otherValue = ((PointerAxis) it).value;
         if (this.value == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return ResourceStrings.format(value, "IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")");
   }
}
