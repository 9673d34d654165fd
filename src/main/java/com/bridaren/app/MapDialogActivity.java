/*
 * Shows a Google Map in a dialog-styled activity that asks for confirmation: OK sets RESULT_OK and
 * Cancel leaves the default result, so the caller can tell the two apart from the result code. The
 * map frame is a square whose side is 75% of the shorter screen dimension, and the text label
 * beneath it gets the same width. The location and night-mode flag come from the intent; night
 * mode picks the dialog theme and dims the frame to 55% opacity. onStart detaches and reattaches
 * an available map, sets its zoom controls and toolbar, and registers a MapDialogMapCallback.
 */
package com.bridaren.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.bridaren.app.object.MyLocation;
import com.bridaren.app.util.FontUtils;
import com.bridaren.app.utils.Prefs;

public class MapDialogActivity extends Activity {

	MyLocation location;
	public static String LOCATION_KEY = "key-loc";
	public static String NIGHT_KEY = "key-night";

	GoogleMap googleMap;
	private MapFragment mapFragment;
	private boolean nightMode = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra(LOCATION_KEY)) {
				location = intent.getParcelableExtra(LOCATION_KEY);
				// Read only alongside the location extra, so an intent without a location always
				// shows the day style.
				nightMode = intent.getBooleanExtra(NIGHT_KEY, false);
			}
		}

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Touches outside are ignored, so the dialog can only be left through a button or Back.
		setFinishOnTouchOutside(false);

		setTheme(Prefs.getDialogTheme(nightMode));
		setContentView(R.layout.dialog_map_2);

		Display display = getWindowManager().getDefaultDisplay();
		android.graphics.Point size = new android.graphics.Point();
		display.getSize(size);
		int width = (int) (size.x * 0.75);
		int height = (int) (size.y * 0.75);
		// For a 1440x2560 screen this gives min(1080, 1920) = 1080 px.
		int side = Math.min(width, height);

		if (Prefs.isTablet(getApplicationContext())) {
			side = Math.min(width, height);
		}

		FrameLayout parentLayout = (FrameLayout) findViewById(R.id.frameLayout1);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(side,
				side);
		parentLayout.setLayoutParams(lp);

		if (nightMode) {
			parentLayout.setAlpha((float) 0.55);
		}

		// Show google map fragment
		mapFragment = MapFragment.newInstance();
		getFragmentManager().beginTransaction()
				.replace(R.id.frameLayout1, mapFragment).commit();

		TextView textView = ((TextView) findViewById(R.id.textView1));
		textView.setTypeface(FontUtils.getBodyTypeface(getAssets()));
		// Matching the label's width to the map's side keeps the text aligned with the square
		// above it.
		textView.setLayoutParams(new RelativeLayout.LayoutParams(side,
				RelativeLayout.LayoutParams.WRAP_CONTENT));

		Button cancelButton = (Button) findViewById(R.id.buttonCancel);
		Button okButton = (Button) findViewById(R.id.buttonOk);

		cancelButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Finishes without setResult, so the caller receives the Activity default,
				// RESULT_CANCELED.
				finish();
			}
		});

		okButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Set before finish() so the result reaches the caller.
				setResult(RESULT_OK);
				finish();
			}
		});


	}

	@Override
	protected void onStart() {

		// Skipped entirely while the fragment has no map, so no settings or callback are applied
		// on that start.
		if (mapFragment != null && mapFragment.getMap() != null) {
			android.app.FragmentTransaction ft = getFragmentManager()
					.beginTransaction();
			ft.detach(mapFragment);
			ft.attach(mapFragment);
			ft.commit();
			// Forces the detach and attach to run now, before the map is fetched and configured.
			getFragmentManager().executePendingTransactions();

			googleMap = mapFragment.getMap();

			googleMap.getUiSettings().setZoomControlsEnabled(true);
			googleMap.getUiSettings().setMapToolbarEnabled(false);

			googleMap.setOnMapLoadedCallback(new MapDialogMapCallback(this));

		}

		super.onStart();
	}

}
