/*
 * Continues an authentication flow after a request succeeds, and picks the next step from the type
 * byte fixed at construction. Cases 0, 1 and 3 and the default build a bearer token from the
 * sign-in or sign-up response and pass it to the client's handleToken, with this object as the
 * callback for the next step. Case 1 reports that a second factor is required instead when the
 * response has a pending credential. Cases 2, 4 and 5 take a token response and send a profile
 * update, an account lookup or a post to "/deleteAccount". Every failure, whatever the type, goes
 * through zzap.zza and then to the shared callbacks' onError.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.zzalh;
import com.google.firebase.auth.internal.zzap;

import java.util.ArrayList;

public final class AuthResultCallback implements ResultCallback {
    /**
     * Values 0 to 5 have their own branches in onSuccess; any other value takes the default
     * branch, which behaves exactly like case 0.
     */
    public final byte type;
    public final VerificationCallbacks callback;
    public final ClassLoaderHolder client;

    public AuthResultCallback(ClassLoaderHolder classLoaderHolder, VerificationCallbacks verificationCallbacks, byte by) {
        this.type = by;
        this.callback = verificationCallbacks;
        this.client = classLoaderHolder;
    }

    @Override
    public final void onSuccess(PathBuilder response) {
        byte type = this.type;
        ClassLoaderHolder client = this.client;
        VerificationCallbacks callback = this.callback;
        switch (type) {
            case 0: {
                SignInResponse signIn = (SignInResponse) response;
                String accessToken = signIn.accessToken;
                String refreshToken = signIn.refreshToken;
                Long expiresIn = signIn.expiresIn;
                zzalh token = new zzalh(expiresIn, accessToken, refreshToken, "Bearer");
                // Case 0 and the default always treat the user as new, while cases 1 and 3 take
                // the flag from the response.
                Boolean isNewUser = Boolean.TRUE;
                this.client.handleToken(token, null, null, isNewUser, null, this.callback, this);
                return;
            }
            case 1: {
                MfaSignInResponse signIn = (MfaSignInResponse) response;
                // A non-empty pending credential means the sign-in still needs a second factor, so
                // no token is built or handled on that path; a null or empty one falls through to
                // normal token handling.
                boolean empty = TextUtils.isEmpty(signIn.pendingCredential);
                VerificationCallbacks verificationCallbacks = this.callback;
                if (!empty) {
                    String pendingCredential = signIn.pendingCredential;
                    ArrayList mfaInfo = signIn.mfaInfo;
                    // The pending credential and the response's mfaInfo list are handed on
                    // unchanged inside the object given to onMultiFactorRequired.
                    verificationCallbacks.onMultiFactorRequired(new DocxImageCallback(pendingCredential, false, mfaInfo, null, (byte) 22));
                } else {
                    String accessToken = signIn.accessToken;
                    String refreshToken = signIn.refreshToken;
                    Long expiresIn = signIn.expiresIn;
                    zzalh token = new zzalh(expiresIn, accessToken, refreshToken, "Bearer");
                    Boolean isNewUser = signIn.isNewUser;
                    this.client.handleToken(token, null, null, isNewUser, null, verificationCallbacks, this);
                }
                return;
            }
            case 2: {
                // Case 2 expects a token; its id token field b must be non-empty, and
                // checkNotEmpty runs before the request is filled in.
                zzalh token = (zzalh) response;
                ProfileUpdateRequest request = new ProfileUpdateRequest();
                String idToken = token.b;
                StringChecks.checkNotEmpty(idToken);
                request.idToken = idToken;
                StringListHolder attributes = (StringListHolder) request.attributes;
                // Both names are appended to the request's attribute list before the update is
                // sent through updateAccount.
                attributes.values.add("EMAIL");
                attributes.values.add("PASSWORD");
                ClassLoaderHolder.updateAccount(client, callback, token, request, this);
                return;
            }
            case 3: {
                SignUpResponse signUp = (SignUpResponse) response;
                String accessToken = signUp.accessToken;
                String refreshToken = signUp.refreshToken;
                Long expiresIn = signUp.expiresIn;
                zzalh token = new zzalh(expiresIn, accessToken, refreshToken, "Bearer");
                Boolean isNewUser = signUp.isNewUser;
                this.client.handleToken(token, null, null, isNewUser, null, this.callback, this);
                return;
            }
            case 4: {
                zzalh token = (zzalh) response;
                String idToken = token.b;
                AccountInfoRequest request = new AccountInfoRequest(idToken);
                ((ApiClient) client.apiClient).getAccountInfo(request, new AccountInfoCallback(this, this, callback, token));
                return;
            }
            case 5: {
                String idToken = ((zzalh) response).b;
                TokenRequest request = new TokenRequest(idToken, (byte) 5);
                ApiClient apiClient = (ApiClient) client.apiClient;
                // The wrapper is built with type 8 and receives the result of the delete post.
                TaskWrapper taskWrapper = new TaskWrapper(this, callback, this, (byte) 8);
                EndpointBuilder endpoints = apiClient.endpoints;
                NetworkUtils.post(endpoints.buildUrl("/deleteAccount", apiClient.settings), request, taskWrapper, null, (RequestExecutor) endpoints.executor);
                return;
            }
            default: {
                SignInResponse signIn = (SignInResponse) response;
                String accessToken = signIn.accessToken;
                String refreshToken = signIn.refreshToken;
                Long expiresIn = signIn.expiresIn;
                zzalh token = new zzalh(expiresIn, accessToken, refreshToken, "Bearer");
                Boolean isNewUser = Boolean.TRUE;
                this.client.handleToken(token, null, null, isNewUser, null, this.callback, this);
                return;
            }
        }
    }

    @Override
    public final void onFailure(String string2) {
        byte by = this.type;
        VerificationCallbacks verificationCallbacks = this.callback;
        switch (by) {
            case 0: {
                verificationCallbacks.onError(zzap.zza(string2));
                return;
            }
            case 1: {
                verificationCallbacks.onError(zzap.zza(string2));
                return;
            }
            case 2: {
                verificationCallbacks.onError(zzap.zza(string2));
                return;
            }
            case 3: {
                verificationCallbacks.onError(zzap.zza(string2));
                return;
            }
            case 4: {
                verificationCallbacks.onError(zzap.zza(string2));
                return;
            }
            case 5: {
                verificationCallbacks.onError(zzap.zza(string2));
                return;
            }
            default: {
                verificationCallbacks.onError(zzap.zza(string2));
                return;
            }
        }
    }
}
