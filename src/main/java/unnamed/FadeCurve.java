/*
 * Computes an alpha for a given time. It returns zero before startTime, then a fade-in toward half
 * opacity, then a second phase once fadeOutStart is reached.
 */
package unnamed;

public final class FadeCurve {
    public long startTime;
    public long fadeOutStart;
    public long fadeOutMillis;
    public int fadeOutDuration;
    public short holdMillis;
    public short fadeInMillis;
    public float startAlpha;
    public float endAlpha;
    public float fadeOutAlpha;

    public final float alphaAt(long timeNow) {
        if (timeNow < startTime) return 0f;

        // Second phase, once fadeOutStart (if non-negative) has been reached
        if (fadeOutStart >= 0L && timeNow >= fadeOutStart) {
            float t = (float) (timeNow - fadeOutStart) / (float) fadeOutDuration;
            t = MathEx.clamp(t, 0f, 1f);
            // Runs from 1 - fadeOutAlpha at t 0 up to 1 at t 1. With fadeOutAlpha 0.5, halfway
            // gives 0.25 + 0.5 = 0.75.
            return t * fadeOutAlpha + (1f - fadeOutAlpha);
        }

        // fade-in, up to half opacity
        float t = (float) (timeNow - startTime) / (float) fadeInMillis;
        t = MathEx.clamp(t, 0f, 1f);
        return t * 0.5F;
    }

}
