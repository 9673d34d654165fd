/*
 * Runs one fixed action against the owning Session, picked by the mode byte given at construction.
 * Modes 0, 1, 2, 4 and any unknown mode call finish() and return Unit. Mode 5 also finishes but
 * returns Boolean.TRUE. Modes 3 and 6 do not finish; they resume the session's continuation with
 * ActionPerformed.
 */
package unnamed;

import com.bridaren.app.EditorActivity;
import com.bridaren.app.MainActivity;

public final class ActivityActionRunner implements Invokable {
   public final byte mode;
   public final Session owner;

   public ActivityActionRunner(Session owner, byte index) {
      this.mode = index;
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      ActionKind performed = ActionKind.ActionPerformed;
      Session owner = this.owner;
      switch (this.mode) {
         case 0:
            owner.finish();
            return Unit.INSTANCE;
         case 1:
            owner.finish();
            return Unit.INSTANCE;
         case 2: {
            int editorFlags = EditorActivity.stateFlags;
            owner.finish();
            return Unit.INSTANCE;
         }
         case 3: {
            int mainFlags = MainActivity.stateFlags;
            ResumableContinuation continuation = owner.continuation;
            // The state check means resumeWith is only called while the continuation is a
            // SuspendedContinuation; in any other state the call just returns Unit.
            if (continuation.getState() instanceof SuspendedContinuation) {
               continuation.resumeWith(performed);
            }

            return Unit.INSTANCE;
         }
         case 4: {
            int mainFlags = MainActivity.stateFlags;
            owner.finish();
            return Unit.INSTANCE;
         }
         case 5:
            owner.finish();
            // This is the only finishing mode whose caller receives Boolean.TRUE instead of Unit.
            return Boolean.TRUE;
         case 6: {
            ResumableContinuation continuation = owner.continuation;
            if (continuation.getState() instanceof SuspendedContinuation) {
               continuation.resumeWith(performed);
            }

            return Unit.INSTANCE;
         }
         default:
            owner.finish();
            return Unit.INSTANCE;
      }
   }
}
