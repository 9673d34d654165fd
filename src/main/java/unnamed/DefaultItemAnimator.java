/*
 * Tracks item view animations as MoveInfo and ChangeInfo records and settles them. animateChange
 * and animateMove first end any queued state for the holder through resetAnimation, then offset
 * the views to their starting positions and queue entries. runPendingAnimations and endAnimation
 * do not animate: they snap each view to its final state (alpha 1, zero translation), report it
 * through dispatchFinished, and remove it from the pending and batched lists. Listeners are
 * notified when hasPendingAnimations finds all eleven lists empty.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public final class DefaultItemAnimator extends ItemAnimatorBase {
    /**
     * Captured lazily from a fresh ValueAnimator on the first resetAnimation call and then shared
     * by every instance.
     */
    public static TimeInterpolator sDefaultInterpolator;
    /**
     * The three list-of-list fields hold batches that runPendingAnimations and endAnimation drain
     * from the end, removing each batch once it is empty.
     */
    public ArrayList<ArrayList<ViewHolder>> additionLists;
    /**
     * The four fields named with "Animations" hold holders whose view animations count as running;
     * cancelAll cancels their views but leaves the lists themselves unchanged.
     */
    public ArrayList<ViewHolder> addAnimations;
    public ArrayList<ArrayList<ChangeInfo>> changeLists;
    public ArrayList<ViewHolder> changeAnimations;
    public boolean hasPendingChanges;
    public ArrayList<ArrayList<MoveInfo>> moveLists;
    public ArrayList<ViewHolder> moveAnimations;
    public ArrayList<ChangeInfo> pendingChanges;
    public ArrayList<ViewHolder> pendingAdditions;
    public ArrayList<MoveInfo> pendingMoves;
    public ArrayList<ViewHolder> pendingRemovals;
    public ArrayList<ViewHolder> removeAnimations;

    /**
     * Cancels each holder's view property animation, walking from the end; the list itself is not
     * modified.
     */
    public static void cancelAll(ArrayList<ViewHolder> viewHolders) {
        for (int i = viewHolders.size() - 1; i >= 0; i--) {
            ((ViewHolder) viewHolders.get(i)).itemView.animate().cancel();
        }

    }

    @Override
    public final boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder, ItemBounds preLayoutInfo, ItemBounds postLayoutInfo) {
        int fromLeft = preLayoutInfo.left;
        int fromTop = preLayoutInfo.top;
        int toLeft;
        int toTop;
        // For an invalid new holder the target is set to the pre-layout position, so the change
        // adds no displacement.
        if (newHolder.isInvalid()) {
            toLeft = preLayoutInfo.left;
            toTop = preLayoutInfo.top;
        } else {
            toLeft = postLayoutInfo.left;
            toTop = postLayoutInfo.top;
        }
        // A holder that changes in place is treated as a move. For example, pre-layout (0,100) and
        // post-layout (0,160) become animateMove with fromY 100 and toY 160.
        if (oldHolder == newHolder) {
            return this.animateMove(oldHolder, fromLeft, fromTop, toLeft, toTop);
        } else {
            View oldView = oldHolder.itemView;
            // resetAnimation ends any queued state for the holder, and that can set translation to
            // 0 and alpha to 1. The values read first are put back so the old view stays where it
            // visually was.
            float translationX = oldView.getTranslationX();
            float translationY = oldView.getTranslationY();
            float alpha = oldView.getAlpha();
            resetAnimation(oldHolder);
            oldView.setTranslationX(translationX);
            oldView.setTranslationY(translationY);
            oldView.setAlpha(alpha);
            View newView = newHolder.itemView;
            resetAnimation(newHolder);
            // The new view is offset so that it starts where the old view appears. For example,
            // fromTop 100, toTop 160 and an old translationY of 10 give -(60-10) = -50, placing
            // the new view at 160-50 = 110, which equals 100+10. Fractional translation is
            // truncated by the int cast.
            newView.setTranslationX(-(int) (toLeft - fromLeft - translationX));
            newView.setTranslationY(-(int) (toTop - fromTop - translationY));
            newView.setAlpha(0.0F);
            ArrayList<ChangeInfo> changes = this.pendingChanges;
            ChangeInfo changeInfo = new ChangeInfo();
            changeInfo.oldHolder = oldHolder;
            changeInfo.newHolder = newHolder;
            changeInfo.fromLeft = fromLeft;
            changeInfo.fromTop = fromTop;
            changeInfo.toLeft = toLeft;
            changeInfo.toTop = toTop;
            changes.add(changeInfo);
            return true;
        }
    }

    @Override
    public final void endAnimation(ViewHolder item) {
        ArrayList additions = this.additionLists;
        ArrayList moves = this.moveLists;
        ArrayList changes = this.changeLists;
        View view = item.itemView;
        view.animate().cancel();
        ArrayList pending = this.pendingMoves;

        for (int i = pending.size() - 1; i >= 0; i--) {
            if (((MoveInfo) pending.get(i)).holder == item) {
                view.setTranslationY(0.0F);
                view.setTranslationX(0.0F);
                this.dispatchFinished(item);
                pending.remove(i);
            }
        }

        // This clears the holder from pendingChanges entries; an entry is removed only once both
        // of its holders are null.
        endChangeAnimation(this.pendingChanges, item);
        // List.remove returns true only when the holder was present, so alpha is reset and finish
        // is reported only in that case.
        if (this.pendingAdditions.remove(item)) {
            view.setAlpha(1.0F);
            this.dispatchFinished(item);
        }

        if (this.pendingRemovals.remove(item)) {
            view.setAlpha(1.0F);
            this.dispatchFinished(item);
        }

        for (int i = changes.size() - 1; i >= 0; i--) {
            ArrayList list = (ArrayList) changes.get(i);
            endChangeAnimation(list, item);
            if (list.isEmpty()) {
                changes.remove(i);
            }
        }

        for (int i = moves.size() - 1; i >= 0; i--) {
            ArrayList list = (ArrayList) moves.get(i);

            for (int j = list.size() - 1; j >= 0; j--) {
                if (((MoveInfo) list.get(j)).holder == item) {
                    view.setTranslationY(0.0F);
                    view.setTranslationX(0.0F);
                    this.dispatchFinished(item);
                    list.remove(j);
                    if (list.isEmpty()) {
                        moves.remove(i);
                    }
                    // Only the first matching move in each batch is handled before moving on to
                    // the next batch.
                    break;
                }
            }
        }

        for (int i = additions.size() - 1; i >= 0; i--) {
            ArrayList list = (ArrayList) additions.get(i);
            if (list.remove(item)) {
                view.setAlpha(1.0F);
                this.dispatchFinished(item);
                if (list.isEmpty()) {
                    additions.remove(i);
                }
            }
        }

        // The holder is also dropped from the running lists before checking whether every list is
        // now empty.
        this.addAnimations.remove(item);
        this.removeAnimations.remove(item);
        this.changeAnimations.remove(item);
        this.moveAnimations.remove(item);
        this.dispatchAnimationsFinishedIfDone();
    }

    @Override
    public final void runPendingAnimations() {
        ArrayList changes = this.pendingChanges;
        ArrayList changeLists = this.changeLists;
        ArrayList additionLists = this.additionLists;
        ArrayList moveLists = this.moveLists;
        ArrayList removals = this.pendingRemovals;
        ArrayList additions = this.pendingAdditions;
        ArrayList moves = this.pendingMoves;

        // Queued moves, additions and removals are finished at once: their views are snapped to
        // zero translation or full alpha and they are removed.
        for (int i = moves.size() - 1; i >= 0; i--) {
            MoveInfo moveInfo = (MoveInfo) moves.get(i);
            View view = moveInfo.holder.itemView;
            view.setTranslationY(0.0F);
            view.setTranslationX(0.0F);
            this.dispatchFinished(moveInfo.holder);
            moves.remove(i);
        }

        for (int i = additions.size() - 1; i >= 0; i--) {
            ViewHolder holder = (ViewHolder) additions.get(i);
            holder.itemView.setAlpha(1.0F);
            this.dispatchFinished(holder);
            additions.remove(i);
        }

        for (int i = removals.size() - 1; i >= 0; i--) {
            ViewHolder holder = (ViewHolder) removals.get(i);
            holder.itemView.setAlpha(1.0F);
            this.dispatchFinished(holder);
            removals.remove(i);
        }

        for (int i = changes.size() - 1; i >= 0; i--) {
            ChangeInfo changeInfo = (ChangeInfo) changes.get(i);
            ViewHolder holder = changeInfo.oldHolder;
            if (holder != null) {
                this.endChangeForHolder(changeInfo, holder);
            }

            holder = changeInfo.newHolder;
            if (holder != null) {
                this.endChangeForHolder(changeInfo, holder);
            }
        }

        // endChangeForHolder only nulls holders and never removes entries, so pendingChanges is
        // cleared explicitly after both sides of every entry are finished.
        changes.clear();
        // If every list is empty at this point the method stops. Otherwise the batched lists are
        // drained and the running animations are cancelled.
        if (!this.hasPendingAnimations()) {
            return;
        }

        for (int i = moveLists.size() - 1; i >= 0; i--) {
            ArrayList list = (ArrayList) moveLists.get(i);

            for (int j = list.size() - 1; j >= 0; j--) {
                MoveInfo moveInfo = (MoveInfo) list.get(j);
                View view = moveInfo.holder.itemView;
                view.setTranslationY(0.0F);
                view.setTranslationX(0.0F);
                this.dispatchFinished(moveInfo.holder);
                list.remove(j);
                if (list.isEmpty()) {
                    moveLists.remove(list);
                }
            }
        }

        for (int i = additionLists.size() - 1; i >= 0; i--) {
            ArrayList list = (ArrayList) additionLists.get(i);

            for (int j = list.size() - 1; j >= 0; j--) {
                ViewHolder holder = (ViewHolder) list.get(j);
                holder.itemView.setAlpha(1.0F);
                this.dispatchFinished(holder);
                list.remove(j);
                if (list.isEmpty()) {
                    additionLists.remove(list);
                }
            }
        }

        for (int i = changeLists.size() - 1; i >= 0; i--) {
            ArrayList list = (ArrayList) changeLists.get(i);

            for (int j = list.size() - 1; j >= 0; j--) {
                ChangeInfo changeInfo = (ChangeInfo) list.get(j);
                ViewHolder holder = changeInfo.oldHolder;
                if (holder != null) {
                    this.endChangeForHolder(changeInfo, holder);
                }

                holder = changeInfo.newHolder;
                if (holder != null) {
                    this.endChangeForHolder(changeInfo, holder);
                }

                if (!list.isEmpty()) {
                    continue;
                }

                changeLists.remove(list);
            }
        }

        // These calls cancel the view animations, but the holders stay in the running lists.
        cancelAll(this.addAnimations);
        cancelAll(this.moveAnimations);
        cancelAll(this.removeAnimations);
        cancelAll(this.changeAnimations);
        ArrayList listeners = this.listeners;
        // With at least one listener, the first one is null-checked and the shared finished
        // callback runs. With none, the empty list is cleared.
        if (listeners.size() > 0) {
            listeners.get(0).getClass();
            AnimatorListeners.onFinished();
        } else {
            listeners.clear();
        }
    }

    @Override
    public final boolean hasPendingAnimations() {
        boolean pending;
        // Returns true as soon as any one of the eleven tracking lists holds an entry.
        if (this.pendingRemovals.isEmpty() && this.pendingChanges.isEmpty() && this.pendingMoves.isEmpty() && this.pendingAdditions.isEmpty() && this.moveAnimations.isEmpty() && this.addAnimations.isEmpty() && this.removeAnimations.isEmpty() && this.changeAnimations.isEmpty() && this.moveLists.isEmpty() && this.additionLists.isEmpty() && this.changeLists.isEmpty()) {
            pending = false;
        } else {
            pending = true;
        }

        return pending;
    }

    /**
     * For example, fromX 50 with translationX 10 and toX 80 gives startX 60 and deltaX 20.
     * translationX becomes -20, so a view laid out at 80 still shows at 60. When both deltas are 0
     * the move is reported finished at once and false is returned.
     */
    public final boolean animateMove(final ViewHolder viewHolder, int fromX, int fromY, int toX, int toY) {
        View view = viewHolder.itemView;
        // Translation is read before resetAnimation, which may zero it. Casting to int truncates
        // fractional offsets.
        int startX = fromX + (int) view.getTranslationX();
        int startY = fromY + (int) viewHolder.itemView.getTranslationY();
        this.resetAnimation(viewHolder);
        int deltaX = toX - startX;
        int deltaY = toY - startY;
        if (deltaX == 0 && deltaY == 0) {
            this.dispatchFinished(viewHolder);
            return false;
        } else {
            if (deltaX != 0) {
                view.setTranslationX(-deltaX);
            }

            if (deltaY != 0) {
                view.setTranslationY(-deltaY);
            }

            ArrayList<MoveInfo> moves = this.pendingMoves;
            MoveInfo moveInfo = new MoveInfo();
            moveInfo.holder = viewHolder;
            moveInfo.fromX = startX;
            moveInfo.fromY = startY;
            moveInfo.toX = toX;
            moveInfo.toY = toY;
            // ArrayList.add returns true, so a queued move always reports true.
            return moves.add(moveInfo);
        }
    }

    /**
     * Notifies listeners only when no list holds anything, so callers can invoke this after every
     * removal.
     */
    public final void dispatchAnimationsFinishedIfDone() {
        if (!this.hasPendingAnimations()) {
            ArrayList listeners = this.listeners;
            if (listeners.size() > 0) {
                listeners.get(0).getClass();
                AnimatorListeners.onFinished();
                return;
            }

            listeners.clear();
        }

    }

    /**
     * Walks the list from the end so that removing the current entry keeps the indices still to be
     * visited valid.
     */
    public final void endChangeAnimation(ArrayList list, ViewHolder holder) {
        for (int i = list.size() - 1; i >= 0; i--) {
            ChangeInfo changeInfo = (ChangeInfo) list.get(i);
            // drop the entry once neither of its holders is still animating
            if (endChangeForHolder(changeInfo, holder) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                list.remove(changeInfo);
            }
        }
    }

    /**
     * The holder is matched against newHolder first, then oldHolder. On a match, that side is
     * nulled, the view is snapped to alpha 1 and zero translation, finish is reported, and true is
     * returned; otherwise nothing changes and the result is false.
     */
    public final boolean endChangeForHolder(final ChangeInfo changeInfo, final ViewHolder viewHolder) {
        ViewHolder holder = changeInfo.newHolder;
        if (holder == viewHolder) {
            changeInfo.newHolder = null;
        } else {
            holder = changeInfo.oldHolder;
            if (holder != viewHolder) {
                return false;
            }

            changeInfo.oldHolder = null;
        }

        View view = viewHolder.itemView;
        view.setAlpha(1.0F);
        view.setTranslationX(0.0F);
        view.setTranslationY(0.0F);
        this.dispatchFinished(viewHolder);
        return true;
    }

    /**
     * Gives the view's animator the shared default interpolator, then ends any queued state for
     * the holder, so a following animate call starts from a settled view.
     */
    public final void resetAnimation(ViewHolder holder) {
        if (sDefaultInterpolator == null) {
            sDefaultInterpolator = (new ValueAnimator()).getInterpolator();
        }

        holder.itemView.animate().setInterpolator(sDefaultInterpolator);
        this.endAnimation(holder);
    }
}
