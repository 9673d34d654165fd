/*
 * Continuation state for a suspending fetch on LockedResultFetcher; resuming stores the result and
 * re-enters fetch with this same object.
 */
package unnamed;

public final class SuspendLambdaContinuation extends Continuation2 {
   public Object resultHolder;
   public StateMachine stateMachine;
   public Object resultValue;
   public int label;
   public final LockedResultFetcher owner;

   public SuspendLambdaContinuation(LockedResultFetcher owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.resultValue = result;
      // Setting the sign bit of label marks the call as a resume, so fetch continues from its
      // saved label instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetch(this);
   }
}
