package unnamed;

import com.bridaren.app.StoriesActivity;

/**
 * Selects a story once the pager has laid out its page; kind only says why (0 a coach
 * notification, 1 a throwback notification, 2 the story asked for, 3 the first story).
 */
public final class PageSelectRunnable implements Runnable {
    private final StoriesActivity activity;
    private final int index;
    private final int kind;

    public PageSelectRunnable(StoriesActivity activity, int index, int kind) {
        this.activity = activity;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.selectPage(index);
    }
}
