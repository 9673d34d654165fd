/*
 * A back-stack listener that keeps the visible story page's progress in step with the fragment
 * back stack. When the back stack becomes empty, the page at the pager's current position resumes
 * its progress. Any other change pauses it.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.bridaren.app.StoriesActivity;

public final class StoriesBackStackListener implements androidx.fragment.app.FragmentManager.OnBackStackChangedListener {

    public final StoriesActivity activity;

    public StoriesBackStackListener(StoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        // Both adapter and pager must be initialised before the first back-stack change. Otherwise
        // an uninitialised-property exception naming the missing field is thrown.
        StoriesAdapter adapter = this.activity.adapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else {
            ViewPager2 pager = this.activity.pager;
            if (pager == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            } else {
                int position = pager.getCurrentItem();
                // If there is no page entry for the current position, progress is left untouched.
                StoriesFragment page = adapter.pages.get(position);
                if (page != null) {
                    androidx.fragment.app.FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                    if (fragmentManager.getBackStackEntryCount() == 0) {
                        page.resumeProgress();
                    } else {
                        page.pauseProgress();
                    }
                }

            }
        }
    }
}
