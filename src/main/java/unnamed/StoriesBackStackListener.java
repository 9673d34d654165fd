package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.bridaren.app.StoriesActivity;

/**
 * Pauses the current story's progress while any fragment sits on the back stack and resumes it
 * once the stack is empty.
 */
public final class StoriesBackStackListener implements androidx.fragment.app.FragmentManager.OnBackStackChangedListener {

    public final StoriesActivity $activity;

    public StoriesBackStackListener(StoriesActivity activity) {
        this.$activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        StoriesActivity $this$execute = this.$activity;
        StoriesAdapter $this$onCreate_u24lambda_u244 = $this$execute.adapter;
        // Adapter and pager must be set in onCreate before any back stack change arrives;
        // otherwise an uninitialized error is thrown.
        if ($this$onCreate_u24lambda_u244 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else {
            ViewPager2 $this$onCreate_u24lambda_u243 = $this$execute.pager;
            if ($this$onCreate_u24lambda_u243 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            } else {
                int it = $this$onCreate_u24lambda_u243.getCurrentItem();
                StoriesFragment page = $this$onCreate_u24lambda_u244.pages.get(it);
                // A page slot may be null, in which case nothing is paused or resumed.
                if (page != null) {
                    androidx.fragment.app.FragmentManager instance = $this$execute.getSupportFragmentManager();
                    if (instance.getBackStackEntryCount() == 0) {
                        page.resumeProgress();
                    } else {
                        page.pauseProgress();
                    }
                }

            }
        }
    }
}
