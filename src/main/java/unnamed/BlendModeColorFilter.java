/*
 * Wraps a platform ColorFilter built from a packed long color and an int blend-mode code, and
 * keeps both inputs as fields for equality, hashing and printing. The constructor builds the
 * platform filter once through createColorFilter and passes it to ColorFilterBase, so the stored
 * color and blendMode always describe the filter that was built.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter extends ColorFilterBase {
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter(long color, int blendMode) {
        super(createColorFilter(color, blendMode));
        this.color = color;
        this.blendMode = blendMode;
    }

    /**
     * On API 29 and later the filter comes from BlendModeFilterApi29 with the mapped blend mode.
     * Below API 29 it falls back to PorterDuffColorFilter with a Porter-Duff mode mapped from the
     * same code. Both paths first convert the long color to a 32-bit ARGB int.
     */
    private static ColorFilter createColorFilter(long color, int blendMode) {
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeFilterApi29.init();
            int iJ = ColorFactory.toArgb(color);
            return BlendModeFilterApi29.create(iJ, BlendModes.toBlendMode(blendMode));
        }
        {
            int iJ2 = ColorFactory.toArgb(color);
            return new PorterDuffColorFilter(iJ2, BlendModes.toPorterDuffMode(blendMode));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BlendModeColorFilter) {
                BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter) obj;
                long otherColor = blendModeColorFilter.color;
                int i = ColorUtils.UNSPECIFIED;
                // Colors are compared through PackedValues.equal, not by raw ==, and blend modes
                // must then match exactly.
                if (PackedValues.equal(this.color, otherColor) && this.blendMode == blendModeColorFilter.blendMode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ColorUtils.UNSPECIFIED;
        // Computes 31 * hash(color) + hash(blendMode) over the same two fields that equals
        // compares, so equal filters hash alike.
        int iHashCode = Long.hashCode(this.color) * 31;
        return Integer.hashCode(this.blendMode) + iHashCode;
    }

    @Override
    public final String toString() {
        return TextJoiner.concat("BlendModeColorFilter(color=", ColorUtils.describe(this.color), ", blendMode=", ContextUtils.blendModeName(this.blendMode), ")");
    }
}
