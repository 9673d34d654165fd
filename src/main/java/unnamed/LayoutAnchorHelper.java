/*
 * Tracks a layout anchor position and steps through item views in the item direction. When views
 * is null, nextViewFromRecycler asks the Recycler for the view at currentPosition and moves by
 * itemDirection. When views is set, it returns only the listed, non-removed view at
 * currentPosition. It then moves currentPosition to the nearest remaining listed view ahead of it,
 * or to -1 when none is left.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class LayoutAnchorHelper {
    public boolean valid;
    public int layoutStart;
    public int layoutEnd;
    public int currentPosition;
    public int itemDirection;
    public int lastPosition;
    public int extraSpace;
    public int itemCount;
    public int scrollOffset;
    public int fillSpace;
    /**
     * Holds ViewHolder entries; a null list switches nextViewFromRecycler to the Recycler path.
     */
    public List views;
    public boolean reverseLayout;

    // Moves currentPosition to the nearest remaining view in the item direction, or -1 if there is none.
    public final void updateAnchorFromNearestChild(View ignored) {
        int size = views.size();
        View chosenChild = null;
        int chosenDiff = Integer.MAX_VALUE;
        for (int index = 0; index < size; index++) {
            View view = ((ViewHolder) views.get(index)).itemView;
            RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
            if (view == ignored || params.holder.isRemoved()) {
                continue;
            }
            // Distance in the item direction. With currentPosition 5 and itemDirection -1, a child
            // at 3 gives (3-5)*-1 = 2, while one at 7 gives -2 and is skipped as behind.
            int diff = (params.holder.getPosition() - currentPosition) * itemDirection;
            if (diff < 0) {
                continue;
            }
            if (diff < chosenDiff) {
                chosenChild = view;
                chosenDiff = diff;
                // A distance of 0 is the closest possible, so the scan stops early.
                if (diff == 0) {
                    break;
                }
            }
        }
        if (chosenChild == null) {
            // -1 marks that no listed view lies ahead, so the next lookup in the list finds
            // nothing.
            currentPosition = -1;
        } else {
            currentPosition = ((RecyclerLayoutParams) chosenChild.getLayoutParams()).holder.getPosition();
        }
    }

    public final View nextViewFromRecycler(Recycler recycler) {
        if (views != null) {
            int size = views.size();

            for (int index = 0; index < size; index++) {
                View view = ((ViewHolder) views.get(index)).itemView;
                RecyclerLayoutParams layoutParams = (RecyclerLayoutParams) view.getLayoutParams();
                if (!layoutParams.holder.isRemoved()
                        && currentPosition == layoutParams.holder.getPosition()
                ) {
                    // The returned view is passed as ignored, so the anchor moves to the next
                    // candidate and not back onto this view.
                    updateAnchorFromNearestChild(view);
                    return view;
                }
            }
            return null;
        } else {
            // The position is read before stepping, so the caller gets the view at the old
            // position and currentPosition moves by itemDirection afterwards.
            View viewForPosition = recycler.getViewForPosition(currentPosition);
            currentPosition += itemDirection;
            return viewForPosition;
        }
    }
}
