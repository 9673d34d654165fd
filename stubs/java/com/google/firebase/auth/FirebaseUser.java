package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in of a signed-in Firebase user: the account the backend stand-in keeps, with the id token
 * it issued (the app's API calls send it as their bearer token).
 */
public class FirebaseUser implements UserInfo {
    static final Executor NETWORK = Executors.newCachedThreadPool();

    private String uid;
    private String email;
    private String displayName;
    private String photoUrl;
    final String idToken;

    FirebaseUser(JSONObject user, String idToken) {
        this.idToken = idToken;
        read(user);
    }

    private void read(JSONObject user) {
        uid = user.optString("uid");
        email = user.optString("email", null);
        displayName = user.isNull("displayName") ? null : user.optString("displayName", null);
        photoUrl = user.isNull("photoUrl") ? null : user.optString("photoUrl", null);
    }

    JSONObject toJson() throws Exception {
        return new JSONObject().put("uid", uid).put("email", email).put("displayName", displayName).put("photoUrl", photoUrl);
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }

    public boolean isAnonymous() {
        return false;
    }

    public List<? extends UserInfo> getProviderData() {
        return Collections.singletonList(this);
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(idToken));
    }

    public Task<Void> reload() {
        return Tasks.call(NETWORK, () -> {
            read(AuthBackend.post("auth/user", new JSONObject(), idToken).getJSONObject("user"));
            FirebaseAuth.getInstance().save(this);
            return null;
        });
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        return Tasks.call(NETWORK, () -> {
            JSONObject body = new JSONObject();
            if (request.displayName != null) body.put("displayName", request.displayName);
            if (request.photoUri != null) body.put("photoUrl", request.photoUri.toString());
            read(AuthBackend.post("auth/update", body, idToken).getJSONObject("user"));
            FirebaseAuth.getInstance().save(this);
            return null;
        });
    }
}
