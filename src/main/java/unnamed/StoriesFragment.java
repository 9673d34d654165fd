/*
 * Base fragment for story pages that holds an activity, a ViewPager2 and a StoriesProgressView,
 * all set after construction. It ties the progress view's timer to the fragment lifecycle: onPause
 * pauses it, and onResume resumes it and reports the screen to Firebase Analytics. The get methods
 * throw while their field is null, so callers test with the has methods first, as the progress
 * methods do. Subclasses supply handleAction.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bridaren.app.StoriesActivity;
import com.bridaren.app.custom.StoriesProgressView;

public abstract class StoriesFragment extends Fragment {
    public final StoriesCallbacks callbacks = new StoriesCallbacks(this);
    public StoriesActivity storiesActivity;
    public ViewPager2 pager;
    public StoriesProgressView stories;

    public final StoriesActivity getStoriesActivity() {
        StoriesActivity storiesActivity = this.storiesActivity;
        if (storiesActivity != null) {
            return storiesActivity;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("storiesActivity");
        // Unreachable, since the call above always throws; it lets the method end without a return
        // value.
        throw null;
    }

    public final ViewPager2 getPager() {
        ViewPager2 viewPager2 = this.pager;
        if (viewPager2 != null) {
            return viewPager2;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pager");
        throw null;
    }

    public final StoriesProgressView getStories() {
        StoriesProgressView storiesProgressView = this.stories;
        if (storiesProgressView != null) {
            return storiesProgressView;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("stories");
        throw null;
    }

    public final boolean hasStoriesActivity() {
        return this.storiesActivity != null;
    }

    public final boolean hasPager() {
        return this.pager != null;
    }

    public final boolean hasStories() {
        return this.stories != null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        pauseProgress();
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumeProgress();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            try {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                String name = getClass().getSimpleName();
                String name2 = getClass().getSimpleName();
                // The class's simple name is used as both the screen name and the screen class.
                // Any exception is printed and ignored, so resuming still completes.
                firebaseAnalytics.setCurrentScreen(activity, name, name2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void pauseProgress() {
        if (hasStories()) {
            StoriesProgressView view = getStories();
            // Pausing sets the flag and removes the view, which acts as a Runnable, from its
            // handler's queue; resumeProgress clears the flag and posts it again.
            view.paused = true;
            view.progressHandler.removeCallbacks(view);
        }
    }

    public void resumeProgress() {
        if (hasStories()) {
            StoriesProgressView view = getStories();
            view.paused = false;
            view.progressHandler.post(view);
        }
    }

    public abstract void handleAction(String str);

    public void bindStoriesActivity(StoriesActivity storiesActivity) {
        this.storiesActivity = storiesActivity;
        if (hasPager()) {
            // Returns to page 0 without smooth scrolling, then restarts the progress view, each
            // only when already set.
            getPager().setCurrentItem(0, false);
        }
        if (hasStories()) {
            getStories().restart();
        }
    }

    public void stopProgress() {
        if (hasStories()) {
            StoriesProgressView view = getStories();
            view.paused = true;
            view.progressHandler.removeCallbacks(view);
        }
    }
}
