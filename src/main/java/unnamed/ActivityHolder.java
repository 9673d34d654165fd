/*
 * Wraps an Activity reference, rejecting null through Arrangement.checkNotNull before it is
 * stored.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        Arrangement.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
    }
}
