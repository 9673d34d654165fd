package unnamed;

import com.bridaren.app.EditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The place picked on the map (kind 0): the entry takes its coordinates and name, then the weather
 * of that place is looked up.
 */
public final class MapCallback implements Function3 {
    public final EditorActivity activity;
    public final byte kind;

    public MapCallback(EditorActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object latitude, Object longitude, Object name) {
        EditorActivity.updateEditorState(activity,
                new GeoTextUpdater((String) name, ((Number) latitude).doubleValue(), ((Number) longitude).doubleValue()));
        activity.refreshWeather(true);
        return Unit.INSTANCE;
    }
}
