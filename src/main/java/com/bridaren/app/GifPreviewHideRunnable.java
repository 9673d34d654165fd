package com.bridaren.app;

import androidx.appcompat.app.ActionBar;

/**
 * Hides the GIF preview's action bar once the GIF has been on screen for a moment.
 */
final class GifPreviewHideRunnable implements Runnable {
    private final GifImagePreviewActivity activity;

    GifPreviewHideRunnable(GifImagePreviewActivity activity) {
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
