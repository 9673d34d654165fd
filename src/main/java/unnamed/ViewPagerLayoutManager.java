/*
 * A LinearLayoutManager bound to a ViewPager2. It refuses child rectangle requests, sizes the
 * extra layout space from the offscreen page limit, and reports each item's position for
 * accessibility on the axis that matches the pager's orientation. The other accessibility
 * overrides check the pager's T field for null and otherwise defer to the base class.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerLayoutManager extends LinearLayoutManager {
    public final ViewPager2 pager;

    public ViewPagerLayoutManager(ViewPager2 pager) {
        super();
        this.pager = pager;
    }

    @Override
    public final boolean requestChildRectangleOnScreen(RecyclerView recyclerView, View view, Rect rect, boolean z, boolean z2) {
        // Always reports that no scroll happened, so a child asking to be shown never moves the
        // list.
        return false;
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerState state, int[] extraLayoutSpace) {
        ViewPager2 viewPager = this.pager;
        int offscreenPageLimit = viewPager.getOffscreenPageLimit();
        // A limit of -1 falls back to the base calculation.
        if (offscreenPageLimit == -1) {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace);
            return;
        }
        // Both sides get the same space. For example, page size 1080 with limit 2 gives 2160
        // before and after.
        int pageSize = viewPager.getPageSize() * offscreenPageLimit;
        extraLayoutSpace[0] = pageSize;
        extraLayoutSpace[1] = pageSize;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(ViewRecycler recycler, RecyclerState state, AccessibilityInfo info) {
        super.onInitializeAccessibilityNodeInfo(recycler, state, info);
        this.pager.T.getClass();
    }

    @Override
    public final void onInitializeAccessibilityNodeInfoForItem(ViewRecycler recycler, RecyclerState state, View view, AccessibilityInfo info) {
        ViewPager2 viewPager = (ViewPager2) this.pager.T.host;
        int orientation;
        // Vertical orientation (1) puts the view's position in the first argument, and horizontal
        // (0) puts it in the third. The other argument gets 0, so page 2 of a horizontal pager
        // gives 0 and 2.
        if (viewPager.getOrientation() == 1) {
            viewPager.i.getClass();
            orientation = LayoutManagerBase.getPosition(view);
        } else {
            orientation = 0;
        }
        int orientation2;
        if (viewPager.getOrientation() == 0) {
            viewPager.i.getClass();
            orientation2 = LayoutManagerBase.getPosition(view);
        } else {
            orientation2 = 0;
        }
        info.setCollectionItemInfo(CollectionItemSpec.obtain(orientation, 1, orientation2, false, 1));
    }

    @Override
    public final boolean performAccessibilityAction(ViewRecycler recycler, RecyclerState state, int action, Bundle args) {
        this.pager.T.getClass();
        return super.performAccessibilityAction(recycler, state, action, args);
    }
}
