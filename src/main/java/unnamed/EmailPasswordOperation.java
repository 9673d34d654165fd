/*
 * Runs one Firebase Auth email/password request whose variant is chosen by operationType: 0
 * creates a user, 1 and 2 reauthenticate, 3 signs in, and any other value finalizes multi-factor
 * enrollment. execute installs a TaskWrapper as resultCallback and sends the request through
 * AuthComponent. onResponse then uses the inherited app, userResponse, tokenResponse, user and
 * listener fields, which must already be set, to build the user, pass it to the listener and
 * complete the task. Variants 1 to 3 send the same signIn call; they differ only in the name zza
 * reports and in how onResponse completes.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.MultiFactorAssertion;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneMultiFactorAssertion;
import com.google.firebase.auth.TotpMultiFactorAssertion;
import com.google.firebase.auth.TotpSecret;
import com.google.firebase.auth.internal.zzae;
import com.google.firebase.auth.internal.zzk;
import com.google.firebase.auth.internal.zzy;

public final class EmailPasswordOperation extends AuthTask {
    /**
     * Values 0 to 3 pick a named variant, and every other value falls into the default
     * multi-factor branch of each switch.
     */
    public final byte operationType;
    public final String email;
    public final String password;
    public final String tenantId;
    /**
     * execute casts this to String for types 0 to 3 and to MultiFactorAssertion for every other
     * type, so its runtime class must match operationType.
     */
    public final Object extra;

    /**
     * Email and password are checked through Arrangement with the given messages before any field
     * is set. tenantId and str4 are stored unchecked.
     */
    public EmailPasswordOperation(String str, String str2, String str3, String str4, byte operationType) {
        super(2);
        this.operationType = operationType;
        Arrangement.checkNotEmptyWithMessage(str, "email cannot be null or empty");
        Arrangement.checkNotEmptyWithMessage(str2, "password cannot be null or empty");
        this.email = str;
        this.password = str2;
        this.tenantId = str3;
        this.extra = str4;
    }

    @Override // unnamed.AuthTask
    public final String zza() {
        switch (operationType) {
            case 0:
                return "createUserWithEmailAndPassword";
            case 1:
                return "reauthenticateWithEmailPassword";
            case 2:
                return "reauthenticateWithEmailPasswordWithData";
            case 3:
                return "signInWithEmailAndPassword";
            default:
                return "finalizeMfaEnrollment";
        }
    }

    @Override // unnamed.AuthTask
    public final void onResponse() {
        zzae parsedResponse;
        switch (operationType) {
            case 0:
                parsedResponse = ResponseFactory.createUser(app, userResponse);
                ((zzk) listener).zza(tokenResponse, parsedResponse);
                succeed(new zzy(parsedResponse));
                break;
            case 1:
                parsedResponse = ResponseFactory.createUser(app, userResponse);
                // Reauthentication must return the same account: uids are compared ignoring case,
                // and on a mismatch the task fails with status 17024 and the listener is not
                // called.
                if (!this.user.getUid().equalsIgnoreCase(parsedResponse.getUid())) {
                    fail(new Status(17024, null, null, null));
                } else {
                    ((zzk) listener).zza(tokenResponse, parsedResponse);
                    // Variant 1 completes with null, while variant 2 below wraps the parsed user
                    // in zzy.
                    succeed(null);
                }
                break;
            case 2:
                parsedResponse = ResponseFactory.createUser(app, userResponse);
                if (!this.user.getUid().equalsIgnoreCase(parsedResponse.getUid())) {
                    fail(new Status(17024, null, null, null));
                } else {
                    ((zzk) listener).zza(tokenResponse, parsedResponse);
                    succeed(new zzy(parsedResponse));
                }
                break;
            case 3:
                parsedResponse = ResponseFactory.createUser(app, userResponse);
                ((zzk) listener).zza(tokenResponse, parsedResponse);
                succeed(new zzy(parsedResponse));
                break;
            default:
                parsedResponse = ResponseFactory.createUser(app, userResponse);
                ((zzk) listener).zza(tokenResponse, parsedResponse);
                // Enrollment finalization notifies the listener with the tokens but completes the
                // task with null.
                succeed(null);
                break;
        }
    }

    @Override // unnamed.AuthTask
    public final void execute(TaskCompletionSource taskCompletionSource, AuthComponent authComponent) {
        switch (operationType) {
            case 0:
                // Variant 0 builds its request directly instead of going through signIn. extra
                // supplies the fourth request field, and the callback must be non-null.
                this.resultCallback = new TaskWrapper(this, taskCompletionSource, (byte)9);
                String companion = (String) this.extra;
                authComponent.getClass();
                String str = this.email;
                Arrangement.checkNotEmpty(str);
                String str2 = this.password;
                Arrangement.checkNotEmpty(str2);
                FirebaseUser2 callback = this.callback;
                Arrangement.checkNotNull(callback);
                VerificationCallbacks phoneAuthServiceObserver = new VerificationCallbacks(callback, AuthComponent.shared);
                ClassLoaderHolder client = authComponent.requests;
                Arrangement.checkNotEmpty(str);
                Arrangement.checkNotEmpty(str2);
                PhoneAuthRequest request = new PhoneAuthRequest(str, str2, this.tenantId, companion, null, (byte)2);
                AuthResultCallback responseCallback = new AuthResultCallback(client, phoneAuthServiceObserver, (byte)0);
                ((ApiClient) client.api).send(request, responseCallback);
                break;
            case 1:
                this.resultCallback = new TaskWrapper(this, taskCompletionSource, (byte)9);
                String str12 = (String) this.extra;
                authComponent.signIn(this.email, this.password, this.tenantId, str12, this.callback);
                break;
            case 2:
                this.resultCallback = new TaskWrapper(this, taskCompletionSource, (byte)9);
                String str11 = (String) this.extra;
                authComponent.signIn(this.email, this.password, this.tenantId, str11, this.callback);
                break;
            case 3:
                this.resultCallback = new TaskWrapper(this, taskCompletionSource, (byte)9);
                String str10 = (String) this.extra;
                authComponent.signIn(this.email, this.password, this.tenantId, str10, this.callback);
                break;
            default:
                this.resultCallback = new TaskWrapper(this, taskCompletionSource, (byte)9);
                MultiFactorAssertion assertion = (MultiFactorAssertion) this.extra;
                authComponent.getClass();
                Arrangement.checkNotNull(assertion);
                // For this type, email holds the value that is passed below to withFreshToken,
                // which is why the message names it cachedTokenState.
                Arrangement.checkNotEmptyWithMessage(this.email, "cachedTokenState should not be empty.");
                FirebaseUser2 companion1 = this.callback;
                Arrangement.checkNotNull(companion1);
                PhoneAuthRequest mfaRequest;
                // A phone assertion needs a non-null, non-empty credential value from zzg and SMS
                // code. They go into request kind 0, after email and ahead of password and
                // tenantId.
                if (assertion instanceof PhoneMultiFactorAssertion) {
                    PhoneAuthCredential phoneAuthCredential = ((PhoneMultiFactorAssertion) assertion).zza();
                    String str5 = phoneAuthCredential.zzg();
                    Arrangement.checkNotNull(str5);
                    String str6 = phoneAuthCredential.getSmsCode();
                    Arrangement.checkNotNull(str6);
                    Arrangement.checkNotEmpty(str6);
                    Arrangement.checkNotEmpty(str5);
                    String str7 = this.email;
                    String str8 = this.password;
                    String str9 = this.tenantId;
                    mfaRequest = new PhoneAuthRequest(str7, str5, str6, str8, str9, (byte)0);
                } else if (assertion instanceof TotpMultiFactorAssertion) {
                    TotpMultiFactorAssertion totpAssertion = (TotpMultiFactorAssertion) assertion;
                    TotpSecret totpSecret = totpAssertion.zza();
                    Arrangement.checkNotNull(totpSecret);
                    // Password is checked only here, because the assertion constructor accepts it
                    // unchecked. The TOTP request (kind 1) also needs a non-empty session info and
                    // zzc value.
                    String str3 = this.password;
                    Arrangement.checkNotEmpty(str3);
                    String sessionInfo = totpSecret.getSessionInfo();
                    Arrangement.checkNotEmpty(sessionInfo);
                    String str4 = totpAssertion.zzc();
                    Arrangement.checkNotEmpty(str4);
                    mfaRequest = new PhoneAuthRequest(this.email, str3, sessionInfo, str4, this.tenantId, (byte)1);
                } else {
                    // Any other assertion type is reported and no request is sent.
                    ErrorLogger.report("multiFactorAssertion must be either PhoneMultiFactorAssertion or TotpMultiFactorAssertion.");
                    return;
                }

                ClassLoaderHolder requestManager1 = authComponent.requests;
                VerificationCallbacks pubResponseHandler = new VerificationCallbacks(companion1, AuthComponent.shared);
                // The request is sent only through withFreshToken, which receives the email value
                // plus a callback carrying the request and the response handler.
                requestManager1.withFreshToken(this.email, new DocxImageCallback(requestManager1, mfaRequest, pubResponseHandler, (byte)29));
                break;
        }
    }

    /**
     * Fixes operationType to 4 so every switch takes its multi-factor branch. Only email is
     * checked here; password and tenantId may be empty or null.
     */
    public EmailPasswordOperation(MultiFactorAssertion multiFactorAssertion, String email, String password, String tenantId) {
        super(2);
        this.operationType = 4;
        this.extra = multiFactorAssertion;
        Arrangement.checkNotEmpty(email);
        this.email = email;
        this.password = password;
        this.tenantId = tenantId;
    }
}
