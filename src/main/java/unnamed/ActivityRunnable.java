package unnamed;

import androidx.compose.runtime.MutableState;

import com.bridaren.app.EditorActivity;

/**
 * Editor page requests run on the UI thread; kind 3: the page's template placeholder was tapped, so
 * the template sheet opens.
 */
public final class ActivityRunnable implements Runnable {
    public final EditorActivity activity;
    public final byte kind;

    public ActivityRunnable(EditorActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.showUpgrade.setValue(Boolean.TRUE);
    }
}
