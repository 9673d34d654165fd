package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
   public Object result;
   public int label;
   public final WorkerSpec worker;

   public SuspendContinuation2(WorkerSpec worker, Continuation2 completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks that the suspended call is being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.worker.process(this);
   }
}
