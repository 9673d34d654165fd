/*
 * Status callback that completes a task completion source from each Status it receives.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class StatusTaskCallback extends StatusCallbackStub {
    public final TaskCompletionSource completionSource;

    public StatusTaskCallback(TaskScheduler taskScheduler, TaskCompletionSource taskCompletionSource) {
        super();
        this.completionSource = taskCompletionSource;
        // The scheduler is only null-checked and is not kept.
        Objects.requireNonNull(taskScheduler);
    }

    @Override
    public final void onResult(Status status) {
        // Passes null as the result value, together with the received status.
        FileIoUtils.setResultOrApiException(status, null, this.completionSource);
    }
}
