/*
 * Applies each frame of a float ValueAnimator to one of three targets, chosen by opType when the
 * listener is built: a progress view, a popup's content view, or a fade drawable. Every branch
 * unboxes the animated value as a Float, so the animator must produce floats.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorUpdateDispatch implements ValueAnimator.AnimatorUpdateListener {
    public final byte opType;
    public final Object target;

    public AnimatorUpdateDispatch(Object obj, byte b) {
        this.opType = b;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte opType = this.opType;
        Object target = this.target;
        switch (opType) {
            case 0:
                {
                    ProgressView progressView = (ProgressView) target;
                    progressView.progress = (Float) valueAnimator.getAnimatedValue();
                    // Only the dirty bounds are invalidated, not the whole view.
                    progressView.invalidate(progressView.dirtyBounds);
                    return;
                }
            case 1:
                {
                    PopupBase popup = (PopupTask) target;
                    float floatValue = (Float) valueAnimator.getAnimatedValue();
                    popup.contentView.setAlpha(floatValue);
                    return;
                }
            // Any opType other than 0 or 1 lands here, so the target must then be a FadeDrawable.
            default:
                {
                    FadeDrawable fadeDrawable = (FadeDrawable) target;
                    float floatValue = (Float) valueAnimator.getAnimatedValue();
                    // Paint alpha runs from 0 to 255, so a fraction of 0.5 gives (int) 127.5 =
                    // 127. The raw fraction is stored beside it.
                    fadeDrawable.paint.setAlpha((int) (255.0F * floatValue));
                    fadeDrawable.alphaFraction = floatValue;
                    return;
                }
        }
    }
}
