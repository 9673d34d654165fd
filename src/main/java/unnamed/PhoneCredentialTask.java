/*
 * Runs a Firebase Auth request that sends a phone credential for the task's user, in one of two
 * modes chosen at construction. execute builds the same request in every mode, keyed by the user's
 * zzf() value and carrying callbacks built from userCallbacks. Only the reported name and the
 * success handling differ between the modes. On success the user is rebuilt from app and response
 * and passed with the token to the result listener, and then the task completes.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.internal.zzae;
import com.google.firebase.auth.internal.zzk;
import com.google.firebase.auth.internal.zzy;

public final class PhoneCredentialTask extends AuthTask {
    public final PhoneAuthCredential credential;
    public final byte mode;

    public PhoneCredentialTask(PhoneAuthCredential phoneAuthCredential, byte b) {
        super(2);
        this.mode = b;
        // Only mode 1 rejects a null credential here; mode 0 and any other value store it
        // unchecked.
        switch (b) {
            case 1:
                ArgumentChecks.notNull(phoneAuthCredential);
                this.credential = phoneAuthCredential;
                break;
            default:
                this.credential = phoneAuthCredential;
                break;
        }
    }

    @Override
    public final void execute(TaskCompletionSource taskCompletionSource, AuthComponent authComponent) {
        FirebaseUser2 firebaseUser2 = this.userCallbacks;
        PhoneAuthCredential phoneAuthCredential = this.credential;
        switch (this.mode) {
            case 0: {
                this.resultCallback = new TaskWrapper(this, taskCompletionSource, (byte) 9);
                String userKey = this.user.zzf();
                CredentialRequest request = CredentialConverter.toRequest(phoneAuthCredential);
                ArgumentChecks.notEmpty(userKey);
                // getClass() on a null authComponent throws NullPointerException before its api
                // field is read.
                authComponent.getClass();
                ArgumentChecks.notNull(firebaseUser2);
                ArgumentChecks.notEmpty(userKey);
                // firebaseUser2 is the userCallbacks field, checked non-null just above, and is
                // paired with the shared AuthComponent.config.
                VerificationCallbacks verificationCallbacks = new VerificationCallbacks(firebaseUser2, AuthComponent.config);
                ClassLoaderHolder classLoaderHolder = authComponent.api;
                ArgumentChecks.notEmpty(userKey);
                classLoaderHolder.call(userKey, new PendingApiCall(classLoaderHolder, request, verificationCallbacks, (byte) 25));
                break;
            }
            // This branch is the same as case 0 step for step, so the mode does not change what
            // execute sends.
            default: {
                this.resultCallback = new TaskWrapper(this, taskCompletionSource, (byte) 9);
                String userKey2 = this.user.zzf();
                CredentialRequest request2 = CredentialConverter.toRequest(phoneAuthCredential);
                ArgumentChecks.notEmpty(userKey2);
                authComponent.getClass();
                ArgumentChecks.notNull(firebaseUser2);
                ArgumentChecks.notEmpty(userKey2);
                VerificationCallbacks verificationCallbacks2 = new VerificationCallbacks(firebaseUser2, AuthComponent.config);
                ClassLoaderHolder classLoaderHolder2 = authComponent.api;
                ArgumentChecks.notEmpty(userKey2);
                classLoaderHolder2.call(userKey2, new PendingApiCall(classLoaderHolder2, request2, verificationCallbacks2, (byte) 25));
                break;
            }
        }
    }

    @Override
    public final void onSuccess() {
        switch (this.mode) {
            case 0:
                // Mode 0 builds the user once and uses the same object for the listener and for
                // the zzy result.
                zzae signedInUser = ResponseFactory.buildUser(this.app, this.response);
                ((zzk) this.resultListener).zza(this.token, signedInUser);
                complete(new zzy(signedInUser));
                break;
            default:
                ((zzk) this.resultListener).zza(this.token, ResponseFactory.buildUser(this.app, this.response));
                // Other modes give the listener a fresh user and complete with null rather than a
                // result object.
                complete(null);
                break;
        }
    }

    @Override
    public final String zza() {
        // Mode 0 reports linkPhoneAuthCredential; every other mode reports updatePhoneNumber.
        switch (this.mode) {
            case 0:
                return "linkPhoneAuthCredential";
            default:
                return "updatePhoneNumber";
        }
    }
}
