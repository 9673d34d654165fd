/*
 * Auth task with two modes chosen by the constructor: operation 0 holds a MultiFactorAssertion,
 * operation 1 holds a String value, and getOperationName reports finalizeMfaSignIn or unenrollMfa.
 * execute installs a TaskWrapper over the task completion source as taskCallback, checks the
 * inputs, and sends the request through authComponent.client with VerificationCallbacks for the
 * current account. completeWithResult builds a user from the inherited app and accountResponse,
 * hands it with tokenResponse to resultCallback, and settles the task.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.MultiFactorAssertion;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneMultiFactorAssertion;
import com.google.firebase.auth.TotpMultiFactorAssertion;
import com.google.firebase.auth.internal.zzae;
import com.google.firebase.auth.internal.zzk;
import com.google.firebase.auth.internal.zzy;

public final class FinalizeMfaCall extends AuthTask {
    public final String cachedTokenState;
    public final Object argument;
    public final String uid;
    public final byte operation;

    /**
     * Operation 1: both cachedTokenState and uid go through checkNotEmpty, and argument keeps the
     * String that execute casts back.
     */
    public FinalizeMfaCall(String cachedTokenState, String uid, String argument) {
        super(2);
        this.operation = 1;
        Arrangement.checkNotEmpty(cachedTokenState);
        this.cachedTokenState = cachedTokenState;
        Arrangement.checkNotEmpty(uid);
        this.uid = uid;
        this.argument = argument;
    }

    /**
     * Operation 0: only cachedTokenState is checked here; uid is stored as given, and the
     * assertion is checked in execute.
     */
    public FinalizeMfaCall(MultiFactorAssertion multiFactorAssertion, String cachedTokenState, String uid) {
        super(2);
        this.operation = 0;
        this.argument = multiFactorAssertion;
        Arrangement.checkNotEmpty(cachedTokenState);
        this.cachedTokenState = cachedTokenState;
        this.uid = uid;
    }

    @Override
    public final void completeWithResult() {
        switch (this.operation) {
            case 0:
                zzae user = ResponseFactory.createUser(this.app, this.accountResponse);
                FirebaseUser firebaseUser = this.currentUser;
                // A user already on the task must match the responded user's uid, ignoring case
                // ("Abc" matches "abc"). A mismatch fails with Status 17024, and resultCallback is
                // not called.
                if (firebaseUser != null && !firebaseUser.getUid().equalsIgnoreCase(user.getUid())) {
                    fail(new Status(17024, null, null, null));
                    return;
                } else {
                    ((zzk) this.resultCallback).zza(this.tokenResponse, user);
                    // resultCallback has already received the token response and user when the
                    // task succeeds here with a zzy of that same user.
                    succeed(new zzy(user));
                    return;
                }
            // Operation 1 hands the new user to resultCallback with no uid comparison, then
            // succeeds with null.
            default:
                ((zzk) this.resultCallback).zza(this.tokenResponse, ResponseFactory.createUser(this.app, this.accountResponse));
                succeed(null);
                return;
        }
    }

    @Override
    public final void execute(TaskCompletionSource taskCompletionSource, AuthComponent authComponent) {
        byte operation = this.operation;
        FirebaseUser2 account = this.account;
        Object argument = this.argument;
        switch (operation) {
            case 0: {
                // taskCallback is set before any checks, so it is in place even when validation or
                // the type check below sends no request.
                this.taskCallback = new TaskWrapper(this, taskCompletionSource, (byte) 9);
                MultiFactorAssertion multiFactorAssertion = (MultiFactorAssertion) argument;
                ApiLogger logger = AuthComponent.logger;
                AuthClient authClient = authComponent.client;
                String tokenState = this.cachedTokenState;
                Arrangement.checkNotEmpty(tokenState);
                Arrangement.checkNotNull(multiFactorAssertion);
                Arrangement.checkNotNull(account);
                // Phone assertions need a non-null, non-empty credential id and SMS code; TOTP
                // assertions need a non-empty id and code.
                boolean isPhoneAssertion = multiFactorAssertion instanceof PhoneMultiFactorAssertion;
                String uid = this.uid;
                if (isPhoneAssertion) {
                    PhoneAuthCredential credential = ((PhoneMultiFactorAssertion) multiFactorAssertion).zza();
                    String credentialId = credential.zzg();
                    Arrangement.checkNotNull(credentialId);
                    String smsCode = credential.getSmsCode();
                    Arrangement.checkNotNull(smsCode);
                    Arrangement.checkNotEmpty(smsCode);
                    Arrangement.checkNotEmpty(credentialId);
                    // MfaRequest argument order differs by variant: byte 0 takes the code before
                    // uid, while byte 1 below takes uid before the code.
                    authClient.finalizeMfa(new MfaRequest(tokenState, credentialId, smsCode, uid, (byte) 0), new VerificationCallbacks(account, logger));
                } else if (multiFactorAssertion instanceof TotpMultiFactorAssertion) {
                    TotpMultiFactorAssertion totpMultiFactorAssertion = (TotpMultiFactorAssertion) multiFactorAssertion;
                    String assertionId = totpMultiFactorAssertion.zzc();
                    Arrangement.checkNotEmpty(assertionId);
                    String assertionCode = totpMultiFactorAssertion.zzb();
                    Arrangement.checkNotEmpty(assertionCode);
                    Arrangement.checkNotEmpty(assertionId);
                    Arrangement.checkNotEmpty(assertionCode);
                    authClient.finalizeMfa(new MfaRequest(tokenState, assertionId, uid, assertionCode, (byte) 1), new VerificationCallbacks(account, logger));
                } else {
                    // Any other assertion type is reported, and no request is sent.
                    ArgumentErrors.reportInvalid("multiFactorAssertion must be either PhoneMultiFactorAssertion or TotpMultiFactorAssertion.");
                }
                return;
            }
            default: {
                this.taskCallback = new TaskWrapper(this, taskCompletionSource, (byte) 9);
                String value = (String) argument;
                // getClass makes a null authComponent throw NullPointerException before the checks
                // below.
                authComponent.getClass();
                String tokenState = this.cachedTokenState;
                Arrangement.requireNotEmpty(tokenState, "cachedTokenState should not be empty.");
                String uid = this.uid;
                Arrangement.requireNotEmpty(uid, "uid should not be empty.");
                Arrangement.checkNotNull(account);
                VerificationCallbacks verificationCallbacks = new VerificationCallbacks(account, AuthComponent.logger);
                AuthClient authClient = authComponent.client;
                Arrangement.checkNotEmpty(tokenState);
                Arrangement.checkNotEmpty(uid);
                // Operation 1 does not call the client directly; runWithToken gets the token state
                // and a KeyBuilder carrying the client, uid, the String value and the callbacks.
                authClient.runWithToken(tokenState, new KeyBuilder(authClient, uid, value, verificationCallbacks, (byte) 12));
                return;
            }
        }
    }

    @Override
    public final String getOperationName() {
        switch (this.operation) {
            case 0:
                return "finalizeMfaSignIn";
            default:
                return "unenrollMfa";
        }
    }
}
