/*
 * Deceleration curve returning consumed minus a base offset of 0.3 × maxX, shrunk to the room left
 * below maxX when the magnitude of x is within maxX.
 */
package unnamed;

public final class OverscrollSpring implements DecelerationCurve {
    @Override
    public final float computeDeceleration(float consumed, float x, float maxX) {
        float absConsumed = Math.abs(x + consumed - consumed);
        boolean overshooting = absConsumed <= maxX;
        float base = 0.3f * maxX - 0.0f * absConsumed;
        // E.g. maxX 100, |x| 80: base 30, 100 − 30 = 70 < 80, so base becomes 20 and the result is
        // consumed − 20.
        if (overshooting && (maxX - base) < absConsumed) {
            base = maxX - absConsumed;
        }
        float finalValue = base;
        return consumed - finalValue;
    }
}
