/*
 * Runnable that forwards stored extras, two task infos and a timestamp to a handler's dispatch
 * when run. All values are fixed at construction.
 */
package unnamed;

import android.os.Bundle;

public final class ExecuteTask implements Runnable {
    public final Bundle extras;
    public final TaskInfo first;
    public final TaskInfo second;
    public final long timestamp;
    public final TaskHandler handler;

    public ExecuteTask(TaskHandler handler, Bundle extras, TaskInfo first, TaskInfo second, long timestamp) {
        this.extras = extras;
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;

        // A null handler throws NullPointerException here, at construction, not later when run is
        // called.
        handler.getClass();
        this.handler = handler;
    }

    @Override
    public final void run() {
        handler.dispatch(this.extras, this.first, this.second, this.timestamp);
    }
}
