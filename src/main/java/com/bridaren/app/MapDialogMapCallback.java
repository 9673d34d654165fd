package com.bridaren.app;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Once the map has loaded, marks the location MapDialogActivity was given and centres the camera on it at street
 * level. Without a valid location the map stays as it is.
 */
final class MapDialogMapCallback implements GoogleMap.OnMapLoadedCallback {
    private final MapDialogActivity activity;

    MapDialogMapCallback(MapDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        if (activity.googleMap != null && activity.location != null && activity.location.isValid()) {
            LatLng latLng = new LatLng(activity.location.latitude, activity.location.longitude);
            activity.googleMap.addMarker(new MarkerOptions().position(latLng));
            activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
        }
    }
}
