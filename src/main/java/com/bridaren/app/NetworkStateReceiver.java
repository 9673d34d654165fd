/*
 * Reacts to two broadcasts, a connectivity change and power being connected; any other action is
 * only logged. A connectivity change is judged from the broadcast's no-connectivity extra, while
 * the power case queries ConnectivityManager for the active network. Both paths end in
 * SyncCompressScheduler.schedule(context).
 */
package com.bridaren.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import unnamed.SyncCompressScheduler;

/**
 * Starts the sync (the SyncWorker chain, where the old GoogleDriveService's job stands now) when
 * connectivity comes back or power is connected while a network is up.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		Log.d("NetworkStateReceiver", "Intent: " + intent.getAction());

		// A connectivity broadcast that carries no extras is logged but otherwise ignored.
		if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)
				&& intent.getExtras() != null) {
			Log.d("NetworkStateReceiver", "Network connectivity change");
			// Defaults differ between the two reads: with the extra absent, the first read gives
			// false and the second gives true, so scheduling runs; with the extra set to true,
			// only the no-connectivity log runs; with it set to false, neither branch runs.
			if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
				Log.d("NetworkStateReceiver", "There's no network connectivity");
			} else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.TRUE)) {
				Log.i("NetworkStateReceiver", "Network connected");
				SyncCompressScheduler.schedule(context);
			}
		} else if (intent.getAction().equals(Intent.ACTION_POWER_CONNECTED)) {
			Log.d("NetworkStateReceiver", "Power connected");
			ConnectivityManager connManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
			// A network that is still connecting also counts, so the sync can be scheduled before
			// the link is fully up.
			if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
				Log.i("NetworkStateReceiver", "Network " + networkInfo.getTypeName()
						+ " connected");
				SyncCompressScheduler.schedule(context);
			}
		}

	}
}
