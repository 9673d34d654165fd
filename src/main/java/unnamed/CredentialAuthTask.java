/*
 * Wraps one credential-based auth request as an AuthTask, and the mode byte picks the operation: 0
 * links a federated credential, 1 and 2 reauthenticate, and 3 or any other value signs in. A
 * constructor builds the request once from the credential. execute then wraps the completion
 * source and sends the request. handleResult later turns the response into a result, passes it
 * with the token key to the callback, and completes or fails the task. Each switch maps mode 3 and
 * unknown modes to the same default branch, so the three methods stay consistent.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzamn;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.internal.zzae;
import com.google.firebase.auth.internal.zzk;
import com.google.firebase.auth.internal.zzl;
import com.google.firebase.auth.internal.zzy;

public final class CredentialAuthTask extends AuthTask {
   public final byte mode;
   public final zzamn credentialRequest;

   /**
    * This short form always selects mode 0 and passes no redirect URL to the request builder.
    */
   public CredentialAuthTask(AuthCredential credential) {
      super(2);
      this.mode = 0;
      SharedStatics.requireNonNullArg(credential, "credential cannot be null");
      this.credentialRequest = zzl.zza(credential, null);
   }

   public CredentialAuthTask(AuthCredential credential, String redirectUrl, byte mode) {
      super(2);
      this.mode = mode;
      SharedStatics.requireNonNullArg(credential, "credential cannot be null");
      zzamn request = zzl.zza(credential, redirectUrl);
      // Only mode 3 keeps the builder's value of the request's y field; every other mode sets it
      // to false.
      if (mode != 3) {
         request.y = false;
      }

      this.credentialRequest = request;
   }

   @Override
   public final void execute(TaskCompletionSource taskCompletionSource, AuthComponent auth) {
      ApiCallback apiCallback = this.apiCallback;
      zzamn request = this.credentialRequest;
      switch (this.mode) {
         case 0:
            // Every branch wraps the completion source in the same TaskWrapper before sending, so
            // completion and failure follow one shared path.
            taskWrapper = new TaskWrapper(this, taskCompletionSource, (byte)9);
            // Linking needs the current user's key: it must be non-empty. The request goes through
            // the client keyed by that user, with the callback adapted to the auth defaults,
            // instead of through auth.authenticate.
            String userKey = this.user.zzf();
            SharedStatics.requireNotEmpty(userKey);
            SharedStatics.requireNonNull(request);
            SharedStatics.requireNonNull(apiCallback);
            UserCallbackAdapter adapter = new UserCallbackAdapter(apiCallback, AuthComponent.defaults);
            AuthClient client = auth.client;
            SharedStatics.requireNotEmpty(userKey);
            client.dispatch(userKey, new DocxImageCallback(client, request, adapter, (byte)27));
            break;
         case 1:
            taskWrapper = new TaskWrapper(this, taskCompletionSource, (byte)9);
            auth.authenticate(request, apiCallback);
            break;
         case 2:
            taskWrapper = new TaskWrapper(this, taskCompletionSource, (byte)9);
            auth.authenticate(request, apiCallback);
            break;
         case 3:
         default:
            taskWrapper = new TaskWrapper(this, taskCompletionSource, (byte)9);
            auth.authenticate(request, apiCallback);
      }
   }

   @Override
   public final void handleResult() {
      zzae result;
      switch (this.mode) {
         case 0:
            // Linking accepts the response without comparing user ids.
            result = ResponseFactory.createResult(this.credentialInfo, this.serviceKey);
            ((zzk)this.callback).zza(this.tokenKey, result);
            this.complete(new zzy(result));
            break;
         case 1:
            result = ResponseFactory.createResult(this.credentialInfo, this.serviceKey);
            // Reauthentication must come back for the same user. The uid comparison ignores case.
            // On a mismatch the task fails with status 17024 and the callback is never given the
            // result.
            if (this.user.getUid().equalsIgnoreCase(result.getUid())) {
               ((zzk)this.callback).zza(this.tokenKey, result);
               // Mode 1 completes with no value, while mode 2 below completes with the result
               // wrapped in zzy.
               this.complete(null);
            } else {
               this.fail(new Status(17024, null, null, null));
            }
            break;
         case 2:
            result = ResponseFactory.createResult(this.credentialInfo, this.serviceKey);
            if (this.user.getUid().equalsIgnoreCase(result.getUid())) {
               ((zzk)this.callback).zza(this.tokenKey, result);
               this.complete(new zzy(result));
            } else {
               this.fail(new Status(17024, null, null, null));
            }
            break;
         case 3:
         default:
            result = ResponseFactory.createResult(this.credentialInfo, this.serviceKey);
            ((zzk)this.callback).zza(this.tokenKey, result);
            this.complete(new zzy(result));
      }
   }

   @Override
   public final String getOperationName() {
      // Mode 3 and unknown modes share the sign-in name, matching the default branches of execute
      // and handleResult.
      switch (this.mode) {
         case 0:
            return "linkFederatedCredential";
         case 1:
            return "reauthenticateWithCredential";
         case 2:
            return "reauthenticateWithCredentialWithData";
         case 3:
         default:
            return "signInWithCredential";
      }
   }
}
