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

    public GeoTextUpdater(String str, double d, double d2) {
        this.text = str;
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final Object invoke(Object editorContent) {
        EditorContent editorContent2 = (EditorContent) editorContent;
        String str2 = this.text;
        // A null or blank name keeps the current one.
        if (str2 != null && !StringsKt.isBlank(str2)) {
            editorContent2.address = str2;
        }
        double d = this.latitude;
        // A zero in either coordinate is treated as "no location", so points on the equator or the
        // prime meridian are ignored.
        if (d != 0.0d) {
            double d2 = this.longitude;
            if (d2 != 0.0d) {
                editorContent2.location = new Pair(d, d2);
            }
        }
        return Unit.INSTANCE;
    }
}
