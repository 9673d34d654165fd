/*
 * Takes a start and an end Float, pushes them into the RangeState held by holder.a and records the
 * start in the shared FloatRef lastStart.
 */
package unnamed;

public final class RangeValueCallback implements Function2 {
   public final byte kind;
   public final RangeHolder holder;
   public final FloatRef lastStart;

   public RangeValueCallback(RangeHolder holder, FloatRef lastStart, byte kind) {
      this.kind = kind;
      this.holder = holder;
      this.lastStart = lastStart;
   }

   @Override
   public final Object invoke(Object start, Object end) {
      byte kind = this.kind;
      Unit result = Unit.a;
      FloatRef lastStart = this.lastStart;
      RangeHolder holder = this.holder;
      // Unboxing throws NullPointerException on a null argument and ClassCastException on a
      // non-Float one.
      float startValue = (Float)start;
      float endValue = (Float)end;
      switch (kind) {
         case 0: {
            RangeState state = holder.a;
            state.i.k(startValue);
            state.j.k(endValue);
            lastStart.a = startValue;
            return result;
         }
         // This branch matches case 0 exactly, so every kind value gives the same result.
         default: {
            RangeState state = holder.a;
            state.i.k(startValue);
            state.j.k(endValue);
            lastStart.a = startValue;
            return result;
         }
      }
   }
}
