/*
 * Shows the splash screen while app startup runs, then hands off to MainActivity. A deep link URI
 * from the launch intent is stored in DeepLinkHolder for later screens. openDestination forwards
 * the launch extras and finishes this activity.
 */
package com.bridaren.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;

import unnamed.ActivityContent;
import unnamed.AppStartup;
import unnamed.BaseActivity;
import unnamed.DeepLinkHolder;

public final class SplashActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the window is created with it.
        setTheme(R.style.Theme_Material3_Custom_DayNight_NoActionBar);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // Handle deeplink
        final Intent intent = getIntent();
        if(intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                // Only a present URI is stored, so launches without data leave any earlier link in
                // place.
                DeepLinkHolder.uri = data;
            }
        }

        Lazy startupInstance = AppStartup.instance;
        AppStartup.current().getClass();
        AppStartup.start(this);

        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1342591158, true, new ActivityContent(this, (byte) 15)));
    }

    /** The home screen, with the launch's extras; the deep link waits in DeepLinkHolder. */
    public final void openDestination() {
        Intent next = new Intent().setClassName(this, "com.bridaren.app.MainActivity");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            next.putExtras(extras);
        }
        startActivity(next);
        // Finishing here keeps Back on the home screen from returning to the splash.
        finish();
    }
}
