/*
 * Has two constructors that fix the mode byte: 1 when built from a repository, with is8.f passed
 * to the superclass, and 0 when given a key directly.
 */
package unnamed;

public final class CoroutineHandlerJob extends a2 implements kl1 {
   public final byte mode;

   public CoroutineHandlerJob(ContinuationRepository repository) {
      super(is8.f);
      this.mode = 1;
   }

   @Override
   public final void F(hl1 context, Throwable exception) {
      byte mode = this.mode;
   }

   private final void onHandlerFailure(hl1 context, Throwable exception) {
   }

   private final void onSuppressedFailure(hl1 context, Throwable exception) {
   }

   public CoroutineHandlerJob(gl1 key) {
      super(key);
      this.mode = 0;
   }
}
