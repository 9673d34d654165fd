/*
 * Listener for one side of an item change animation. When the animation ends it restores the
 * view's alpha and translation, reports the old holder for kind 0 or the new holder for other
 * kinds as finished, drops that holder from the animator's running change list and lets the
 * animator finish its batch.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final byte kind;
    public final DefaultItemAnimator adapter;
    public final ChangeInfo holder;
    public final ViewPropertyAnimator animator;
    public final View view;

    public ViewAnimatorListener(DefaultItemAnimator adapter, ChangeInfo holder, ViewPropertyAnimator animator, View view, byte kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator anim) {
        byte kind = this.kind;
        ChangeInfo info = this.holder;
        DefaultItemAnimator changeFailed = this.adapter;
        View view = this.view;
        ViewPropertyAnimator animator = this.animator;
        switch (kind) {
            case 0: {
                // Clearing the listener first keeps this callback from firing again if the same
                // property animator is reused for another animation.
                animator.setListener(null);
                // Alpha 1 and zero translation return the view to its resting state, so a reused
                // view is not left faded or shifted.
                view.setAlpha(1.0F);
                view.setTranslationX(0.0F);
                view.setTranslationY(0.0F);
                changeFailed.dispatchAnimationFinished(info.oldHolder);
                // The holder is removed before dispatchFinishedWhenDone so that call sees this
                // change as complete.
                changeFailed.changeAnimations.remove(info.oldHolder);
                changeFailed.dispatchFinishedWhenDone();
                break;
            }
            // Same reset, but for the new holder of the change.
            default: {
                animator.setListener(null);
                view.setAlpha(1.0F);
                view.setTranslationX(0.0F);
                view.setTranslationY(0.0F);
                changeFailed.dispatchAnimationFinished(info.newHolder);
                changeFailed.changeAnimations.remove(info.newHolder);
                changeFailed.dispatchFinishedWhenDone();
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator anim) {
        // Start only null-checks the adapter in both kinds.
        switch (this.kind) {
            case 0: {
                this.adapter.getClass();
                break;
            }
            default: {
                this.adapter.getClass();
            }
        }
    }
}
