package com.bridaren.app;

import android.media.MediaPlayer;

/**
 * Once the video is prepared, playback resumes where the preview left it.
 */
final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    private final VideoPreviewActivity activity;

    VideoPreparedListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.seekTo(activity.currentPosition);
    }
}
