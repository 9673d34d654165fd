/*
 * Immutable value of four floats, with equality and hashing over all four.
 */
package unnamed;

public final class FilterConfig {
   public final float first;
   public final float second;
   public final float third;
   public final float fourth;

   public FilterConfig(float first, float second, float third, float fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof FilterConfig) {
         FilterConfig config = (FilterConfig)other;
         // Each component is compared with DpValue.equal rather than ==, in the same order that
         // hashCode folds them.
         return DpValue.equal(this.first, config.first) && DpValue.equal(this.second, config.second) && DpValue.equal(this.third, config.third) && DpValue.equal(this.fourth, config.fourth);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the first component's hash times 31, folds in the second and third through
      // FloatUtils.hashFloat with 31, and adds the fourth component's hash unscaled.
      int result = Float.hashCode(this.first) * 31;
      int withSecond = FloatUtils.hashFloat(this.second, result, 31);
      int withThird = FloatUtils.hashFloat(this.third, withSecond, 31);
      return Float.hashCode(this.fourth) + withThird;
   }
}
