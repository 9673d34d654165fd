/*
 * Measures the single-line width of a styled text for a given paint and text direction, caching
 * each result in the instance. measureWidth first asks computeMetrics for BoringLayout metrics. If
 * none are available it falls back to Layout.getDesiredWidth on the text returned by
 * stripMetricSpans, which removes styles that do not affect metrics. It then adds padding when
 * letter spacing applies. Each step computes once and keeps its result, so text and paint are
 * treated as fixed.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurer {

    public final CharSequence text;

    public final TextPaint paint;

    /**
     * Direction code passed to TextDirections.heuristicFor.
     */
    public final int textDirection;

    /**
     * Width cached by measureWidth; NaN means it has not been measured yet.
     */
    public float cachedWidth;

    public float cachedMaxWidth;

    /**
     * Result of stripMetricSpans, null until first computed.
     */
    public CharSequence plainText;

    public BoringLayout.Metrics boringMetrics;

    /**
     * Needed alongside boringMetrics because null is a valid computed result there.
     */
    public boolean metricsComputed;

    public TextMeasurer(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.textDirection = i;
        this.cachedWidth = Float.NaN;
        this.cachedMaxWidth = Float.NaN;
    }

    public final BoringLayout.Metrics computeMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic defaultConstruction = TextDirections.heuristicFor(this.textDirection);
            boolean useBoring = true;
            // Before API 33, text the heuristic judges right-to-left gets null metrics; from API
            // 33 the compat helper receives the heuristic itself.
            if (Build.VERSION.SDK_INT < 33) {
                if (defaultConstruction.isRtl(this.text, 0, this.text.length())) {
                    useBoring = false;
                }
                if (useBoring) {
                    // BoringLayout.isBoring returns null for text that needs a full layout.
                    this.boringMetrics = BoringLayout.isBoring(this.text, this.paint, null);
                } else {
                    this.boringMetrics = null;
                }
            } else {
                this.boringMetrics = BoringLayoutCompat.isBoring(this.text, this.paint, defaultConstruction);
            }
            this.metricsComputed = true;
        }
        return this.boringMetrics;
    }

    // Drops the character styles that do not affect text metrics.
    public final CharSequence stripMetricSpans() {
        boolean hasStyles;

        CharSequence charSequence = this.plainText;
        if (charSequence == null) {
            CharSequence charSequence2 = this.text;
            if (charSequence2 instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence2;
                hasStyles = TextSpans.hasSpan(spanned, CharacterStyle.class);
            } else {
                hasStyles = false;
            }
            // A copy is made only for Spanned text that has some CharacterStyle, and only once the
            // first non-metric span is met; the original text is left as it is.
            if (hasStyles) {
                int length = charSequence2.length();
                CharacterStyle[] characterStyleArr = (CharacterStyle[]) ((Spanned) charSequence2).getSpans(0, length, CharacterStyle.class);
                if (characterStyleArr != null && characterStyleArr.length != 0) {
                    SpannableString spannableString = null;
                    for (CharacterStyle characterStyle : characterStyleArr) {
                        // MetricAffectingSpan instances are kept because they change glyph
                        // measurements; every other CharacterStyle is removed from the copy.
                        if (!(characterStyle instanceof MetricAffectingSpan)) {
                            if (spannableString == null) {
                                spannableString = new SpannableString(charSequence2);
                            }
                            spannableString.removeSpan(characterStyle);
                        }
                    }
                    // If every style was metric-affecting, no copy exists and the original text is
                    // kept.
                    if (spannableString != null) {
                        charSequence2 = spannableString;
                    }
                }
            }
            this.plainText = charSequence2;
            return charSequence2;
        }
        charSequence.getClass();
        return charSequence;
    }

    public final float measureWidth() {
        float width;

        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }
        BoringLayout.Metrics metricsA = computeMetrics();
        BoringLayout.Metrics metrics = metricsA;
        if (metrics != null) {
            width = metrics.width;
        } else {
            // -1 marks missing boring metrics so the desired-width path below runs.
            width = -1;
        }
        TextPaint textPaint = this.paint;
        if (width < 0.0F) {
            int length = stripMetricSpans().length();
            // Rounded up, e.g. 41.2 becomes 42.
            width = (float) Math.ceil(Layout.getDesiredWidth(stripMetricSpans(), 0, length, textPaint));
        }
        float width2 = width;
        // A zero width skips all padding, so empty text stays at 0.
        if (width != 0.0f) {
            CharSequence charSequence = this.text;
            if (charSequence instanceof Spanned) {
                boolean hasSpacingSpan = true;
                Spanned spanned = (Spanned) charSequence;
                // A letter-spacing span adds 0.5 and returns early, so the paint's letter spacing
                // cannot add a second 0.5; e.g. 42 becomes 42.5.
                if (!TextSpans.hasSpan(spanned, LetterSpacingPxSpan.class) && !TextSpans.hasSpan(spanned, LetterSpacingEmSpan.class)) {
                    hasSpacingSpan = false;
                }
                if (hasSpacingSpan) {
                    width2 += 0.5f;
                    this.cachedWidth = width2;
                    return width2;
                }
            }
            if (textPaint.getLetterSpacing() != 0.0f) {
                width2 += 0.5f;
            }
        }
        this.cachedWidth = width2;
        return width2;
    }
}
