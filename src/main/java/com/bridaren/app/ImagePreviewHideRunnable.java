package com.bridaren.app;

import androidx.appcompat.app.ActionBar;

/**
 * Hides the photo preview's action bar once the photo has been on screen for a moment.
 */
final class ImagePreviewHideRunnable implements Runnable {
    private final ImagePreviewActivity activity;

    ImagePreviewHideRunnable(ImagePreviewActivity activity) {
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
