package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.bridaren.app.StoriesActivity;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

/**
 * The stories pager's page callback (kind 3): the story that comes into view is selected, and its
 * key joins the seen stories in "Story_Seen", which the next start keeps for today.
 */
public final class PageChangeCallbacks extends ViewPager2.OnPageChangeCallback {
    private final StoriesActivity activity;
    private final byte kind;

    public PageChangeCallbacks(StoriesActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectPage(position);
        if (activity.adapter == null || position >= activity.adapter.items.size()) {
            return;
        }
        String key = activity.adapter.items.get(position).id;
        List<String> seen = new ArrayList<>(Paper.book().read("Story_Seen", new ArrayList<String>()));
        if (!seen.contains(key)) {
            seen.add(key);
            Paper.book().write("Story_Seen", seen);
        }
    }
}
