/*
 * Starts one batch of pending item animations for a DefaultItemAnimator: kind 0 runs moves, kind 1
 * runs changes, and any other kind runs additions. Each branch adds every holder it animates to
 * the animator's matching running list and attaches a listener of the matching type. It then
 * empties the batch and removes it from the animator's pending list, so the batch is not started
 * twice.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

public final class PendingAnimationRunner implements Runnable {
    public final byte kind;
    public final DefaultItemAnimator animator;
    public final ArrayList items;

    public PendingAnimationRunner(DefaultItemAnimator animator, ArrayList items, byte kind) {
        this.kind = kind;
        this.animator = animator;
        this.items = items;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        // This list is one of the animator's pending lists; clearing it and removing it at the end
        // of each branch is what marks the batch as started.
        ArrayList items = this.items;
        switch (kind) {
            case 0:
                for (int i = 0, size = items.size(); i < size; i++) {
                    MoveInfo moveInfo = (MoveInfo) items.get(i);
                    ViewHolder holder = moveInfo.holder;
                    int fromX = moveInfo.fromX;
                    int fromY = moveInfo.fromY;
                    int toX = moveInfo.toX;
                    int toY = moveInfo.toY;
                    animator.getClass();
                    View itemView = holder.itemView;
                    int deltaX = toX - fromX;
                    int deltaY = toY - fromY;
                    // Translation is animated back to 0 only on an axis whose position changed.
                    // For example, a move from (10,20) to (10,50) gives deltaX 0 and deltaY 30, so
                    // only translationY is animated.
                    if (deltaX != 0) {
                        itemView.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        itemView.animate().translationY(0.0f);
                    }
                    // View.animate() returns the same animator for a given view, so the
                    // translation set above and the duration and listener set here belong to one
                    // animation.
                    ViewPropertyAnimator animate = itemView.animate();
                    // The holder is recorded as running before start is called, so it is tracked
                    // from the moment the animation begins.
                    animator.moveAnimations.add(holder);
                    animate.setDuration(animator.moveDuration).setListener(new MoveAnimatorListener(animator, holder, deltaX, itemView, deltaY, animate)).start();
                }
                items.clear();
                animator.movesList.remove(items);
                return;
            case 1:
                for (int i = 0, size = items.size(); i < size; i++) {
                    ChangeInfo changeInfo = (ChangeInfo) items.get(i);
                    ArrayList arrayList = animator.changeAnimations;
                    long changeDuration = animator.changeDuration;
                    ViewHolder oldHolder = changeInfo.oldHolder;
                    // Either side of a change can be null: a missing old holder skips the
                    // fade-out, and a missing new holder skips the fade-in.
                    View oldView = oldHolder == null ? null : oldHolder.itemView;
                    ViewHolder newHolder = changeInfo.newHolder;
                    View newView = newHolder != null ? newHolder.itemView : null;
                    if (oldView != null) {
                        ViewPropertyAnimator oldViewAnimator = oldView.animate().setDuration(changeDuration);
                        arrayList.add(changeInfo.oldHolder);
                        // The old view slides by the full change offset while fading to 0. For
                        // example, a change from (0,0) to (0,40) moves it 40 pixels down.
                        oldViewAnimator.translationX(changeInfo.toX - changeInfo.fromX);
                        oldViewAnimator.translationY(changeInfo.toY - changeInfo.fromY);
                        oldViewAnimator.alpha(0.0f).setListener(new ViewAnimatorListener(animator, changeInfo, oldViewAnimator, oldView, (byte) 0)).start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator animate = newView.animate();
                        arrayList.add(changeInfo.newHolder);
                        // The new view returns to zero translation and full opacity over the same
                        // duration. Listener type 1 tells it apart from the old view's type 0.
                        animate.translationX(0.0f).translationY(0.0f).setDuration(changeDuration).alpha(1.0f).setListener(new ViewAnimatorListener(animator, changeInfo, animate, newView, (byte) 1)).start();
                    }
                }
                items.clear();
                animator.changesList.remove(items);
                return;
            default:
                for (int i = 0, size = items.size(); i < size; i++) {
                    ViewHolder holder = (ViewHolder) items.get(i);
                    animator.getClass();
                    View itemView = holder.itemView;
                    ViewPropertyAnimator animate = itemView.animate();
                    animator.addAnimations.add(holder);
                    // Additions only fade in, to alpha 1, over addDuration.
                    animate.alpha(1.0f).setDuration(animator.addDuration).setListener(new AddAnimatorListener(animator, holder, itemView, animate)).start();
                }
                items.clear();
                animator.additionsList.remove(items);
                return;
        }
    }
}
