/*
 * Plain mutable holder for a RecyclerView, target position, offset, pending action and scroll
 * flag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewScrollState {
    public RecyclerView recyclerView;

    public int targetPosition;

    public int offset;

    public int pendingAction;

    public boolean hasPendingScroll;
}
