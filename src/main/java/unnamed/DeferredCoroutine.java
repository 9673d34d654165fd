/*
 * Pairs a coroutine with the channel held in state. Channel operations (receive, send, trySend,
 * tryReceive, iteration and select) all delegate to that Action. Coroutine lifecycle events feed
 * back into the channel: normal completion closes it, cancellation cancels it and then the
 * coroutine, and a job exception closes it with that cause. The exception goes to the context's
 * handler only when closeOrCancel returns false and handled is false.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public final class DeferredCoroutine extends BaseCoroutine implements ProducerChannel, ChannelFactory {
    public final Action state;

    public DeferredCoroutine(FlowCollectorScope flowCollectorScope, Action action) {
        super(flowCollectorScope, true);
        this.state = action;
    }

    @Override
    public final Object await(Continuation3 continuation) {
        return this.state.receive(continuation);
    }

    public final boolean close(Throwable th) {
        return this.state.closeOrCancel(th, false);
    }

    // Registers a handler that runs once the channel is closed, or immediately if it is already closed.
    public final void invokeOnClose(CloseHandler handler) {
        Action action = this.state;
        long offset = Action.CLOSE_HANDLER_OFFSET;
        Unsafe unsafe;
        do {
            unsafe = UnsafeAccess.UNSAFE;
            // Fast path: installs the handler into an empty slot; the swap is retried only while
            // the slot still reads null.
            if (unsafe.compareAndSwapObject(action, Action.CLOSE_HANDLER_OFFSET, null, handler)) {
                return;
            }
        } while (unsafe.getObjectVolatile(action, offset) == null);
        Object current;
        // CLOSE_HANDLER_CLOSED in the slot means the channel closed before any handler was set;
        // swapping it to CLOSE_HANDLER_INVOKED claims the single invocation, and the handler then
        // runs at once with the close cause.
        while (true) {
            current = UnsafeAccess.UNSAFE.getObjectVolatile(action, offset);
            MarkerSymbol closedMarker = ChannelMarkers.CLOSE_HANDLER_CLOSED;
            if (current != closedMarker) {
                break;
            }
            MarkerSymbol invokedMarker = ChannelMarkers.CLOSE_HANDLER_INVOKED;
            Unsafe casUnsafe;
            do {
                casUnsafe = UnsafeAccess.UNSAFE;
                if (casUnsafe.compareAndSwapObject(action, Action.CLOSE_HANDLER_OFFSET, closedMarker, invokedMarker)) {
                    handler.invoke(action.closeCause());
                    return;
                }
            } while (casUnsafe.getObjectVolatile(action, offset) == closedMarker);
        }
        // Any other value means registration failed, because a handler has already run or another
        // one is still installed; both cases raise an illegal-state error.
        if (current == ChannelMarkers.CLOSE_HANDLER_INVOKED) {
            ErrorHelpers.illegalState("Another handler was already registered and successfully invoked");
            return;
        }
        FailureHelpers.illegalStateWith(current, "Another handler is already registered: ");
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // A second cancel does nothing; a null exception is replaced by a JobCancelledException
        // built from cancellationMessage.
        if (isCancelled()) {
            return;
        }
        cancelInternal(cancellationException != null ? cancellationException : new JobCancelledException(cancellationMessage(), null, this));
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        CancellationException cancellation = JobSupportHelpers.toCancellationException(this, cancellationException);
        // The channel is cancelled before the coroutine; true is passed here, while close and
        // handleJobException pass false.
        this.state.closeOrCancel(cancellation, true);
        cancelCoroutine(cancellation);
    }

    @Override
    public final ChannelItemIterator iterator() {
        Action action = this.state;
        return new ChannelItemIterator(action);
    }

    @Override
    public final void handleJobException(Throwable th, boolean handled) {
        if (!this.state.closeOrCancel(th, false) && !handled) {
            ErrorReporter.handleException(this.context, th);
        }
    }

    @Override
    public final void onCompleted(Object value) {
        // Normal completion closes the channel with a null cause; the value itself is not sent.
        this.state.close(null);
    }

    @Override
    public final Object resolveResult(Object obj) {
        // resolveResult, getCompletionState and tryResume map onto the channel's trySend,
        // tryReceive and send.
        return this.state.trySend(obj);
    }

    @Override
    public final Object selectAwait(VectorStrokeDrawParser vectorStrokeDrawParser) {
        Action action = this.state;
        return Action.onReceiveSelect(action, vectorStrokeDrawParser);
    }

    @Override
    public final Object getCompletionState() {
        return this.state.tryReceive();
    }

    @Override
    public final Object tryResume(Continuation3 continuation3, Object element) {
        return this.state.send(continuation3, element);
    }
}
