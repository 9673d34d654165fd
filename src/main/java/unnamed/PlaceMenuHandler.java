package unnamed;

import android.content.Intent;
import android.provider.Settings;

import androidx.compose.runtime.MutableState;

import com.bridaren.app.EditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The place menu (kind 5): pick a place on the map, rename the place, remove the location, or open
 * the system's location settings.
 */
public final class PlaceMenuHandler implements Function1 {
    public final byte kind;
    public final MutableState mapOpen;
    public final EditorActivity activity;
    public final MutableState promptValue;
    public final MutableState promptSecondary;
    public final MutableState renameOpen;

    public PlaceMenuHandler(byte kind, MutableState mapOpen, EditorActivity activity, MutableState promptValue,
            MutableState promptSecondary, MutableState renameOpen) {
        this.kind = kind;
        this.mapOpen = mapOpen;
        this.activity = activity;
        this.promptValue = promptValue;
        this.promptSecondary = promptSecondary;
        this.renameOpen = renameOpen;
    }

    @Override
    public final Object invoke(Object item) {
        switch (((MenuItem) item).name) {
            case "places":
                mapOpen.setValue(Boolean.TRUE);
                break;
            case "rename": {
                String name = activity.getLocationText();
                promptValue.setValue(name == null ? "" : name);
                promptSecondary.setValue("");
                renameOpen.setValue(Boolean.TRUE);
                break;
            }
            case "remove":
                EditorActivity.updateEditorState(activity, entry -> {
                    EditorContent content = (EditorContent) entry;
                    content.location = null;
                    content.address = null;
                    return Unit.INSTANCE;
                });
                activity.stopLocationUpdates();
                break;
            case "gps":
                activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
