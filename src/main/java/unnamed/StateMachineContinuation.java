/*
 * Resumes a suspended call: invokeSuspend stores the result, sets the sign bit of label, and
 * re-enters ResultChecks.checkResult with this frame.
 */
package unnamed;

public final class StateMachineContinuation extends SuspendFrame {
   public CoroutineState state;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ResultChecks.checkResult(null, this);
   }

   public StateMachineContinuation(SuspendCallback completion) {
      super(completion);
   }
}
