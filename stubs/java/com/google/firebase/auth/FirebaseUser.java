// Stand-in for Firebase Auth (not served by the registry): the signed-in account, read from the
// stand-in's account list; its ID token is an unsigned JWT that carries the uid and e-mail.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

public class FirebaseUser implements UserInfo {
    final FirebaseAuth.Account account;
    private final FirebaseAuth auth;

    FirebaseUser(FirebaseAuth auth, FirebaseAuth.Account account) {
        this.auth = auth;
        this.account = account;
    }

    @Override
    public String getUid() {
        return account.uid;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public String getDisplayName() {
        return account.displayName;
    }

    @Override
    public Uri getPhotoUrl() {
        return account.photoUrl;
    }

    @Override
    public String getEmail() {
        return account.email;
    }

    @Override
    public boolean isEmailVerified() {
        return account.emailVerified;
    }

    /** One entry for the provider the account signs in with. */
    public List<? extends UserInfo> getProviderData() {
        final FirebaseUser user = this;
        return Collections.singletonList(new UserInfo() {
            public String getUid() { return user.getEmail() != null ? user.getEmail() : user.getUid(); }
            public String getProviderId() { return account.providerId; }
            public String getDisplayName() { return user.getDisplayName(); }
            public Uri getPhotoUrl() { return user.getPhotoUrl(); }
            public String getEmail() { return user.getEmail(); }
            public boolean isEmailVerified() { return user.isEmailVerified(); }
        });
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        if (auth.getAccount(account.uid) == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "The account has been removed."));
        }
        try {
            long now = System.currentTimeMillis() / 1000;
            JSONObject claims = new JSONObject()
                    .put("iss", "firebase-auth-stand-in")
                    .put("sub", account.uid)
                    .put("user_id", account.uid)
                    .put("iat", now)
                    .put("exp", now + 3600);
            if (account.email != null) {
                claims.put("email", account.email).put("email_verified", account.emailVerified);
            }
            String token = encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(claims.toString()) + ".";
            return Tasks.forResult(new GetTokenResult(token));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    private static String encode(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    public Task<Void> reload() {
        if (auth.getAccount(account.uid) == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "The account has been removed."));
        }
        return Tasks.forResult(null);
    }

    /** The stand-in sends no mail: the address counts as verified once asked. */
    public Task<Void> sendEmailVerification() {
        account.emailVerified = true;
        return Tasks.forResult(null);
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        if (request.nameSet) {
            account.displayName = request.displayName;
        }
        if (request.photoSet) {
            account.photoUrl = request.photoUri;
        }
        auth.notifyListeners();
        return Tasks.forResult(null);
    }

    public Task<Void> updatePassword(String password) {
        if (password == null || password.length() < 6) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WEAK_PASSWORD", "The password must be 6 characters long or more."));
        }
        account.password = password;
        return Tasks.forResult(null);
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        try {
            auth.check(credential);
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }
}
