package com.bridaren.app;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/** WriteActivity has nothing to send through without a client: it closes. */
public class ConnectionFailureListener implements GoogleApiClient.OnConnectionFailedListener {
    private final Activity activity;

    public ConnectionFailureListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Log.d("Journey-Wear", "Google API failed: " + result);
        activity.finish();
    }
}
