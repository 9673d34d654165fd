/*
 * Shows a GIF file full screen; the file arrives as a serializable File extra under "key". Without
 * that extra the activity finishes at once and nothing else is set up. Otherwise it styles the
 * window and action bar, posts a GifPreviewHideRunnable to run after one second, fades the root
 * background from transparent to opaque black over 500 ms, and loads the file's URI into the
 * GifImageView. finish() removes the pending runnable, and the action bar's home button calls
 * finish().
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
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.bridaren.app.utils.Prefs;

import java.io.File;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

public class GifImagePreviewActivity extends AppCompatActivity {

	Handler handler;
	int counter = 0;
	private final int startValue = 1;
	private final int endValue = 2;
	/**
	 * Kept so finish() can remove it from the handler before it runs.
	 */
	private Runnable hideRunnable;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getSupportActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.drawable.actionbar_transparent));

		setContentView(R.layout.activity_preview_gif);

		Intent intent = getIntent();
		File file = null;
		if (intent != null && intent.hasExtra("key")) {
			file = (File) intent.getSerializableExtra("key");
		}

		// onCreate keeps running after finish(), so the setup is kept in the else branch; in that
		// case handler stays null, and finish() checks for that.
		if (file == null) {
			finish();
		} else {

			Prefs.styleWindow(getWindow(), this);
			Prefs.setActionBarTitle(getSupportActionBar(), getAssets(), getTitle()
					.toString().toUpperCase(Locale.US));

			getSupportActionBar().setDisplayHomeAsUpEnabled(true);

			handler = new Handler();
			hideRunnable = new GifPreviewHideRunnable(this);
			handler.postDelayed(hideRunnable, 1000L);

			final RelativeLayout root = (RelativeLayout) findViewById(R.id.root);
			ObjectAnimator animator = ObjectAnimator.ofInt(root,
					"backgroundColor", Color.parseColor("#00000000"),
					Color.parseColor("#FF000000"));
			animator.setDuration(500);
			// ofInt alone would interpolate the packed colour as one integer; ArgbEvaluator blends
			// each channel separately, so the fade passes through darkening greys.
			animator.setEvaluator(new ArgbEvaluator());
			animator.addListener(new Animator.AnimatorListener() {

				@Override
				public void onAnimationStart(Animator animator) {

				}

				@Override
				public void onAnimationEnd(Animator animator) {

				}

				@Override
				public void onAnimationCancel(Animator animator) {

				}

				@Override
				public void onAnimationRepeat(Animator animator) {

				}
			});

			animator.start();

			GifImageView imageView = (GifImageView) this
					.findViewById(R.id.imageView1);
			imageView.setImageURI(Uri.fromFile(file));

		}

	}

	@Override
	public void finish() {
		// Both are null when the activity finished for lack of a file.
		if (handler != null && hideRunnable != null) {
			handler.removeCallbacks(hideRunnable);
		}
		super.finish();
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
