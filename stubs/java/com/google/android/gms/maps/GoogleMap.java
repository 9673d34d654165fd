// Stand-in for Google Maps (needs Google Play services): the map's camera, markers, style and
// listeners. A MapView draws it; a drag on that view moves the camera as a gesture.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private OnCameraMoveStartedListener moveStartedListener;
    private OnCameraIdleListener idleListener;
    private OnMapLoadedCallback loadedCallback;
    int backgroundColor = Color.rgb(232, 234, 237);
    int paddingLeft, paddingTop, paddingRight, paddingBottom;
    MapView view;
    boolean loaded;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** False when the style is not a JSON array of styling rules. */
    public boolean setMapStyle(MapStyleOptions style) {
        if (style == null) {
            backgroundColor = Color.rgb(232, 234, 237);
            invalidate();
            return true;
        }
        try {
            JSONArray rules = new JSONArray(style.getJson());
            for (int i = 0; i < rules.length(); i++) {
                JSONObject rule = rules.getJSONObject(i);
                if (!rule.has("featureType") && "geometry".equals(rule.optString("elementType"))) {
                    JSONArray stylers = rule.optJSONArray("stylers");
                    for (int j = 0; stylers != null && j < stylers.length(); j++) {
                        String color = stylers.getJSONObject(j).optString("color", null);
                        if (color != null) {
                            backgroundColor = Color.parseColor(color);
                        }
                    }
                }
            }
            invalidate();
            return true;
        } catch (JSONException | IllegalArgumentException e) {
            return false;
        }
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        invalidate();
    }

    public void stopAnimation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void moveCamera(CameraUpdate update) {
        moveTo(update.position, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    public void animateCamera(CameraUpdate update) {
        moveTo(update.position, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    void moveTo(CameraPosition position, int reason) {
        if (moveStartedListener != null) {
            moveStartedListener.onCameraMoveStarted(reason);
        }
        camera = position;
        invalidate();
        handler.post(this::cameraIdle);
    }

    /** A gesture moves the camera without an idle call until the finger lifts. */
    void dragTo(LatLng target) {
        camera = new CameraPosition(target, camera.zoom);
        invalidate();
    }

    void gestureStarted() {
        if (moveStartedListener != null) {
            moveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
        }
    }

    void cameraIdle() {
        if (idleListener != null) {
            idleListener.onCameraIdle();
        }
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded) {
            handler.post(this::mapLoaded);
        }
    }

    void mapLoaded() {
        loaded = true;
        if (loadedCallback != null) {
            OnMapLoadedCallback callback = loadedCallback;
            loadedCallback = null;
            callback.onMapLoaded();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        invalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        invalidate();
    }

    private void invalidate() {
        if (view != null) {
            view.invalidate();
        }
    }
}
