/*
 * Holds a shared cache of size 30 and a shared Paint, and applies font variation settings to a
 * TextView.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import java.util.Objects;

public abstract class FontVariationHelper {
    public static final SizedCache fontCache = new SizedCache(30);
    public static Paint sharedPaint;

    public static void apply(TextView textView, String settings) {
        // When the view already has these settings, they are cleared first, so the following set
        // starts from different settings.
        if (Objects.equals(textView.getFontVariationSettings(), settings)) {
            textView.setFontVariationSettings("");
        }
        textView.setFontVariationSettings(settings);
    }
}
