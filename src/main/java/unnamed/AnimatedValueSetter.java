/*
 * Writes a value interpolated between two fixed endpoints into a shared count state each time
 * invoke runs, using a Float progress from the first argument; the second argument must be a Float
 * but is otherwise ignored.
 */
package unnamed;

public final class AnimatedValueSetter implements BinaryFunction {
   public final ToggleCountState target;
   public final double startValue;
   public final double endValue;

   public AnimatedValueSetter(ToggleCountState target, double startValue, double endValue) {
      this.target = target;
      this.startValue = startValue;
      this.endValue = endValue;
   }

   @Override
   public final Object invoke(Object progressValue, Object secondValue) {
      float progress = (Float)progressValue;
      ((Float)secondValue).getClass();
      // Example: start 10, end 30 and progress 0.25 store 20 × 0.25 + 10 = 15; progress is not
      // clamped, so 1.5 would store 40.
      double end = this.endValue;
      double start = this.startValue;
      // Linear interpolation between start and end
      this.target.countState.set((end - start) * progress + start);
      return Unit.INSTANCE;
   }
}
