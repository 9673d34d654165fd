package com.bridaren.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import unnamed.BaseActivity;
import unnamed.FirebaseHelper;
import unnamed.SignInCompleteListener;
import unnamed.SignInTask;
import unnamed.bw1;
import unnamed.g82;
import unnamed.nz1;
import unnamed.pg3;
import unnamed.v02;

public final class LoginDoneActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;
    public final String TAG = "LoginDoneActivity";

    public FirebaseHelper firebaseHelper;

    @Override
    public final void finish() {
        setResult(Activity.RESULT_OK, null);
        super.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "Login Done");
        setContentView(R.layout.activity_login_done);

        Intent intent = getIntent();
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                String customToken = uri.getQueryParameter("customToken");
                if (customToken != null) {
                    firebaseHelper.auth.signInWithCustomToken(customToken).addOnCompleteListener(this, new SignInCompleteListener(this, (byte) 1));
                }

                if (customToken == null) {
                    v02 dispatchers = g82.a;
                    // Runs the helper task in a background coroutine scope
                    pg3.w(bw1.d(nz1.a), null, null, new SignInTask(firebaseHelper, null, (byte) 3), 3);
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
