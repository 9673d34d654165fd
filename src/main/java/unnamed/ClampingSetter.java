/*
 * Takes a float value and a float velocity, bounds the value with -limit and limit through
 * ComposableHelpers.clamp, and passes the result to the state's update.
 */
package unnamed;

public final class ClampingSetter implements BinaryFunction {
   public final double limit;
   public final ProgressState2 state;

   public ClampingSetter(double limit, ProgressState2 state) {
      this.limit = limit;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value, Object velocity) {
      float floatValue = (Float) value;
      ((Float) velocity).floatValue();
      double limit = this.limit;
      double clamped = ComposableHelpers.clamp(floatValue, -limit, limit);
      state.update(clamped);
      return UnitValue.INSTANCE;
   }
}
