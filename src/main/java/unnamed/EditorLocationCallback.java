package unnamed;

import android.location.Location;

import androidx.annotation.NonNull;

import com.bridaren.app.EditorActivity;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/**
 * Takes the first location fix for the entry: the entry gets its coordinates, the updates stop,
 * then the place name and the weather are looked up.
 */
public final class EditorLocationCallback extends LocationCallback {
    public final EditorActivity activity;

    public EditorLocationCallback(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationResult(@NonNull LocationResult result) {
        Location location = result.getLastLocation();
        if (location == null) {
            return;
        }
        EditorActivity.updateEditorState(activity, new GeoTextUpdater(null, location.getLatitude(), location.getLongitude()));
        activity.stopLocationUpdates();
        activity.reverseGeocode();
        activity.refreshWeather(true);
    }
}
