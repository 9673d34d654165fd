package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Applies a place name and location to the editor content while leaving the existing values
 * wherever the input is empty.
 */
public final class GeoTextUpdater implements Function1 {
    public final String text;
    public final double latitude;
    public final double longitude;

    public GeoTextUpdater(String text, double latitude, double longitude) {
        this.text = text;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object invoke(Object editorContent) {
        EditorContent editorContent2 = (EditorContent) editorContent;
        String text = this.text;
        // A null or blank name keeps the current one.
        if (text != null && !StringsKt.isBlank(text)) {
            editorContent2.address = text;
        }
        double latitude = this.latitude;
        // A zero in either coordinate is treated as "no location", so points on the equator or the
        // prime meridian are ignored.
        if (latitude != 0.0d) {
            double longitude = this.longitude;
            if (longitude != 0.0d) {
                editorContent2.location = new Pair(latitude, longitude);
            }
        }
        return Unit.INSTANCE;
    }
}
