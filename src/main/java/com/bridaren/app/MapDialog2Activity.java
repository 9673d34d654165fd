/*
 * Shows a Google Map in a dialog-styled activity, inside a square frame whose side is 75% of the
 * shorter screen dimension. The location and night-mode flag come from intent extras; night mode
 * selects the dialog theme and dims the map frame to 55% opacity. A MapFragment is swapped into
 * the frame in onCreate. In onStart, if the fragment already has a map, it is detached and
 * reattached, zoom controls are enabled, the map toolbar is disabled, and a MapDialog2MapCallback
 * is registered for map load. A touch outside or the OK button closes the dialog, and no result is
 * set.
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
import android.widget.LinearLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.bridaren.app.object.MyLocation;
import com.bridaren.app.utils.Prefs;

public class MapDialog2Activity extends Activity {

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
				// The night flag is read only when a location extra is present; otherwise it stays
				// false.
				nightMode = intent.getBooleanExtra(NIGHT_KEY, false);
			}
		}

		// Has to come before setContentView, since window features cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setFinishOnTouchOutside(true);

		setTheme(Prefs.getDialogTheme(nightMode));
		setContentView(R.layout.dialog_map_3);

		Display display = getWindowManager().getDefaultDisplay();
		android.graphics.Point size = new android.graphics.Point();
		display.getSize(size);
		// For a 1080x1920 screen, 810 and 1440 result, so the square side is 810 px.
		int width = (int) (size.x * 0.75);
		int height = (int) (size.y * 0.75);
		int side = Math.min(width, height);

		if (Prefs.isTablet(getApplicationContext())) {
			side = Math.min(width, height);
		}

		FrameLayout parentLayout = (FrameLayout) findViewById(R.id.frameLayout1);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(side, side);
		parentLayout.setLayoutParams(lp);

		if (nightMode) {
			// Dims the whole map frame in night mode, not just the map tiles.
			parentLayout.setAlpha((float) 0.55);
		}

		// Show google map fragment
		mapFragment = MapFragment.newInstance();
		getFragmentManager().beginTransaction()
				.replace(R.id.frameLayout1, mapFragment).commit();

		Button okButton = (Button) findViewById(R.id.buttonOk);
		okButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

	}

	@Override
	protected void onStart() {

		// Runs only when the fragment already provides a map; when getMap() returns null, the map
		// setup is skipped for this start.
		if (mapFragment != null && mapFragment.getMap() != null) {
			android.app.FragmentTransaction ft = getFragmentManager()
					.beginTransaction();
			ft.detach(mapFragment);
			ft.attach(mapFragment);
			ft.commit();
			// Executes the detach and attach immediately, so the map read next comes from the
			// reattached fragment.
			getFragmentManager().executePendingTransactions();

			googleMap = mapFragment.getMap();

			googleMap.getUiSettings().setZoomControlsEnabled(true);
			googleMap.getUiSettings().setMapToolbarEnabled(false);

			// The callback receives this activity and runs once the map has finished loading.
			googleMap.setOnMapLoadedCallback(new MapDialog2MapCallback(this));

		}

		super.onStart();
	}

}
