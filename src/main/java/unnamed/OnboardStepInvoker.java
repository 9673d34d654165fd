/*
 * Advances an onboarding flow kept as an int step. Invoking it compares the step this instance was
 * built for with the stored value and acts only when they match, so callbacks built for other
 * steps do nothing. Most steps write the next step number. Others disable the controller, launch a
 * task, request the notification permission or open MainActivity. Every path returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.firebase.auth.FirebaseUser;
import com.bridaren.app.MainActivity;
import com.bridaren.app.OnboardActivity;

import java.util.List;
import java.util.Objects;

public final class OnboardStepInvoker implements Invokable {
   public final int stepId;
   public final FirebaseUser user;
   public final OnboardActivity activity;
   public final TaskScope scope;
   public final Context context;
   public final ActivityLauncher permissionLauncher;
   public final IntStateHolder stepState;
   public final ObservableValue onboardState;

   public OnboardStepInvoker(int stepId, FirebaseUser user, OnboardActivity activity, TaskScope scope, Context context, ActivityLauncher permissionLauncher, IntStateHolder stepState, ObservableValue onboardState) {
      this.stepId = stepId;
      this.user = user;
      this.activity = activity;
      this.scope = scope;
      this.context = context;
      this.permissionLauncher = permissionLauncher;
      this.stepState = stepState;
      this.onboardState = onboardState;
   }

   @Override
   public final Object invoke() {
      List pages = OnboardActivity.pages;
      IntStateHolder prefs = this.stepState;
      int currentStep = prefs.getIntValue();
      int id = this.stepId;
      UnitValue result = UnitValue.INSTANCE;
      // The stored step moves -1 to 0, 0 to 1, 1 to 2, and 2 to 10. From 10 it moves to 3 when
      // there is no user and to 11 when there is one.
      if (id == currentStep) {
         if (id == -1) {
            prefs.writeInt(0);
            return result;
         }
         if (id == 0) {
            prefs.writeInt(1);
            return result;
         }
         if (id == 1) {
            prefs.writeInt(2);
            return result;
         }
         if (id == 2) {
            prefs.writeInt(10);
            return result;
         }
         FirebaseUser user = this.user;
         OnboardActivity activity = this.activity;
         int signedInStep = 11;
         // With no signed-in user, step 3 stays where it is and the activity's controller is
         // disabled; with a user it jumps to 11.
         if (id == 3) {
            if (user == null) {
               activity.getController().setEnabled(false);
               return result;
            }
            prefs.writeInt(11);
            return result;
         }
         if (id == 4) {
            // Step 4 writes no step itself; it hands the activity, the onboarding state and the
            // step holder to an OnboardTask launched in the captured scope.
            OnboardTask task = new OnboardTask(activity, onboardState, prefs, null, (byte) 1);
            TaskLauncher.launch(scope, null, null, task, 3);
            return result;
         }
         if (id == 6) {
            if (SdkChecks.supportsNotificationPermission()) {
               Context con = this.context;
               Objects.requireNonNull(con);
               ActivityLauncher permission = this.permissionLauncher;
               Objects.requireNonNull(permission);
               String permName = "android.permission.POST_NOTIFICATIONS";
               // A result of 0 is PackageManager.PERMISSION_GRANTED, so an already-granted
               // permission skips the request and moves to step 7. Otherwise the request is
               // launched and the step stays at 6.
               if (ErrorReporter.checkPermissionCompat(con, permName) == 0) {
                  prefs.writeInt(7);
                  return result;
               }
               permission.requestPermission(permName);
               return result;
            }
            // When the SDK check fails, step 6 advances straight to 7 with no request.
            prefs.writeInt(7);
            return result;
         }
         if (id == 7) {
            Handler mainHandler = HandlerHolder.mainHandler;
            HandlerHolder.dispatch(new DefaultValueSupplier((byte) 3));
            Intent intent = new Intent(activity, MainActivity.class);
            // Extras from the intent that launched onboarding are copied so MainActivity sees
            // them, along with a flag marking arrival from onboarding. finish then removes the
            // onboarding activity.
            Intent launchIntent = activity.getIntent();
            if (launchIntent != null) {
               Bundle extras = launchIntent.getExtras();
               if (extras != null) {
                  intent.putExtras(extras);
               }
            }
            intent.putExtra("FROM_ONBOARD_INTENT_KEY", true);
            activity.startActivity(intent);
            activity.finish();
            return result;
         }
         if (id == 10) {
            prefs.writeInt(user == null ? 3 : signedInStep);
            return result;
         }
      }

      // Other step values, and any mismatch with the stored step, leave everything unchanged.
      return result;
   }
}
