package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Window helpers of the stories.
 */
public final class UiUtils {
    private UiUtils() {
    }

    /** The status bar takes the colour of the page the pager shows. */
    public static void updateSystemBars(ViewPager2 pager, Window window) {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
        if (holder == null) {
            return;
        }
        View page = holder.itemView;
        View content = page instanceof android.view.ViewGroup && ((android.view.ViewGroup) page).getChildCount() > 0
                ? ((android.view.ViewGroup) page).getChildAt(0) : page;
        if (content.getBackground() instanceof ColorDrawable) {
            window.setStatusBarColor(((ColorDrawable) content.getBackground()).getColor());
        }
    }
}
