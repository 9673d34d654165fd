/*
 * Runs one queued API call against a client and turns every failure into a Status on the wrapped
 * call. run hands the call the client held by the ClientHolder. A DeadObjectException fails the
 * call with code 8 and is rethrown. Any other RemoteException only fails it with code 8. A
 * RuntimeException goes through reportException, which fails the call with code 10. addListener
 * stores the call in the host's pendingResults map with the given flag, then attaches a
 * ResultRemover tied to that host.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;

public final class ApiCallRunner extends QueuedApiCall {
    /**
     * The call also serves as the BasePendingResult that receives any failure status and is the
     * key in the host's pending map.
     */
    public final ApiMethodCall callback;

    public ApiCallRunner(int i, ApiMethodCall apiMethodCall) {
        super(i);
        this.callback = apiMethodCall;
    }

    @Override // unnamed.QueuedApiCall
    public final void reportFailure(Status status) {
        // failWith can throw IllegalStateException here; it is logged and dropped so that
        // reporting a failure never throws.
        try {
            this.callback.failWith(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override // unnamed.QueuedApiCall
    public final void reportException(Exception exc) {
        String simpleName = exc.getClass().getSimpleName();
        String localizedMessage = exc.getLocalizedMessage();
        // The builder's capacity is simpleName + 2 + message length. String.valueOf counts a null
        // message as the four characters of "null". An IOException with message "timeout" gives
        // "IOException: timeout".
        String message = ComposeNodeUpdater.appendAll(new StringBuilder(simpleName.length() + 2 + String.valueOf(localizedMessage).length()), simpleName, ": ", localizedMessage);
        Status status = new Status(10, message, null, null);
        try {
            this.callback.failWith(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override // unnamed.QueuedApiCall
    public final void addListener(TaskListenerHost taskListenerHost, boolean flag) {
        Map pendingResults = taskListenerHost.pendingResults;
        BasePendingResult pendingResult = this.callback;
        // The entry goes into the map before the remover is attached, so the remover always has an
        // entry to act on.
        pendingResults.put(pendingResult, Boolean.valueOf(flag));
        pendingResult.b(new ResultRemover(taskListenerHost, pendingResult));
    }

    @Override // unnamed.QueuedApiCall
    public final void run(ClientHolder clientHolder) throws DeadObjectException {
        try {
            ApiMethodCall callback = this.callback;
            ApiClient client = clientHolder.client;
            try {
                callback.runWith(client);
            } catch (DeadObjectException e) {
                callback.failWith(new Status(8, e.getLocalizedMessage(), null, null));
                // Rethrown after failing the call so the caller also learns that the remote side
                // is gone.
                throw e;
            } catch (RemoteException e2) {
                callback.failWith(new Status(8, e2.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e3) {
            reportException(e3);
        }
    }
}
