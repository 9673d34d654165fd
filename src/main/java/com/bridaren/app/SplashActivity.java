package com.bridaren.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import unnamed.ActivityContent;
import unnamed.AppStartup;
import unnamed.BaseActivity;
import unnamed.CompatUtils;
import unnamed.ContentHost;
import unnamed.ContentLambda;
import unnamed.DeepLinkHolder;
import unnamed.LazyValue;
import unnamed.SystemBars;

public final class SplashActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so the window is created with it.
        setTheme(R.style.Theme_Material3_Custom_DayNight_NoActionBar);
        super.onCreate(savedInstanceState);
        SystemBars.setup(this);

        // Handle deeplink
        final Intent intent = getIntent();
        if(intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                // The deep link is held statically for later use. An intent without data leaves
                // any earlier value in place.
                DeepLinkHolder.uri = data;
            }
        }

        LazyValue startupInstance = AppStartup.instance;
        CompatUtils.current().getClass();
        AppStartup.start(this);

        ContentHost.setContent(this, new ContentLambda(new ActivityContent(this, (byte) 15), 1342591158, true));
    }
}
