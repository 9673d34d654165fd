/*
 * Plays a video file full screen, with a transparent action bar and a MediaController. The file
 * arrives as a serializable File under the extra "key"; without it the activity finishes before
 * any view is set up. A Handler runs HideControlsRunnable one second after creation, touches on
 * the video or its root frame go to VideoTouchListener, and finish removes the task if it is still
 * pending. Playback pauses in onPause and starts in onResume.
 */
package com.bridaren.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.bridaren.app.utils.Prefs;

import java.io.File;
import java.util.Locale;

public class VideoPreviewActivity extends AppCompatActivity {

    private VideoView videoView;
    MediaController mediaController;
    int currentPosition = 0;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The action bar background is made transparent so the full-screen video shows behind it.
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbar_transparent));

        setContentView(R.layout.activity_preview_video);

        File fp = null;
        Intent i = getIntent();
        if (i != null && i.hasExtra("key")) {
            fp = (File) i.getSerializableExtra("key");
        }

        if (fp == null) {
            finish();
            // Returning here keeps fp from being dereferenced below; handler, hideTask and
            // videoView stay null.
            return;
        }

        // Set toolbar color and text
        Prefs.styleWindow(getWindow(), this);
        Prefs.setActionBarTitle(getSupportActionBar(), getAssets(), getTitle().toString().toUpperCase(Locale.US));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        videoView = (VideoView) findViewById(R.id.videoView1);

        mediaController = new MediaController(this);
        // The controls are shown with a 1000 ms timeout, matching the delay of the hide task
        // posted below.
        mediaController.show(1000);

        videoView.setOnPreparedListener(new VideoPreparedListener(this));

        handler = new Handler();

        hideTask = new HideControlsRunnable(this);

        handler.postDelayed(hideTask, 1000);

        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.root);

        // Only the path is given here; playback itself starts in onResume, which runs after
        // onCreate.
        videoView.setVideoPath(fp.getAbsolutePath());

        videoView.setMediaController(mediaController);

        videoView.setOnTouchListener(touchListener);

        frameLayout.setOnTouchListener(touchListener);
    }

    Handler handler;
    private final int showUiFlag = 1, hideUiFlag = 2;
    private Runnable hideTask;

    /**
     * Created when the object is constructed, before onCreate, and then attached to both the video
     * view and the root frame.
     */
    private View.OnTouchListener touchListener = new VideoTouchListener(this);

    // Remove the pending task before finishing
    @Override
    public void finish() {
        // Both checks are needed because finish can run from onCreate before the handler and task
        // exist.
        if (handler != null && hideTask != null) {
            handler.removeCallbacks(hideTask);
        }
        super.finish();
    }

    @Override
    protected void onPause() {
        // videoView is null when onCreate finished early. Exceptions from pausing are printed and
        // not rethrown, so the lifecycle call continues.
        if (videoView != null) {
            try {
                videoView.pause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is also where playback first begins after onCreate, and where it resumes after a
        // pause.
        if (videoView != null) {
            try {
                videoView.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // The Up button simply finishes this activity instead of starting a parent
                // activity.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

}
