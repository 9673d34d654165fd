/*
 * Cancellation exception that carries a flow token and is built without capturing a stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient FlowValue token;

    public FlowAbortException(FlowValue token) {
        super("Flow was aborted, no more elements needed");
        this.token = token;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Sets an empty trace and skips the stack walk, which keeps each construction cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
