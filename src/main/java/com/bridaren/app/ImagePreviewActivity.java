/*
 * Shows an image file full screen in a zoomable SubsamplingScaleImageView; the file arrives as a
 * serializable File extra under "key", and the activity finishes at once without it. The viewer's
 * zoom and pan state is saved under "ImageViewState" and passed back to setImage on recreation. A
 * progress bar is hidden when the 500 ms background fade ends or when the image reports it has
 * loaded, whichever comes first. Tapping the image toggles the action bar, a
 * GifPreviewHideRunnable-style ImagePreviewHideRunnable is posted for one second later and removed
 * again in finish(), and the view's bitmaps are released both in finish() and in onDestroy().
 */
package com.bridaren.app;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.bridaren.app.utils.Prefs;

import java.io.File;
import java.util.Locale;

public class ImagePreviewActivity extends AppCompatActivity {

	Handler handler;
	int counter = 0;
	private final int startValue = 1;
	private final int endValue = 2;
	private Runnable hideRunnable;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getSupportActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.drawable.actionbar_transparent));

		setContentView(R.layout.activity_preview);

		Intent intent = getIntent();
		File imageFile = null;
		if (intent != null && intent.hasExtra("key")) {
			imageFile = (File) intent.getSerializableExtra("key");
		}

		if (imageFile == null) {
			finish();
		} else {

			SubsamplingScaleImageView imageView;
			// Stays null on a first launch, which lets the viewer choose its own initial scale and
			// centre.
			ImageViewState state = null;

			// Restores the state written by onSaveInstanceState, for example after a rotation.
			if (savedInstanceState != null
					&& savedInstanceState.containsKey("ImageViewState")) {
				state = (ImageViewState) savedInstanceState
						.getSerializable("ImageViewState");
			}

			Prefs.styleWindow(getWindow(), this);
			Prefs.setActionBarTitle(getSupportActionBar(), getAssets(), getTitle()
					.toString().toUpperCase(Locale.US));

			getSupportActionBar().setDisplayHomeAsUpEnabled(true);

			handler = new Handler();
			hideRunnable = new ImagePreviewHideRunnable(this);
			handler.postDelayed(hideRunnable, 1000L);

			final ProgressBar progress = (ProgressBar) findViewById(R.id.progressBar1);
			final RelativeLayout root = (RelativeLayout) findViewById(R.id.root);
			ObjectAnimator animator = ObjectAnimator.ofInt(root,
					"backgroundColor", Color.parseColor("#00000000"),
					Color.parseColor("#FF000000"));
			animator.setDuration(500);
			animator.setEvaluator(new ArgbEvaluator());
			animator.addListener(new Animator.AnimatorListener() {

				@Override
				public void onAnimationStart(Animator animator) {

				}

				@Override
				public void onAnimationEnd(Animator animator) {
					// Hides the spinner once the fade completes, whether or not the image has
					// loaded by then.
					progress.setVisibility(RelativeLayout.GONE);
				}

				@Override
				public void onAnimationCancel(Animator animator) {

				}

				@Override
				public void onAnimationRepeat(Animator animator) {

				}
			});

			animator.start();

			imageView = (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) findViewById(R.id.imageView1);

			// Sets the library's minimum dpi of 160, which bounds how far the image can be zoomed
			// in.
			imageView.setMinimumDpi(160);
			// Rotates the image according to its EXIF orientation tag, so camera photos display
			// upright.
			imageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
			// Passing the restored state reapplies the earlier scale and centre once the image is
			// decoded.
			imageView.setImage(
					ImageSource.uri(Uri.fromFile(imageFile)), state);
			// Each tap flips the action bar between shown and hidden.
			imageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					if (getSupportActionBar().isShowing()) {
						getSupportActionBar().hide();
					} else {
						getSupportActionBar().show();
					}
				}

			});

			imageView.setOnImageEventListener(new com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener() {

				@Override
				public void onReady() {

				}

				@Override
				public void onImageLoaded() {
					// A second route to hiding the spinner, taken when decoding finishes before
					// the fade ends.
					ProgressBar progress = (ProgressBar) findViewById(R.id.progressBar1);
					progress.setVisibility(RelativeLayout.GONE);
				}

				@Override
				public void onPreviewLoadError(Exception e) {

				}

				@Override
				public void onImageLoadError(Exception e) {

				}

				@Override
				public void onTileLoadError(Exception e) {

				}

				@Override
				public void onPreviewReleased() {

				}

			});

		}

	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		// Looks the viewer up again by id, because no field keeps it; the state is saved only when
		// the viewer returns one.
		if ((findViewById(R.id.imageView1) != null)) {
			SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) findViewById(R.id.imageView1);
			ImageViewState state = imageView.getState();
			if (state != null) {
				savedInstanceState.putSerializable("ImageViewState", state);
			}
		}
	}

	@Override
	public void finish() {
		// Releases the viewer's bitmaps before the pending hide task is removed.
		recycleImageView("finish");
		if (handler != null && hideRunnable != null) {
			handler.removeCallbacks(hideRunnable);
		}
		super.finish();
	}

	@Override
	protected void onDestroy() {
		// Recycles again on destroy, which also covers teardown that did not pass through
		// finish().
		recycleImageView("destroy");
		super.onDestroy();
	}

	/**
	 * The message is used only in the debug log line, to record which path released the view.
	 */
	private void recycleImageView(String message) {
		View view = findViewById(R.id.imageView1);
		if (view != null) {
			Log.d("", "Destroying ImageView by " + message);
			SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) view;
			imageView.recycle();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;

		}
		return super.onOptionsItemSelected(item);
	}

}
