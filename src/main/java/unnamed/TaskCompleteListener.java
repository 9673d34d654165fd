/*
 * Handles the end of a Play services Task in one of three ways chosen by kind, and target is cast
 * to the type that kind expects. Kinds 0 and 1 treat the result as a sign-in: if it succeeded they
 * dispatch a SignInEvent that records whether the user is new. Kind 0 then reports success to a
 * callback, and kind 1 closes the activity. Any other kind stores a ReviewInfo on its helper and
 * notifies that helper's listener.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.auth.AdditionalUserInfo;
import com.google.firebase.auth.AuthResult;
import com.bridaren.app.LoginDoneActivity;

public final class TaskCompleteListener implements OnCompleteListener {
   public final byte kind;
   public final Object target;

   /**
    * A target whose type does not match the kind fails with a ClassCastException here.
    */
   @Override
   public final void onComplete(Task task) {
      switch (this.kind) {
         case 0: {
            ResultCallback callback = (ResultCallback)this.target;
            task.getClass();
            if (task.isSuccessful()) {
               Handler handler = EventDispatcher.handler;
               AuthResult result = (AuthResult)task.getResult();
               AdditionalUserInfo additionalInfo = result.getAdditionalUserInfo();
               // Missing additional info counts as not a new user, instead of failing.
               boolean newUser = additionalInfo != null && additionalInfo.isNewUser();
               EventDispatcher.dispatch(new SignInEvent(newUser, "google", (byte)0));
            }

            // Runs after both success and failure, so the callback always learns the outcome.
            callback.invoke(task.isSuccessful());
            return;
         }
         case 1: {
            LoginDoneActivity activity = (LoginDoneActivity)this.target;
            int stable = LoginDoneActivity.stable;
            task.getClass();
            if (task.isSuccessful()) {
               Handler handler = EventDispatcher.handler;
               AuthResult result = (AuthResult)task.getResult();
               AdditionalUserInfo additionalInfo = result.getAdditionalUserInfo();
               boolean newUser = additionalInfo != null && additionalInfo.isNewUser();
               EventDispatcher.dispatch(new SignInEvent(newUser, "google", (byte)0));
            }

            // The activity closes whether or not sign-in succeeded, and passing 0, 0 turns off the
            // exit animation.
            activity.finish();
            activity.overridePendingTransition(0, 0);
            return;
         }
         default: {
            ReviewHelper helper = (ReviewHelper)this.target;
            task.getClass();
            if (task.isSuccessful()) {
               // The listener is only called when the task succeeds and a listener has been set; a
               // failure is only logged.
               helper.reviewInfo = (ReviewInfo)task.getResult();
               ReviewReadyListener listener = (ReviewReadyListener)helper.readyListener;
               if (listener != null) {
                  listener.onReady();
               }
            } else {
               Log.d("ReviewHelper", "Error retrieving review info");
            }
         }
      }
   }

   /**
    * Note the argument order: target first, kind second.
    */
   public TaskCompleteListener(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }
}
