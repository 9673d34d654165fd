/*
 * Immutable value object that unpacks an int bit mask into nine boolean map UI switches in its
 * constructor. It then compares, hashes and prints those switches. The indoor level picker has no
 * field: toString always reports it as true, and hashCode always folds in a constant true in its
 * place.
 */
package unnamed;

import java.util.Objects;

public final class MapUiSettings {
    public final boolean compassEnabled;
    public final boolean mapToolbarEnabled;
    public final boolean myLocationButtonEnabled;
    public final boolean rotationGesturesEnabled;
    public final boolean scrollGesturesEnabled;
    public final boolean scrollGesturesEnabledDuringRotateOrZoom;
    public final boolean tiltGesturesEnabled;
    public final boolean zoomControlsEnabled;
    public final boolean zoomGesturesEnabled;

    /**
     * Each switch is on when its bit is set in flags, and higher bits are ignored. For example,
     * flags = 33 (1 + 32) turns on only compassEnabled and scrollGesturesEnabled, and all the
     * others are false.
     */
    public MapUiSettings(int flags) {
        // The bit with value 2 is not tested, so setting it has no effect on any field.
        boolean compass = (flags & 1) != 0;
        boolean mapToolbar = (flags & 4) != 0;
        boolean myLocationButton = (flags & 8) != 0;
        boolean rotationGestures = (flags & 16) != 0;
        boolean scrollGestures = (flags & 32) != 0;
        boolean scrollGesturesDuringRotateOrZoom = (flags & 64) != 0;
        boolean tiltGestures = (flags & 128) != 0;
        boolean zoomControls = (flags & 256) != 0;
        boolean zoomGestures = (flags & 512) != 0;
        this.compassEnabled = compass;
        this.mapToolbarEnabled = mapToolbar;
        this.myLocationButtonEnabled = myLocationButton;
        this.rotationGesturesEnabled = rotationGestures;
        this.scrollGesturesEnabled = scrollGestures;
        this.scrollGesturesEnabledDuringRotateOrZoom = scrollGesturesDuringRotateOrZoom;
        this.tiltGesturesEnabled = tiltGestures;
        this.zoomControlsEnabled = zoomControls;
        this.zoomGesturesEnabled = zoomGestures;
    }

    /**
     * Two instances are equal exactly when all nine switches match. Because the class is final,
     * the instanceof test cannot match a subclass that might compare differently.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof MapUiSettings) {
            MapUiSettings other = (MapUiSettings) obj;
            if (this.compassEnabled == other.compassEnabled && this.mapToolbarEnabled == other.mapToolbarEnabled && this.myLocationButtonEnabled == other.myLocationButtonEnabled && this.rotationGesturesEnabled == other.rotationGesturesEnabled && this.scrollGesturesEnabled == other.scrollGesturesEnabled && this.scrollGesturesEnabledDuringRotateOrZoom == other.scrollGesturesEnabledDuringRotateOrZoom && this.tiltGesturesEnabled == other.tiltGesturesEnabled && this.zoomControlsEnabled == other.zoomControlsEnabled && this.zoomGesturesEnabled == other.zoomGesturesEnabled) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The constant Boolean.TRUE in the second position is the same for every instance, so
        // equal objects still produce equal hashes. Changing its position or removing it changes
        // every hash value.
        return Objects.hash(Boolean.valueOf(this.compassEnabled), Boolean.TRUE, Boolean.valueOf(this.mapToolbarEnabled), Boolean.valueOf(this.myLocationButtonEnabled), Boolean.valueOf(this.rotationGesturesEnabled), Boolean.valueOf(this.scrollGesturesEnabled), Boolean.valueOf(this.scrollGesturesEnabledDuringRotateOrZoom), Boolean.valueOf(this.tiltGesturesEnabled), Boolean.valueOf(this.zoomControlsEnabled), Boolean.valueOf(this.zoomGesturesEnabled));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MapUiSettings(compassEnabled=");
        sb.append(this.compassEnabled);
        // The indoor level picker entry is fixed text, not read from a field.
        sb.append(", indoorLevelPickerEnabled=true, mapToolbarEnabled=");
        sb.append(this.mapToolbarEnabled);
        sb.append(", myLocationButtonEnabled=");
        sb.append(this.myLocationButtonEnabled);
        sb.append(", rotationGesturesEnabled=");
        sb.append(this.rotationGesturesEnabled);
        sb.append(", scrollGesturesEnabled=");
        sb.append(this.scrollGesturesEnabled);
        sb.append(", scrollGesturesEnabledDuringRotateOrZoom=");
        sb.append(this.scrollGesturesEnabledDuringRotateOrZoom);
        sb.append(", tiltGesturesEnabled=");
        sb.append(this.tiltGesturesEnabled);
        sb.append(", zoomControlsEnabled=");
        sb.append(this.zoomControlsEnabled);
        sb.append(", zoomGesturesEnabled=");
        return ComposeNodeUpdater.appendAndToString(")", this.zoomGesturesEnabled, sb);
    }
}
