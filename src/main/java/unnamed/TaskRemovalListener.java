/*
 * Removes a TaskCompletionSource from a host's pending set once its Task completes, whatever the
 * outcome, because the task is never inspected. The kind byte picks the host type: 0 is a
 * PendingTaskTracker, 1 is a TaskListenerHost, and any other value is a PendingTaskRegistry.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class TaskRemovalListener implements OnCompleteListener {
    public final byte kind;
    public final TaskCompletionSource completionSource;
    public final Object host;

    /**
     * This constructor always sets kind 1 and rejects a null host with a NullPointerException. The
     * three-argument constructor accepts any kind and host without checks.
     */
    public TaskRemovalListener(TaskListenerHost host, TaskCompletionSource completionSource) {
        this.kind = 1;
        this.completionSource = completionSource;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    public final void onComplete(Task task) {
        // Drops the finished completion source from its owner's pending set
        switch (kind) {
            case 0:
                {
                    PendingTaskTracker tracker = (PendingTaskTracker) this.host;
                    TaskCompletionSource source = this.completionSource;
                    // Removal holds the host's lock here and in the registry branch, while the
                    // TaskListenerHost branch removes without a lock.
                    synchronized (tracker.lock) {
                        tracker.pendingTasks.remove(source);
                        return;
                    }
                }
            case 1:
                {
                    ((TaskListenerHost) this.host).pendingTasks.remove(this.completionSource);
                    return;
                }
            default:
                {
                    PendingTaskRegistry registry = (PendingTaskRegistry) this.host;
                    TaskCompletionSource source = this.completionSource;
                    synchronized (registry.lock) {
                        registry.pendingTasks.remove(source);
                        return;
                    }
                }
        }
    }

    public TaskRemovalListener(Object host, TaskCompletionSource completionSource, byte kind) {
        this.kind = kind;
        this.host = host;
        this.completionSource = completionSource;
    }
}
