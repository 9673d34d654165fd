/*
 * Shows a photo file, passed in the launching intent, in a Cardboard stereo view. onCreate reads
 * the File extra "key", finishes at once if it is absent, and installs a surface view and
 * renderer. When the renderer reports its scene ready, PhotoLoadTask decodes the photo in the
 * background, scaled to the display height. On the UI thread it then passes the bitmap through
 * buildScene and adds the result to the renderer's current scene. Triggers use a two-step quit:
 * the first shows a hint and sets quitPending, run() clears it after 1700 ms, and a second trigger
 * before then finishes the activity.
 */
package com.bridaren.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.vrtoolkit.cardboard.CardboardActivity;
import com.bridaren.app.vr.CardboardRenderer;
import com.bridaren.app.vr.CardboardSurfaceView;
import com.bridaren.app.custom.CardboardOverlayView;
import com.bridaren.app.util.ImageUtils;

import java.io.File;

public class CardboardPreviewActivity extends CardboardActivity implements Runnable {
    private final String TAG = "CardboardPreviewActivity";

    private File photoFile;
    private CardboardOverlayView overlayView;
    /**
     * True from a first trigger until a second trigger, the delayed run(), or onPause clears it.
     */
    private boolean quitPending = false;
    /**
     * Created in onResume and kept across pause and resume; it posts this activity's own run() to
     * disarm the quit.
     */
    private Handler handler;
    private Vibrator vibrator;

    private CardboardSurfaceView surfaceView;
    private CardboardRenderer renderer;

    // Builds the mirrored mesh that shows the given texture.
    private org.f.i.b_2 buildScene(org.f.f.d.d_2 source) {
        org.f.f.b_2 parser = new org.f.f.b_2();
        parser.a(0);
        try {
            parser.a(source);
        } catch (org.f.f.d.d_2.b_2 e) {
            throw new RuntimeException(e);
        }
        org.f.i.b_2 sphere = new org.f.i.b_2(50.0F, 64, 32);
        sphere.c(-1.0);
        sphere.a(parser);
        return sphere;
    }

    @Override
    public void onCardboardTrigger() {
        super.onCardboardTrigger();
        // Second trigger inside the window: clear the overlay and close.
        if(quitPending) {
            quitPending = false;
            overlayView.reset();
            finish();
        } else {
            // The hint fades over 1600 ms and disarming is posted at 1700 ms. A tap at t=0 sees
            // the hint until 1600, a second tap before 1700 quits, and a later tap starts over.
            overlayView.showText(getResources().getString(R.string.toast_tap_quit), 1600);
            handler.postDelayed(this, 1700);
            quitPending = true;
        }
        // Vibrates on every trigger, in both branches.
        vibrator.vibrate(50);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Init
        Intent intent = getIntent();
        photoFile = null;
        // If there is no intent, no "key" extra, or a null extra, photoFile stays null and the
        // activity finishes before any view is set up, so later code can rely on a non-null
        // photoFile.
        if(intent != null)
            if(intent.hasExtra("key"))
                photoFile = (File)intent.getSerializableExtra("key");

        if(photoFile == null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_preview_cardboard);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        FrameLayout frameLayout = (FrameLayout)findViewById(R.id.frameLayout1);
        overlayView = (CardboardOverlayView)findViewById(R.id.cardboardOverlayView);
        surfaceView = new CardboardSurfaceView(this);

        // The surface view is registered as the Cardboard view before it is added to the layout.
        setCardboardView(surfaceView);

        frameLayout.addView(surfaceView);

        renderer = new CardboardRenderer(this) {
            @Override
            protected void onSceneReady() {
                // Loading starts only after the scene exists, so showPhoto always has a current
                // scene to add to. AsyncTask.execute is called on the UI thread, as that class
                // requires.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new PhotoLoadTask().execute(photoFile);
                    }
                });
            }
        };

        // Set the Renderer to draw
        surfaceView.setRenderer(renderer);
        surfaceView.setSurfaceRenderer(renderer);
    }

    /**
     * onPreExecute runs on the UI thread to size the decode and show the loading text,
     * doInBackground decodes off that thread, and onPostExecute hands the result to showPhoto.
     */
    private class PhotoLoadTask extends AsyncTask<File, Void, Bitmap> {
        /**
         * The default is replaced in onPreExecute before the background decode reads it.
         */
        private int maxDimension = 560;

        @Override
        protected Bitmap doInBackground(File... params) {
            return decodeImage(params);
        }

        protected Bitmap decodeImage(File[] params) {
            // Only the first file is decoded. The bitmap is scaled with the display height as its
            // limit.
            return ImageUtils.loadScaled(params[0], maxDimension);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            showPhoto(bitmap);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // The height of the reported display size, for example 1080 for a 1920×1080 size.
            maxDimension = size.y;
            overlayView.showText(getResources().getString(R.string.loading), 3600);
        }

        protected void showPhoto(Bitmap result) {
            super.onPostExecute(result);
            // A null bitmap, such as from a failed decode, leaves the scene unchanged, but the
            // loading text is still cleared below.
            if(result != null) {
                org.f.f.d.d_2 source = new org.f.f.d.h_2("photo", result);
                org.f.i.b_2 sphere = buildScene(source);
                renderer.getCurrentScene().a(sphere);
                renderer.getCurrentCamera().a(org.f.g.a.a_2.j);
                renderer.getCurrentCamera().f(75.0);
            }
            overlayView.reset();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Make sure the pending tasks are removed when the activity is paused.
        quitPending = false;
        // Clearing the flag and removing the posted run() means a resumed activity starts
        // disarmed, with no stale callback left.
        if(handler != null) {
            handler.removeCallbacks(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(handler == null) {
            handler = new Handler();
        }
    }

    @Override
    public void run() {
        // Called by the handler 1700 ms after a first trigger, and this ends the quit window.
        quitPending = false;
    }
}
