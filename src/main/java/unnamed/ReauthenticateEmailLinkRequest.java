/*
 * Firebase Auth operation that carries an email link credential in an EmailRequest and runs as one
 * of three variants chosen by a byte: reauthenticate, reauthenticate returning data, and sending a
 * sign-in link, as getOperationName reports. doExecute hands the request to the auth component,
 * and processReauthentication turns the returned token into a user, checks it against the current
 * user for the two reauthenticate variants, and completes or fails the task.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.internal.zzae;
import com.google.firebase.auth.internal.zzk;
import com.google.firebase.auth.internal.zzy;

public final class ReauthenticateEmailLinkRequest extends AuthTask {
   /**
    * 0 and 1 are the reauthenticate variants; any other value takes the default branch in every
    * switch.
    */
   public final byte variant;
   public final EmailRequest request;

   /**
    * Variant 0 falls to the default branch, so its message is "Credential cannot be null"; every
    * branch builds the same request from the credential and value.
    */
   public ReauthenticateEmailLinkRequest(EmailAuthCredential credential, String value, byte variant) {
      super(2);
      this.variant = variant;
      switch (variant) {
         case 1:
            ArgumentChecks.checkNotNull(credential, "credential cannot be null or empty");
            this.request = new EmailRequest(credential, null, value);
            break;
         case 2:
            ArgumentChecks.checkNotNull(credential, "credential cannot be null");
            this.request = new EmailRequest(credential, null, value);
            break;
         default:
            ArgumentChecks.checkNotNull(credential, "Credential cannot be null");
            this.request = new EmailRequest(credential, null, value);
            break;
      }
   }

   @Override
   public final void doExecute(TaskCompletionSource source, AuthComponent component) {
      switch (variant) {
         case 0:
            this.taskWrapper = new TaskWrapper(this, source, (byte)9);
            component.execute(this.request, this.listener);
            break;
         case 1:
            this.taskWrapper = new TaskWrapper(this, source, (byte)9);
            component.execute(this.request, this.listener);
            break;
         default:
            this.taskWrapper = new TaskWrapper(this, source, (byte)9);
            component.execute(this.request, this.listener);
            break;
      }
   }

   @Override
   public final void processReauthentication() {
      switch (variant) {
         case 0: {
            // The user is rebuilt from the auth state and token; a user id that differs beyond
            // letter case fails the task with status 17024.
            zzae internalUser = ResponseFactory.buildUser(this.auth, this.token);
            // The reauthenticated account must be the current user
            if (this.user.getUid().equalsIgnoreCase(internalUser.getUid())) {
               ((zzk)this.callback).zza(this.clientId, internalUser);
               // Variant 0 completes with no result, while variant 1 completes with a zzy built
               // from the user.
               this.complete(null);
            } else {
               this.fail(new Status(17024, null, null, null));
            }
            break;
         }
         case 1: {
            zzae internalUser = ResponseFactory.buildUser(this.auth, this.token);
            if (this.user.getUid().equalsIgnoreCase(internalUser.getUid())) {
               ((zzk)this.callback).zza(this.clientId, internalUser);
               this.complete(new zzy(internalUser));
            } else {
               this.fail(new Status(17024, null, null, null));
            }
            break;
         }
         default: {
            // The sign-in link variant skips the user id check.
            zzae internalUser = ResponseFactory.buildUser(this.auth, this.token);
            ((zzk)this.callback).zza(this.clientId, internalUser);
            this.complete(new zzy(internalUser));
            break;
         }
      }
   }

   @Override
   public final String getOperationName() {
      switch (variant) {
         case 0:
            return "reauthenticateWithEmailLink";
         case 1:
            return "reauthenticateWithEmailLinkWithData";
         default:
            return "sendSignInLinkToEmail";
      }
   }
}
