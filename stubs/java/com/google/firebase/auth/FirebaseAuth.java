package com.google.firebase.auth;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in of Firebase Auth: email sign-up and sign-in against the backend stand-in
 * (backend.url), the signed-in user kept in the app's preferences as the real one keeps it.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private Application loadedFor;
    private FirebaseUser currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Application app) {
        return app.getSharedPreferences("firebase_auth_standin", 0);
    }

    public synchronized FirebaseUser getCurrentUser() {
        Application app = AuthBackend.app();
        if (app != null && app != loadedFor) {
            loadedFor = app;
            currentUser = null;
            String saved = prefs(app).getString("user", null);
            if (saved != null) {
                try {
                    JSONObject json = new JSONObject(saved);
                    currentUser = new FirebaseUser(json.getJSONObject("user"), json.getString("idToken"));
                } catch (Exception ignored) {
                }
            }
        }
        return currentUser;
    }

    synchronized void save(FirebaseUser user) throws Exception {
        getCurrentUser();
        currentUser = user;
        Application app = AuthBackend.app();
        if (app != null) {
            prefs(app).edit().putString("user", user == null ? null
                    : new JSONObject().put("user", user.toJson()).put("idToken", user.idToken).toString()).commit();
        }
        for (AuthStateListener l : listeners) {
            new Handler(Looper.getMainLooper()).post(() -> l.onAuthStateChanged(this));
        }
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return signIn(email, password, true);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return signIn(email, password, false);
    }

    private Task<AuthResult> signIn(String email, String password, boolean create) {
        return Tasks.call(FirebaseUser.NETWORK, () -> {
            JSONObject reply = AuthBackend.post("auth/signIn",
                    new JSONObject().put("email", email).put("password", password).put("create", create), null);
            FirebaseUser user = new FirebaseUser(reply.getJSONObject("user"), reply.getString("idToken"));
            save(user);
            return () -> user;
        });
    }

    public void signOut() {
        try {
            save(null);
        } catch (Exception ignored) {
        }
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }
}
