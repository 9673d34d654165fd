/*
 * Touch listener with two behaviors chosen by variant. Variant 0 handles a release on a PopupTask
 * by calling onTap and recording the time, and returns false so the event is not consumed. Any
 * other variant handles a GiftPreviewFragment: if its card is flipped, it fades the cover in and
 * rotates it back over 400 ms, clears isFlipped and consumes the touch.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.bridaren.app.giftcard.fragments.GiftPreviewFragment;

public final class TouchHandler implements View.OnTouchListener {
    public final byte variant;
    public final Object target;

    public TouchHandler(Object obj, byte variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        byte variant = this.variant;
        Object obj = this.target;
        switch (variant) {
            case 0:
                PopupTask task = (PopupTask) obj;
                // Action 1 is MotionEvent.ACTION_UP; all other actions are ignored here.
                if (motionEvent.getAction() == 1) {
                    long uptimeMillis = SystemClock.uptimeMillis() - task.lastTouchTime;
                    // If the gap since the last release is outside 0 to 300 ms, recentTap is
                    // cleared before onTap runs. For example, a previous release at 1000 ms and
                    // this one at 1400 ms gives 400 ms and clears it.
                    if (uptimeMillis < 0 || uptimeMillis > 300) {
                        task.recentTap = false;
                    }
                    task.onTap();
                    task.recentTap = true;
                    // The timestamp is taken after onTap returns, so time spent inside onTap does
                    // not count toward the next gap.
                    task.lastTouchTime = SystemClock.uptimeMillis();
                }
                return false;
            default:
                GiftPreviewFragment fragment = (GiftPreviewFragment) obj;
                if (fragment.isFlipped) {
                    View view2 = fragment.cardViewCover;
                    // Every read of cardViewCover is null-checked. If it is null, v64.f0 is given
                    // the field name and null is thrown, so the animation never runs.
                    if (view2 == null) {
                        v64.f0("cardViewCover");
                        throw null;
                    }
                    view2.setCameraDistance(-12000.0f);
                    View view3 = fragment.cardViewCover;
                    if (view3 == null) {
                        v64.f0("cardViewCover");
                        throw null;
                    }
                    // The pivot sits at the left edge and the vertical middle, so the card turns
                    // about its left side. For example, a height of 600 gives a pivot y of 300.
                    view3.setPivotY(((float) view3.getHeight()) * 0.5f);
                    View view4 = fragment.cardViewCover;
                    if (view4 == null) {
                        v64.f0("cardViewCover");
                        throw null;
                    }
                    view4.setPivotX(0.0f);
                    CardView cardView = fragment.cardViewCover;
                    if (cardView != null) {
                        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(cardView, View.ALPHA, 0.0f, 1.0f);
                        ofFloat.setDuration(400L);
                        CardView cardView2 = fragment.cardViewCover;
                        if (cardView2 != null) {
                            // With a single value, ObjectAnimator animates from the current
                            // rotationY to 0.
                            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(cardView2, "rotationY", 0.0f);
                            ofFloat2.setDuration(400L);
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.playTogether(ofFloat, ofFloat2);
                            animatorSet.start();
                            // isFlipped is cleared as soon as the animation starts, so touches
                            // during the 400 ms no longer enter this branch.
                            fragment.isFlipped = false;
                        } else {
                            v64.f0("cardViewCover");
                            throw null;
                        }
                    } else {
                        v64.f0("cardViewCover");
                        throw null;
                    }
                }
                // This branch returns true whether or not the card was flipped.
                return true;
        }
    }
}
