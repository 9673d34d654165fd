// Stand-in for Firebase Auth (not served by the registry): keeps its accounts in memory, signs in
// with an e-mail and its password (a wrong one is refused) or with a custom token minted by the
// backend (a JWT whose "uid" claim names the account), and tells its listeners of each change.
package com.google.firebase.auth;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private FirebaseUser currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    static final class Account {
        final String uid;
        final String email;
        final String providerId;
        String password;
        String displayName;
        Uri photoUrl;
        boolean emailVerified;

        Account(String uid, String email, String password, String providerId) {
            this.uid = uid;
            this.email = email;
            this.password = password;
            this.providerId = providerId;
        }
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** As Firebase does, a new listener hears the current state once, then each change. */
    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        post(listener);
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        synchronized (this) {
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
            }
            if (password == null || password.length() < 6) {
                return Tasks.forException(new FirebaseAuthException("ERROR_WEAK_PASSWORD", "The password must be 6 characters long or more."));
            }
            if (findByEmail(email) != null) {
                return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
            }
            Account account = new Account(UUID.randomUUID().toString().replace("-", "").substring(0, 28),
                    email.trim().toLowerCase(Locale.US), password, EmailAuthProvider.PROVIDER_ID);
            accounts.put(account.uid, account);
            return signIn(account, true);
        }
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return signInWithCredential(EmailAuthProvider.getCredential(email, password));
    }

    private Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            synchronized (this) {
                return signIn(check(credential), false);
            }
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    /** Signs in the account that the token's "uid" claim names, making it on first use. */
    public Task<AuthResult> signInWithCustomToken(String token) {
        try {
            String[] parts = token.split("\\.");
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
            String uid = claims.getString("uid");
            synchronized (this) {
                Account account = accounts.get(uid);
                boolean created = account == null;
                if (created) {
                    account = new Account(uid, claims.optString("email", null), null, "custom");
                    accounts.put(uid, account);
                }
                return signIn(account, created);
            }
        } catch (Exception e) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token format is incorrect."));
        }
    }

    public void signOut() {
        synchronized (this) {
            if (currentUser == null) {
                return;
            }
            currentUser = null;
        }
        notifyListeners();
    }

    synchronized Account check(AuthCredential credential) throws FirebaseAuthException {
        if (!(credential instanceof EmailAuthCredential)) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed.");
        }
        EmailAuthCredential email = (EmailAuthCredential) credential;
        Account account = email.email == null ? null : findByEmail(email.email);
        if (account == null) {
            throw new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.");
        }
        if (account.password == null || !account.password.equals(email.password)) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password.");
        }
        return account;
    }

    private Task<AuthResult> signIn(final Account account, boolean created) {
        final FirebaseUser user = new FirebaseUser(this, account);
        currentUser = user;
        final AdditionalUserInfo info = new AdditionalUserInfo(account.providerId, created);
        notifyListeners();
        return Tasks.forResult(new AuthResult() {
            public FirebaseUser getUser() { return user; }
            public AdditionalUserInfo getAdditionalUserInfo() { return info; }
            public AuthCredential getCredential() { return null; }
        });
    }

    private Account findByEmail(String email) {
        for (Account account : accounts.values()) {
            if (account.email != null && account.email.equalsIgnoreCase(email.trim())) {
                return account;
            }
        }
        return null;
    }

    synchronized Account getAccount(String uid) {
        return accounts.get(uid);
    }


    void notifyListeners() {
        for (AuthStateListener listener : new ArrayList<>(listeners)) {
            post(listener);
        }
    }

    private void post(final AuthStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }
}
