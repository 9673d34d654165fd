/*
 * Static helpers that give the index one step beyond the visible window of a pager or a grid.
 * Moving forward, the result is one past the last visible item. Moving back, it is one before the
 * first.
 */
package unnamed;

public final class GridIndexCalculator {
    public int index;
    public boolean flag;
    public int count;
    public float scale;
    public Object value;


    public static int pageIndex(PagerLayoutResult pagerLayoutResult, boolean forward) {
        if (forward) {
            // Example: with visible pages 3 to 5, forward gives 6 and backward gives 2.
            return ((PageInfo) CollectionUtils.last(pagerLayoutResult.visibleItems)).index + 1;
        }
        return ((PageInfo) CollectionUtils.first(pagerLayoutResult.visibleItems)).index - 1;
    }

    public static int lineIndex(BillingState billingState, boolean forward) {
        Orientation vertical = Orientation.Vertical;
        if (forward) {
            GridItemInfo item = (GridItemInfo) CollectionUtils.last(billingState.visibleItems);
            int line;
            // In a vertical grid a line is a row, otherwise it is a column. For example, a last
            // visible item in row 4 gives 5.
            if (billingState.orientation == vertical) {
                line = item.row;
            } else {
                line = item.column;
            }
            line++;
            return line;
        }
        // Backward starts from the first visible item, so a first line of 0 gives -1, and no lower
        // bound is applied.
        GridItemInfo item = (GridItemInfo) CollectionUtils.first(billingState.visibleItems);
        int line;
        if (billingState.orientation == vertical) {
            line = item.row;
        } else {
            line = item.column;
        }
        line--;
        return line;
    }
}
