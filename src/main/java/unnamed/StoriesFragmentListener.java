package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.bridaren.app.StoriesActivity;

/**
 * Keeps the adapter's pages in step with the story fragments the pager attaches, and lets the one
 * on screen run.
 */
public final class StoriesFragmentListener implements FragmentOnAttachListener {
    private final StoriesActivity activity;

    public StoriesFragmentListener(StoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        if (fragment instanceof StoriesFragment && fragment.getArguments() != null && activity.adapter != null) {
            int position = fragment.getArguments().getInt(StoryCardFragment.POSITION);
            activity.adapter.pages.put(position, (StoriesFragment) fragment);
            fragment.getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
                @Override
                public void onResume(androidx.lifecycle.LifecycleOwner owner) {
                    if (activity.pager != null && activity.pager.getCurrentItem() == position) {
                        activity.selectPage(position);
                    }
                }

                @Override
                public void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
                    if (activity.adapter.pages.get(position) == fragment) {
                        activity.adapter.pages.remove(position);
                    }
                }
            });
        }
    }
}
