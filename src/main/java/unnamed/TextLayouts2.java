/*
 * Static helpers that build Android text objects: a BoringLayout for single-line text and an empty
 * EditorBoundsInfo builder.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;

public abstract class TextLayouts2 {

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // Line spacing is fixed at multiplier 1 and extra 0, and the final true turns on fallback
        // line spacing.
        return new BoringLayout(text, paint, width, alignment, 1.0F, 0.0F, metrics, includePad, ellipsize, ellipsizedWidth, true);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
