/*
 * Per-frame animator callback that moves a side sheet's margin from a start value toward zero. It
 * applies each value through the behavior's helper and requests layout so the change takes effect.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.MarginLayoutParams params;
    public final SideSheetBehavior behavior;
    public final int startValue;
    public final View contentView;

    public SideSheetAnimatorListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int startValue, View view) {
        this.behavior = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.startValue = startValue;
        this.contentView = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        EdgeSheetHelper helper = this.behavior.a;
        // The animated fraction, not the animator's own value, drives the interpolation, so the
        // end point is zero whatever range the animator covers.
        int intValue = Interpolation.lerp(valueAnimator.getAnimatedFraction(), this.startValue, 0);
        helper.applyMargin(this.params, intValue);
        this.contentView.requestLayout();
    }
}
