package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawableHelper extends Drawable {

    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));

    public static float calculatePadding(float shadowSize, float cornerRadius, boolean addCornerPadding) {
        // COS_45 is about 0.7071, so shadowSize 4 and cornerRadius 10 give 4 + 0.2929 * 10, about
        // 6.93.
        return addCornerPadding ? (float) (shadowSize + ((1.0d - COS_45) * cornerRadius)) : shadowSize;
    }

    public static float calculateScaledPadding(float shadowSize, float cornerRadius, boolean addCornerPadding) {
        // Same as calculatePadding, but the shadow part is scaled by 1.5, so shadowSize 4
        // contributes 6.
        return addCornerPadding ? (float) ((shadowSize * 1.5f) + ((1.0d - COS_45) * cornerRadius)) : shadowSize * 1.5f;
    }
}
