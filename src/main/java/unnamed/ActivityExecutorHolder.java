/*
 * Bundles an Activity, the Executor that work runs on and a result callback, plus a mutable
 * pendingCallback slot that other code may set later.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.Executor;

public final class ActivityExecutorHolder {
    public final Activity activity;

    public final Executor executor;

    public final Consumer3 resultCallback;

    public ConsumerValue pendingCallback;

    public ActivityExecutorHolder(
            Activity activity,
            Executor executor,
            Consumer3 resultCallback
    ) {
        this.activity = activity;
        this.executor = executor;
        this.resultCallback = resultCallback;
    }
}
