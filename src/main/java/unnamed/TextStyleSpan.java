/*
 * Android span that sets either the font feature settings or the typeface on the text paint,
 * chosen by kind. Drawing and measuring apply the same change, so text is measured with the
 * settings it is drawn with.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextStyleSpan extends MetricAffectingSpan {
    // 0 applies font feature settings, anything else a typeface.
    public final byte kind;
    /**
     * Must be a String for kind 0 and a Typeface otherwise; a mismatched type throws
     * ClassCastException when the span is applied.
     */
    public final Object value;

    public TextStyleSpan(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                textPaint.setFontFeatureSettings((String) this.value);
                return;
            default:
                textPaint.setTypeface((Typeface) this.value);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                textPaint.setFontFeatureSettings((String) this.value);
                return;
            default:
                textPaint.setTypeface((Typeface) this.value);
                return;
        }
    }
}
