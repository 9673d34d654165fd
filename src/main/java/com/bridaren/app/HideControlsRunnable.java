package com.bridaren.app;

import androidx.appcompat.app.ActionBar;

/**
 * Hides the video preview's action bar together with the media controls.
 */
final class HideControlsRunnable implements Runnable {
    private final VideoPreviewActivity activity;

    HideControlsRunnable(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
