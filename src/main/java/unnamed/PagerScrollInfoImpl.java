/*
 * Adapts a PagerState to PagerScrollInfo. It reports the page count, the visible range and how
 * many pages fit in the viewport, all read from the pager's current layout info.
 */
package unnamed;

public final class PagerScrollInfoImpl implements PagerScrollInfo {

    public final PagerState pagerState;

    public PagerScrollInfoImpl(PagerState pagerState) {
        this.pagerState = pagerState;
    }

    @Override
    public final int getItemCount() {
        return pagerState.getLayoutInfo().pageCount;
    }

    @Override
    public final int getSpanCount() {
        PagerState pagerState = this.pagerState;

        if (pagerState.getLayoutInfo().visiblePagesInfo.isEmpty()) {
            return 0;
        }
        PagerLayoutResult pagerLayoutInfo = pagerState.getLayoutInfo();
        long viewportSize = pagerLayoutInfo.getViewportSize();
        // Vertical pagers take the low 32 bits of the packed viewport size and horizontal pagers
        // take the high 32 bits.
        int mainAxisViewportSize = (int) (pagerLayoutInfo.orientation == Orientation.Vertical ? 
                viewportSize & 0x00000000ffffffffL : viewportSize >> 32);
        int pageSize = ContextUtil.pageSizeWithSpacing(pagerState.getLayoutInfo());
        // A page size of zero returns 1, so there is no division by zero. Otherwise a viewport of
        // 1000 with 300-wide pages gives 3, and a viewport smaller than one page still gives 1.
        if (pageSize == 0) {
            return 1;
        } else {
            return Math.max(mainAxisViewportSize / pageSize, 1);
        }
    }

    @Override
    public final boolean hasItems() {
        return !pagerState.getLayoutInfo().visiblePagesInfo.isEmpty();
    }

    @Override
    public final int getFirstVisiblePosition() {
        // A negative first page is clamped to 0.
        return Math.max(0, pagerState.getFirstVisiblePage());
    }

    @Override
    public final int getLastVisiblePosition() {
        // Uses the index of the last visible page, capped at count - 1. The visible list must be
        // non-empty, which hasItems reports.
        return Math.min(getItemCount() - 1, ((PagerPageInfo) CollectionUtils.last(pagerState
                .getLayoutInfo().visiblePagesInfo)).index);
    }
}
