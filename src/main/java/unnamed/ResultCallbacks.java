package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bridaren.app.StoriesActivity;

/**
 * The stories' screen result (kind 26): back from the editor or the statistics, the story shown
 * goes on.
 */
public final class ResultCallbacks implements ActivityResultCallback<ActivityResult> {
    private final StoriesActivity activity;
    private final byte kind;

    public ResultCallbacks(StoriesActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (activity.adapter != null && activity.pager != null) {
            StoriesFragment page = activity.adapter.pages.get(activity.pager.getCurrentItem());
            if (page != null) {
                page.resumeProgress();
            }
        }
    }
}
