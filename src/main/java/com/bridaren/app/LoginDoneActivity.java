package com.bridaren.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.ActivityComponentImpl;
import unnamed.BaseActivity;
import unnamed.FirebaseUserManager;

/**
 * Where the login pages of the app's account and of linked services (Drive, blogs) come back to,
 * through the journey-login scheme: a custom token signs the user in; without one the service was
 * linked on the server, and the linked accounts are fetched again.
 */
public final class LoginDoneActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;
    public final String TAG = "LoginDoneActivity";

    public FirebaseUserManager firebaseHelper;

    @Override
    public final void finish() {
        setResult(Activity.RESULT_OK, null);
        super.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The graph's user manager, as Hilt's injection of the activity sets it before onCreate.
        if (firebaseHelper == null) {
            firebaseHelper = (FirebaseUserManager) ((ActivityComponentImpl) generatedComponent()).singletonComponent.firebaseUserManagerProvider.get();
        }
        super.onCreate(savedInstanceState);
        Log.d(TAG, "Login Done");
        setContentView(R.layout.activity_login_done);

        Intent intent = getIntent();
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                String customToken = uri.getQueryParameter("customToken");
                if (customToken != null) {
                    // Signed in or not, the screen closes once the token has been tried; the
                    // signed-in user's linked accounts are fetched on the way.
                    firebaseHelper.getAuth().signInWithCustomToken(customToken).addOnCompleteListener(this, task -> {
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "The custom token was refused", task.getException());
                        }
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> firebaseHelper.syncProfile((kotlin.coroutines.Continuation) continuation));
                        finish();
                        overridePendingTransition(DEFAULT_INT, DEFAULT_INT);
                    });
                }

                if (customToken == null) {
                    // Runs the helper task in a background coroutine scope
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> firebaseHelper.syncProfile((kotlin.coroutines.Continuation) continuation));
                    finish();
                    overridePendingTransition(DEFAULT_INT, DEFAULT_INT);
                }

                return;
            }
        }

        finish();
        overridePendingTransition(DEFAULT_INT, DEFAULT_INT);
    }
}
