package com.bridaren.app;

import android.Manifest;
import android.view.View;

import androidx.core.app.ActivityCompat;

/**
 * Asks for the permissions the gate is waiting for, under request code 2423.
 */
final class SettingsClickListener implements View.OnClickListener {
    private final NoPermissionActivity activity;

    SettingsClickListener(NoPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.GET_ACCOUNTS}, 2423);
    }
}
