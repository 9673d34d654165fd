/*
 * Handles the map's idle callback by writing into a shared MapViewState: it marks the camera as no
 * longer moving and copies the map's current CameraPosition into the camera's position state.
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;

public final class MapCameraStateUpdater implements IdleListener {
    public final MapViewState state;

    public MapCameraStateUpdater(MapViewState state) {
        this.state = state;
    }

    // Once the camera is idle, clear the moving flag and store the final position.
    @Override
    public final void onIdle() {
        MapViewState state = this.state;
        StateValue moving = state.camera.moving;
        Boolean notMoving = Boolean.FALSE;
        ((MutableStateValue) moving).setValue(notMoving);
        // The position is read from the map when the idle callback fires. Both state values are
        // cast to MutableStateValue, so a camera state holding any other StateValue type throws
        // ClassCastException, and the moving flag has already been cleared when the position cast
        // runs.
        CameraStateHolder camera = state.camera;
        CameraPosition position = state.map.cameraPosition();
        ((MutableStateValue) camera.position).setValue(position);
    }
}
