/*
 * Collects source through a DataStoreMapCollector wrapping the given collector, tagged 0 when mode
 * is 0 and 1 for any other mode, and returns COROUTINE_SUSPENDED after calling source.collect.
 */
package unnamed;

public final class SwitchingFlow implements FlowSource {
   public final byte mode;
   public final SharedStateFlow source;

   public SwitchingFlow(SharedStateFlow source, byte mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final Object collect(FlowSink collector, ContinuationHandle continuation) {
      byte mode = this.mode;
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      SharedStateFlow source = this.source;
      switch (mode) {
         case 0:
            source.collect(new DataStoreMapCollector(collector, (byte) 0), continuation);
            return suspended;
         // Every mode other than 0, not only 1, takes this branch.
         default:
            source.collect(new DataStoreMapCollector(collector, (byte) 1), continuation);
            return suspended;
      }
   }
}
