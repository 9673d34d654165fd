/*
 * Builds a typeface that carries the requested variation settings and hands it to the callback. On
 * API 31 and later, its weight axis is shifted by the system font-weight adjustment. Results are
 * cached in a shared SizedCache keyed by base typeface, settings and adjustment, and new ones are
 * produced on one shared Paint, so every instance shares that state. currentTypeface records the
 * last typeface produced and is compared with the view's paint to notice outside changes.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import java.util.Objects;

/**
 * A class to apply font variation settings to a text view.
 * Handles reapplying font variation settings when font characteristics like font weight change.
 */
public final class FontVariationApplier {
    public final TextView textView;
    public final Consumer3 callback;

    public Typeface currentTypeface;
    /**
     * Default base typeface. When the paint's typeface differs from currentTypeface, that paint
     * typeface is the base for the call instead.
     */
    public Typeface appliedTypeface;
    /**
     * Settings from the last successful call, stored as requested rather than weight-adjusted.
     */
    public String variationSettings;

    public FontVariationApplier(TextView textView, Consumer3 callback) {
        this.textView = textView;
        this.callback = callback;
    }

    /**
     * Returns true and updates the fields only when a typeface came from the cache or was built;
     * false leaves every field unchanged.
     */
    public final boolean applyFontVariationSettings(String settings) {
        String resolvedSettings = settings;
        Typeface typeface = this.appliedTypeface;
        TextView textView = this.textView;
        Paint paint = textView.getPaint();
        if (this.currentTypeface != paint.getTypeface()) {
            Log.w("FontVarSettings", "getPaint().getTypeface() changed unexpectedly. App code should not modify the result of getPaint().");
            typeface = paint.getTypeface();
        }
        int weightAdjustment;
        // Below API 31, or when the configuration reports Integer.MAX_VALUE, no adjustment is
        // applied.
        if (Build.VERSION.SDK_INT < 31
                || (weightAdjustment = ConfigurationHelper.getFontWeightAdjustment(
                        textView.getContext().getResources().getConfiguration())) == Integer.MAX_VALUE) {
            weightAdjustment = 0;
        }
        if (weightAdjustment == Integer.MAX_VALUE) {
            weightAdjustment = 0;
        }
        // The key holds the requested settings, not the adjusted ones, plus the adjustment itself,
        // so the same request under a different adjustment gets its own entry.
        TypefaceCacheKey key = new TypefaceCacheKey(typeface, settings, weightAdjustment);
        SizedCache cache = FontVariationHelper.fontCache;
        Typeface result = (Typeface) cache.get(key);
        if (result == null) {
            Paint measurePaint = FontVariationHelper.sharedPaint;
            if (measurePaint == null) {
                measurePaint = new Paint();
                FontVariationHelper.sharedPaint = measurePaint;
            }
            adjustWeight:
            {
                if (weightAdjustment != 0) {
                    FontVariationAxis[] axes;
                    if (TextUtils.isEmpty(settings)) {
                        axes = new FontVariationAxis[0];
                    } else {
                        axes = FontVariationAxis.fromFontVariationSettings(settings);
                        // Unparsable settings skip the weight adjustment and are applied as given.
                        if (axes == null) {
                            break adjustWeight;
                        }
                    }
                    // Shift the weight axis by the system adjustment, clamped to 1..1000.
                    boolean hasWeightAxis = false;
                    for (int i = 0; i < axes.length; i++) {
                        FontVariationAxis axis = axes[i];
                        if ("wght".equals(axis.getTag())) {
                            // For example, adjustment 300 turns wght 500 into 800, and wght 300
                            // with adjustment -500 clamps to 1. With no wght axis, an adjustment
                            // of 300 adds wght 700.
                            float weight = axis.getStyleValue() + weightAdjustment;
                            axes[i] = new FontVariationAxis("wght", weight < 1.0F ? 1.0F : Math.min(weight, 1000.0F));
                            hasWeightAxis = true;
                        }
                    }
                    // Without a weight axis, start from the regular weight 400.
                    if (!hasWeightAxis) {
                        FontVariationAxis[] extended = new FontVariationAxis[axes.length + 1];
                        System.arraycopy(axes, 0, extended, 0, axes.length);
                        float weight = weightAdjustment + 400;
                        extended[axes.length] = new FontVariationAxis("wght", weight < 1.0F ? 1.0F : Math.min(weight, 1000.0F));
                        axes = extended;
                    }
                    resolvedSettings = FontVariationAxis.toFontVariationSettings(axes);
                }
            }
            // Clearing equal settings first makes the next call rebuild from the newly set base
            // typeface, rather than treating the settings as already applied.
            if (Objects.equals(measurePaint.getFontVariationSettings(), resolvedSettings)) {
                measurePaint.setFontVariationSettings(null);
            }
            measurePaint.setTypeface(typeface);
            // Only successfully applied settings are cached; on failure the result is null and the
            // method returns false.
            if (measurePaint.setFontVariationSettings(resolvedSettings)) {
                result = measurePaint.getTypeface();
                cache.put(key, result);
            } else {
                result = null;
            }
        }
        if (result != null) {
            this.currentTypeface = result;
            this.callback.accept(result);
            this.variationSettings = settings;
            return true;
        }
        return false;
    }
}
