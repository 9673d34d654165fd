/*
 * A collector that keeps the emitted value in the shared CollectorHolder and then throws
 * FlowAbortException carrying itself, so emit never returns normally. Both variant branches behave
 * identically.
 */
package unnamed;

public final class FlowCollector3 implements ValueCollector {
   public final byte variant;
   public final CollectorHolder sink;

   public FlowCollector3(CollectorHolder sink, byte variant) {
      this.variant = variant;
      this.sink = sink;
   }

   @Override
   public final Object emit(Object value, Continuation3 continuation) {
      byte variant = this.variant;
      CollectorHolder sink = this.sink;
      // stores the value and aborts the collection
      switch (variant) {
         case 0:
            sink.value = value;
            throw new FlowAbortException(this);
         default:
            sink.value = value;
            throw new FlowAbortException(this);
      }
   }
}
