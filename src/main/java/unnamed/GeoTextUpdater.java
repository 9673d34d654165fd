package unnamed;

import com.bridaren.app.EditorActivity;

/**
 * Applies text and location to the editor content while leaving the existing values wherever the
 * input is empty.
 */
public final class GeoTextUpdater implements UnaryFunction {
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
        // Reading this field triggers EditorActivity's static initialization.
        int i = EditorActivity.clinitMarker;
        String str2 = this.text;
        // Null or blank text keeps the current text.
        if (str2 != null && !TextChecks.isBlank(str2)) {
            editorContent2.text = str2;
        }
        double d = this.latitude;
        // A zero in either coordinate is treated as "no location", so points on the equator or the
        // prime meridian are ignored.
        if (d != 0.0d) {
            double d2 = this.longitude;
            if (d2 != 0.0d) {
                editorContent2.location = new Pair2(d, d2);
            }
        }
        return UnitResult.INSTANCE;
    }
}
