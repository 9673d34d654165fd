package unnamed;

import com.bridaren.app.custom.StoriesProgressView;

/**
 * Moves the stories on to the next page when a story's progress bar has filled.
 */
public final class StoriesCallbacks implements StoriesProgressView.Listener {
    private final StoriesFragment fragment;

    public StoriesCallbacks(StoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        if (fragment.hasStoriesActivity()) {
            fragment.getStoriesActivity().showNextPage();
        }
    }
}
