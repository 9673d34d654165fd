package com.bridaren.app;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.ActionBar;

/**
 * A touch on the video toggles the action bar; the video view toggles its own media controls.
 */
final class VideoTouchListener implements View.OnTouchListener {
    private final VideoPreviewActivity activity;

    VideoTouchListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (event.getAction() == MotionEvent.ACTION_DOWN && actionBar != null) {
            if (actionBar.isShowing()) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
        return false;
    }
}
