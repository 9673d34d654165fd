/*
 * Runs one of five account operations, chosen by operationType, against the auth client and
 * completes a task with the outcome. The constructor checks the string for its kind and passes 2
 * for kinds 1 to 4, or 1 otherwise, to the superclass. execute sets a TaskWrapper on the
 * completion source, wraps the user in VerificationCallbacks and sends one request. Kind 0 posts
 * to "/token", kind 1 calls signUp, and kinds 2 to 4 call withUserToken. handleResult later reads
 * the inherited tokenResponse and accountInfo, notifies the listener and sets the task result.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.zzalh;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.zzae;
import com.google.firebase.auth.internal.zzbh;
import com.google.firebase.auth.internal.zzk;
import com.google.firebase.auth.internal.zzy;

public final class AuthOperation extends AuthRequest2 {
    public final byte operationType;
    public final String credential;

    // 0: access token, 1: anonymous sign-in, 2: unlink provider, 3: update email, 4: update password
    public AuthOperation(String str, byte b) {
        // Kinds 1 to 4 pass 2 and every other byte passes 1; for example b=3 gives 2, b=0 gives 1
        // and b=7 gives 1.
        super(b >= 1 && b <= 4 ? 2 : 1);
        this.operationType = b;

        // Every kind except 1 rejects an empty or null string with its own message; kind 1 stores
        // the string unchecked, so it may be null.
        switch (b) {
            case 1:
                this.credential = str;
                break;
            case 2:
                Arrangement.checkNotEmptyWithMessage(str, "provider cannot be null or empty");
                this.credential = str;
                break;
            case 3:
                Arrangement.checkNotEmptyWithMessage(str, "email cannot be null or empty");
                this.credential = str;
                break;
            case 4:
                Arrangement.checkNotEmptyWithMessage(str, "password cannot be null or empty");
                this.credential = str;
                break;
            // Covers kind 0 and any byte outside 1 to 4; a byte such as 5 passes this check but
            // takes the default branch in execute and handleResult.
            default:
                Arrangement.checkNotEmptyWithMessage(str, "refresh token cannot be null");
                this.credential = str;
                break;
        }
    }

    @Override
    public final void execute(TaskCompletionSource taskCompletionSource, AuthContext authContext) {
        byte b = this.operationType;
        FirebaseUser2 user = this.user;
        String str = this.credential;

        switch (b) {
            case 0:
                // Each branch first installs a new TaskWrapper, so taskHandler refers to this
                // call's completion source before the request is sent.
                this.taskHandler = new TaskWrapper(this, taskCompletionSource, (byte) 9);
                // getClass() dereferences authContext, so a null context throws
                // NullPointerException here before any request starts.
                authContext.getClass();
                Arrangement.checkNotEmpty(str);
                Arrangement.checkNotNull(user);
                VerificationCallbacks verificationCallback = new VerificationCallbacks(user, AuthContext.logger);
                AuthClient authClient = authContext.client;
                Arrangement.checkNotEmpty(str);
                // The credential goes into a TokenRequest; its response is parsed into a fresh
                // zzalh by the config's serializer and handed to tokenCallback.
                TokenRequest tokenRequest = new TokenRequest(str, (byte) 5);

                TokenCallback tokenCallback = new TokenCallback(authClient, verificationCallback, (byte) 0);
                ApiClient apiClient = (ApiClient) authClient.api;
                ServiceConfig config = apiClient.config;
                NetworkUtils.postJson(config.buildUrl("/token", apiClient.apiKey), tokenRequest, tokenCallback, new zzalh(), (ResponseSerializer) config.serializer);
                break;
            case 1:
                this.taskHandler = new TaskWrapper(this, taskCompletionSource, (byte) 9);
                authContext.getClass();
                Arrangement.checkNotNull(user);
                VerificationCallbacks verificationCallback2 = new VerificationCallbacks(user, AuthContext.logger);
                AuthClient authClient2 = authContext.client;

                // The credential is wrapped unchecked, since the constructor allows null for this
                // kind.
                PhoneAuthRequest phoneAuthRequest = new PhoneAuthRequest(str);

                AuthResultCallback authResultCallback = new AuthResultCallback(authClient2, verificationCallback2, (byte) 6);
                ((ApiClient) authClient2.api).signUp(phoneAuthRequest, authResultCallback);
                break;
            case 2:
                this.taskHandler = new TaskWrapper(this, taskCompletionSource, (byte) 9);

                // The user token must be non-empty; the checks below reject an empty one before
                // the client call.
                String userToken = firebaseUser.zzf();

                authContext.getClass();
                Arrangement.checkNotEmpty(str);
                Arrangement.checkNotEmpty(userToken);
                Arrangement.checkNotNull(user);
                VerificationCallbacks verificationCallback3 = new VerificationCallbacks(user, AuthContext.logger);
                AuthClient authClient3 = authContext.client;
                Arrangement.checkNotEmpty(str);
                Arrangement.checkNotEmpty(userToken);

                // Kinds 2, 3 and 4 all build a ProviderCallback around the credential and differ
                // only in its last byte: 0, 1 or 2.
                ProviderCallback providerCallback = new ProviderCallback(authClient3, str, verificationCallback3, (byte) 0);

                authClient3.withUserToken(userToken, providerCallback);
                break;
            case 3:
                this.taskHandler = new TaskWrapper(this, taskCompletionSource, (byte) 9);

                String userToken2 = firebaseUser.zzf();
                authContext.getClass();
                Arrangement.checkNotEmpty(userToken2);
                Arrangement.checkNotEmpty(str);
                Arrangement.checkNotNull(user);
                VerificationCallbacks verificationCallback4 = new VerificationCallbacks(user, AuthContext.logger);
                AuthClient authClient4 = authContext.client;
                Arrangement.checkNotEmpty(userToken2);
                Arrangement.checkNotEmpty(str);
                ProviderCallback providerCallback2 = new ProviderCallback(authClient4, str, verificationCallback4, (byte) 1);

                authClient4.withUserToken(userToken2, providerCallback2);
                break;
            default:
                this.taskHandler = new TaskWrapper(this, taskCompletionSource, (byte) 9);

                String userToken3 = firebaseUser.zzf();
                authContext.getClass();
                Arrangement.checkNotEmpty(userToken3);
                Arrangement.checkNotEmpty(str);
                Arrangement.checkNotNull(user);
                VerificationCallbacks verificationCallback5 = new VerificationCallbacks(user, AuthContext.logger);
                AuthClient authClient5 = authContext.client;
                Arrangement.checkNotEmpty(userToken3);
                Arrangement.checkNotEmpty(str);

                ProviderCallback providerCallback3 = new ProviderCallback(authClient5, str, verificationCallback5, (byte) 2);

                authClient5.withUserToken(userToken3, providerCallback3);
                break;
        }
    }

    @Override
    public final void handleResult() {
        switch (this.operationType) {
            case 0:
                // When the token response carries no value in a, the credential is copied in, so
                // the listener and result see it filled.
                if (TextUtils.isEmpty(this.tokenResponse.a)) {
                    zzalh response = this.tokenResponse;
                    response.getClass();
                    Arrangement.checkNotEmpty(this.credential);
                    response.a = this.credential;
                }

                zzk authListener = (zzk) listener;
                authListener.zza(this.tokenResponse, firebaseUser);
                // The task result is built by zzbh.zza from field b of the token response.
                setResult(zzbh.zza(this.tokenResponse.b));
                break;
            // Kinds 1 and 2 build a user from the app and accountInfo, pass it to the listener and
            // complete with a zzy wrapping that user.
            case 1:
            case 2:

                zzae signedInUser = ResponseFactory.toUser(this.app, accountInfo);
                zzk authListener2 = (zzk) listener;
                authListener2.zza(this.tokenResponse, signedInUser);
                setResult(new zzy(signedInUser));
                break;
            // Kinds 3 and 4 still notify the listener with a user built from accountInfo but
            // complete the task with null.
            case 3:
                ((zzk) listener).zza(this.tokenResponse, ResponseFactory.toUser(this.app, accountInfo));
                setResult(null);
                break;
            default:
                ((zzk) listener).zza(this.tokenResponse, ResponseFactory.toUser(this.app, accountInfo));
                setResult(null);
                break;
        }
    }

    @Override
    public final String getOperationName() {
        // Names follow the kinds; any byte other than 0 to 3 reports "updatePassword".
        switch (this.operationType) {
            case 0:
                return "getAccessToken";
            case 1:
                return "signInAnonymously";
            case 2:
                return "unlinkFederatedCredential";
            case 3:
                return "updateEmail";
            default:
                return "updatePassword";
        }
    }
}
