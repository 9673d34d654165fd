/*
 * Pointer-input node that runs a handler coroutine and feeds it pointer events. onPointerEvent
 * records bounds and the current event, launches the pointer job on first use, and resumes every
 * handler waiting on the given pass. It keeps the event as lastEvent only while some change is
 * still pending. Handlers are registered under handlersLock and copied into dispatchingHandlers
 * for each dispatch. Detach, reset and density changes cancel the job, and onPointerInputEnd sends
 * a non-pressed copy of the last event through all three passes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputNode extends Item2 implements TaskRunner3, Density, InputEventListener {
    /**
     * Null until the first event, and null again after a reset, which makes the next event launch
     * a new job.
     */
    public FlowJob pointerJob;
    /**
     * Last event that still had a pending change; onPointerInputEnd uses it to release pointers
     * that are still down.
     */
    public LoadResult lastEvent;
    public Object key1;
    public Object key2;
    public Object[] keys;
    public PointerInputEventHandler handler;
    public LoadResult currentEvent;
    public final ItemArray pendingHandlers;
    /**
     * Same object as pendingHandlers; it is used only as the monitor guarding that list.
     */
    public final ItemArray handlersLock;
    /**
     * Scratch copy of pendingHandlers made for each dispatch and cleared afterwards, so handlers
     * are resumed outside the lock.
     */
    public final ItemArray dispatchingHandlers;
    public long boundsSize;

    public PointerInputNode(Object obj, Object obj2, Object[] objArr, PointerInputEventHandler pointerInputEventHandler) {
        this.key1 = obj;
        this.key2 = obj2;
        this.keys = objArr;
        this.handler = pointerInputEventHandler;
        this.currentEvent = PointerInputUtils.EMPTY_EVENT;
        this.pendingHandlers = new ItemArray(new CoroutineState[16]);
        this.handlersLock = this.pendingHandlers;
        this.dispatchingHandlers = new ItemArray(new CoroutineState[16]);
        this.boundsSize = 0L;
    }

    @Override
    public final void onDetach() {
        resetPointerInputHandler();
    }

    @Override
    public final void onReset() {
        resetPointerInputHandler();
    }

    public final Object startHandlerCoroutine(BinaryFunction block, Continuation3 continuation) {
        // The handler block is started as a coroutine, with coroutineState as both receiver and
        // completion. The caller's result comes from this cancellable continuation.
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, CoroutineIntrinsics.intercepted(continuation));
        cancellableContinuation.initCancellability();
        CoroutineState coroutineState = new CoroutineState(this, cancellableContinuation);
        // Registration and start happen under the lock, so a concurrent dispatch never copies a
        // list that lacks a state already started.
        synchronized (this.handlersLock) {
            this.pendingHandlers.add(coroutineState);
            new ContinuationWrapper(CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(coroutineState, coroutineState, block)), CoroutineSingletons.COROUTINE_SUSPENDED).resumeWith(Unit.INSTANCE);
        }
        cancellableContinuation.invokeOnCancellation(new CancelHandler(coroutineState, (byte) 8));
        return cancellableContinuation.getResult();
    }

    public final void dispatchPointerEvent(LoadResult event, LoadPhase pass) {
        // The list is copied under the lock and resumed outside it, so a resumed handler that
        // registers a new state does not change the list being walked.
        synchronized (this.handlersLock) {
            ItemArray dispatching = this.dispatchingHandlers;
            dispatching.addAll(dispatching.size, this.pendingHandlers);
        }
        try {
            // Ordinals 0 and 2 walk the handlers first to last, ordinal 1 walks them last to
            // first, and any other ordinal throws.
            int ordinal = pass.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // The main pass reaches the handlers in reverse order.
                    ItemArray dispatching = this.dispatchingHandlers;
                    int i = dispatching.size - 1;
                    Object[] array = dispatching.array;
                    if (i < array.length) {
                        for (; i >= 0; i--) {
                            CoroutineState coroutineState = (CoroutineState) array[i];
                            if (pass == coroutineState.pass) {
                                CancellableContinuation continuation = coroutineState.continuation;
                                if (continuation != null) {
                                    // The continuation is cleared before resuming, so a waiting
                                    // handler gets one event per wait. Handlers waiting on a
                                    // different pass are skipped.
                                    coroutineState.continuation = null;
                                    continuation.resumeWith(event);
                                }
                            }
                        }
                    }
                    return;
                }
                if (ordinal != 2) {
                    throw new TextBuffer((byte) 5);
                }
            }
            ItemArray dispatching = this.dispatchingHandlers;
            Object[] array = dispatching.array;
            int size = dispatching.size;
            for (int i = 0; i < size; i++) {
                CoroutineState coroutineState = (CoroutineState) array[i];
                if (pass == coroutineState.pass) {
                    CancellableContinuation continuation = coroutineState.continuation;
                    if (continuation != null) {
                        coroutineState.continuation = null;
                        continuation.resumeWith(event);
                    }
                }
            }
        } finally {
            // Cleared even if a resumed handler throws, so the next dispatch starts again from
            // pendingHandlers alone.
            this.dispatchingHandlers.clear();
        }
    }

    public final void resetPointerInputHandler() {
        JobHandle job = this.pointerJob;
        if (job != null) {
            // Cancelling ends the handler coroutine, and nulling the job lets the next event
            // launch a fresh one.
            job.cancel(new PointerInputCancelledException("Pointer input was reset", (byte) 2));
            this.pointerJob = null;
        }
    }

    @Override
    public final float getDensity() {
        // Density and font scale are read from the owner each time rather than cached, so a later
        // density change is seen.
        return ComposeHelper2.requireOwner(this).density.getDensity();
    }

    @Override
    public final void onDensityChange() {
        // A density change cancels the running handler, which is relaunched on the next event.
        resetPointerInputHandler();
    }

    @Override
    public final void onPointerInputEnd() {
        LoadResult event = this.lastEvent;
        if (event == null) {
            return;
        }
        List changes = event.changes;
        int size = changes.size();
        int i = 0;
        // A release event is built only if at least one change is still pressed; otherwise nothing
        // is sent.
        for (int i1 = 0; i1 < size; i1++) {
            // A pointer that is still down gets a synthetic release sent through all passes.
            if (((MutableFlow) changes.get(i1)).pressed) {
                ArrayList list = new ArrayList<>(changes.size());
                int size1 = changes.size();
                // The copy covers every change, pressed or not, starting from index 0.
                for (; i < size1; i++) {
                    MutableFlow change = (MutableFlow) changes.get(i);
                    long id = change.id;
                    long position = change.position;
                    long uptime = change.uptimeMillis;
                    float pressure = change.pressure;
                    boolean pressed = change.pressed;
                    int type = change.type;
                    // Each copy reuses the change's uptime and position for both the current and
                    // previous values and passes false for the pressed flag, so handlers see the
                    // pointer lifted where it was.
                    list.add(new MutableFlow(id, uptime, position, false, pressure, uptime, position, pressed, pressed, type, 0L, 1.0f, 0L));
                }
                LoadResult cancelEvent = new LoadResult(list, null);
                // currentEvent is set before dispatching, so handlers reading it during all three
                // passes see the release event.
                this.currentEvent = cancelEvent;
                dispatchPointerEvent(cancelEvent, LoadPhase.Initial);
                dispatchPointerEvent(cancelEvent, LoadPhase.Main);
                dispatchPointerEvent(cancelEvent, LoadPhase.Final);
                // Clearing lastEvent prevents a second release for the same pointers.
                this.lastEvent = null;
                return;
            }
        }
    }

    @Override
    public final void onPointerEvent(LoadResult loadResult, LoadPhase pass, long bounds) {
        // Bounds are recorded on every pass. currentEvent changes only on the Initial pass, so it
        // keeps the event being dispatched across all three passes.
        this.boundsSize = bounds;
        if (pass == LoadPhase.Initial) {
            this.currentEvent = loadResult;
        }
        // The first event, or the first after a reset, launches the handler coroutine
        // undispatched. It therefore starts running before this event is dispatched below.
        if (this.pointerJob == null) {
            CoroutineScope coroutineScope = getCoroutineScope();
            WorkDispatchCoroutine coroutine = new WorkDispatchCoroutine(this, null, (byte) 5);
            this.pointerJob = CoroutineBuilders.launch(coroutineScope, null, StartMode.UNDISPATCHED, coroutine, 1);
        }
        dispatchPointerEvent(loadResult, pass);
        List changes = loadResult.changes;
        int size = changes.size();
        int i = 0;
        // Looks for a change for which hasNoPendingChange is false. If every change passes the
        // check, lastEvent becomes null; otherwise it holds this event.
        while (true) {
            if (i >= size) {
                loadResult = null;
                break;
            }
            if (!PointerChangeUtils.hasNoPendingChange((MutableFlow) changes.get(i))) {
                break;
            }
            i++;
        }
        this.lastEvent = loadResult;
    }

    @Override
    public final float getFontScale() {
        return ComposeHelper2.requireOwner(this).density.getFontScale();
    }
}
