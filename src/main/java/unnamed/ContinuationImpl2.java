package unnamed;

public final class ContinuationImpl2 extends Continuation2 {
   public CollectorHolder source;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the suspend call.
      this.label = this.label | Integer.MIN_VALUE;
      return DelayUtils.delay(0L, null, this);
   }

   public ContinuationImpl2(Continuation4 completion) {
      super(completion);
   }
}
