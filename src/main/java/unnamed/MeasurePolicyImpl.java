/*
 * Measures by copying the scope's layout direction, density and font scale into node.state, then
 * running measureBlock. The block gets the lookahead scope when the scope is not looking ahead and
 * a lookahead config exists; otherwise it gets that state.
 */
package unnamed;

import java.util.List;

public final class MeasurePolicyImpl extends UnsupportedStep {
   public final Scheduler node;
   public final eb3 measureBlock;

   public MeasurePolicyImpl(Scheduler node, eb3 measureBlock, String name) {
      this.node = node;
      this.measureBlock = measureBlock;
      super(name);
   }

   @Override
   public final k95 measure(l95 scope, List measurables, long constraints) {
      Scheduler node = this.node;
      ScopeState state = node.state;
      state.layoutDirection = scope.getLayoutDirection();
      state.density = scope.b();
      state.fontScale = scope.o0();
      boolean lookingAhead = scope.F();
      eb3 block = this.measureBlock;
      k95 result;
      if (!lookingAhead && node.config.lookahead != null) {
         // The counter is reset before the block runs, so the holder receives only the count
         // reached during this measure.
         node.alternateCount = 0;
         result = (k95)block.invoke(node.lookaheadScope, new kh1(constraints));
         return new MeasureResultHolder(result, node, node.alternateCount, result, (byte)0);
      } else {
         node.count = 0;
         result = (k95)block.invoke(state, new kh1(constraints));
         return new MeasureResultHolder(result, node, node.count, result, (byte)1);
      }
   }
}
