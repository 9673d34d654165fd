/*
 * Finishes the bookkeeping of one item view animation for a ListItemAnimator, in one of two modes
 * fixed by which constructor built the listener. Mode 0 comes from the constructor taking the
 * property animator before the view, and mode 1 from the one taking the view first. On end, both
 * modes detach the listener, report the holder finished, drop it from the animator's matching
 * pending list and then let the animator check whether all its animations are done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AddAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Mode 0 tracks entries in addAnimations and mode 1 entries in removeAnimations; cancel and
     * end both branch on it.
     */
    public final byte type;
    public final ListItemAnimator animator;
    public final ItemViewHolder viewHolder;
    public final View view;
    public final ViewPropertyAnimator propertyAnimator;

    public AddAnimatorListener(ListItemAnimator animator, ItemViewHolder viewHolder, ViewPropertyAnimator propertyAnimator, View view) {
        type = 0;
        this.animator = animator;
        this.viewHolder = viewHolder;
        this.propertyAnimator = propertyAnimator;
        this.view = view;
    }

    public AddAnimatorListener(ListItemAnimator animator, ItemViewHolder viewHolder, View view, ViewPropertyAnimator propertyAnimator) {
        type = 1;
        this.animator = animator;
        this.viewHolder = viewHolder;
        this.view = view;
        this.propertyAnimator = propertyAnimator;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (type == 1) {
            // Only mode 1 restores opacity on cancel. The Animator framework still calls
            // onAnimationEnd after a cancel, so the list cleanup happens there.
            view.setAlpha(1.0F);
        } else {
            super.onAnimationCancel(animation);
        }

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (type == 0) {
            // A ViewPropertyAnimator keeps its listener for later animations of the same view, so
            // it is cleared before anything else.
            propertyAnimator.setListener(null);
            this.view.setAlpha(1.0F);
            this.animator.dispatchFinished(this.viewHolder);
            this.animator.addAnimations.remove(this.viewHolder);
            // Runs after the removal so the check no longer sees this holder as pending.
            this.animator.dispatchAnimationsFinishedIfDone();
        } else {
            propertyAnimator.setListener(null);
            this.animator.dispatchFinished(this.viewHolder);
            this.animator.removeAnimations.remove(this.viewHolder);
            this.animator.dispatchAnimationsFinishedIfDone();
        }

    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (type == 0) {
            this.animator.getClass();
        } else {
            this.animator.getClass();
        }

    }
}
