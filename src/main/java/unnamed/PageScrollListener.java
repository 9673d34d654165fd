/*
 * Applies a rotating page effect to the visible children of the layout manager while a pager
 * scrolls. For each child, its offset from the current page is its adapter position minus the page
 * index minus the scroll fraction. A page up to one page to the left turns about its right edge, a
 * page up to one page to the right turns about its left edge, and a page farther away is hidden.
 * Nothing happens until listener is set.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bridaren.app.StoriesActivity;

import java.util.Locale;

public final class PageScrollListener extends PageChangeCallback {
    public final LinearLayoutManager layoutManager;
    public PageTransformer listener;

    public PageScrollListener(ViewPagerLayoutManager viewPagerLayoutManager) {
        this.layoutManager = viewPagerLayoutManager;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        if (this.listener == null) {
            return;
        }
        float f2 = -f;
        LayoutManagerBase manager = this.layoutManager;
        for (int i3 = 0; i3 < manager.getChildCount(); i3++) {
            View page = manager.getChildAt(i3);
            if (page != null) {
                // Example: a child at position 3 while page 2 is 25% scrolled gives 3 - 2 - 0.25 =
                // 0.75, so it stays visible and turns 37.5 degrees about its left edge.
                float position = (LayoutManagerBase.getPosition(page) - i) + f2;
                int n = StoriesActivity.CLASS_INIT;
                page.setPivotY(page.getHeight() * 0.5f);
                // Past one page in either direction the alpha is set to 0; the rotation and pivot
                // X are left as they were.
                if (position < -1.0f) {
                    page.setAlpha(0.0f);
                } else if (position <= 0.0f) {
                    page.setAlpha(1.0f);
                    page.setPivotX(page.getWidth());
                    page.setRotationY(Math.abs(position) * -50.0f);
                } else if (position <= 1.0f) {
                    page.setAlpha(1.0f);
                    page.setPivotX(0.0f);
                    page.setRotationY(Math.abs(position) * 50.0f);
                } else {
                    page.setAlpha(0.0f);
                }
            } else {
                Locale locale = Locale.US;
                // A null child ends the transform for this frame after reporting the index and the
                // child count.
                CacheUpdater.throwIllegalState(ResourceStrings.concat("LayoutManager returned a null child at pos ", i3, "/", manager.getChildCount(), " while transforming pages"));
                return;
            }
        }
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
