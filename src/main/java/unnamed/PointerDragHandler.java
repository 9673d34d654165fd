/*
 * Sets up pointer gesture handling when invoked inside a pointer input scope. It chooses between a
 * drag detector with four callbacks and a swipe detector with two, building the callbacks from the
 * stored state holders, view model and thresholds. Callbacks on the drag path share one
 * BooleanHolder initialised to true, and callbacks on the swipe path share one ValueHolder, so
 * state set by a start callback is visible to later callbacks in the same gesture. Following the
 * coroutine convention, it returns the suspension marker when the detector suspends and Unit when
 * it completes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.bridaren.app.mvvm.viewModel.PalViewModel;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final boolean dragEnabled;
    public final boolean longPressEnabled;
    public final ValueState onDragStart;
    public final ValueState onDragMove;
    public final ValueState onDragEnd;
    public final PalViewModel viewModel;
    public final TouchTracker touchState;
    public final ScrollTracker scrollState;
    public final GestureDispatcher dispatcher;
    public final ScopeProvider coroutineScope;
    public final DensityProvider density;
    public final ValueState onTap;
    /**
     * Passed only to the drag path's DragCallback.
     */
    public final float touchSlop;
    /**
     * Passed to both paths: to DragCallback on the drag path and to SwipeCallback on the swipe
     * path.
     */
    public final float maxFlingVelocity;
    public final ValueState onSwipeLeft;
    public final ValueState onSwipeRight;
    /**
     * Used only by the swipe path's SwipeCallback.
     */
    public final double swipeThreshold;
    public final ValueState onLongPress;

    public PointerDragHandler(boolean dragEnabled, boolean longPressEnabled, ValueState onDragStart,
            ValueState onDragMove, ValueState onDragEnd, PalViewModel viewModel, TouchTracker touchState,
            ScrollTracker scrollState, GestureDispatcher dispatcher, ScopeProvider coroutineScope,
            DensityProvider density, ValueState onTap, float touchSlop, float maxFlingVelocity,
            ValueState onSwipeLeft, ValueState onSwipeRight, double swipeThreshold, ValueState onLongPress) {
        this.dragEnabled = dragEnabled;
        this.longPressEnabled = longPressEnabled;
        this.onDragStart = onDragStart;
        this.onDragMove = onDragMove;
        this.onDragEnd = onDragEnd;
        this.viewModel = viewModel;
        this.touchState = touchState;
        this.scrollState = scrollState;
        this.dispatcher = dispatcher;
        this.coroutineScope = coroutineScope;
        this.density = density;
        this.onTap = onTap;
        this.touchSlop = touchSlop;
        this.maxFlingVelocity = maxFlingVelocity;
        this.onSwipeLeft = onSwipeLeft;
        this.onSwipeRight = onSwipeRight;
        this.swipeThreshold = swipeThreshold;
        this.onLongPress = onLongPress;
    }

    // With both flags set the four-callback drag detector runs, otherwise the two-callback one.
    @Override
    public final Object invoke(PointerInputScope scope, CoroutineContinuation continuation) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        if (this.dragEnabled && longPressEnabled) {
            // A fresh holder is made on each invocation, so no state leaks between separate runs
            // of the detector.
            BooleanHolder holder = new BooleanHolder();
            holder.value = true;

            // The two DragFinishCallback instances share the view model and tap state and differ
            // only in their kind byte, 0 or 1.
            Object result = DragGestures.detectDrag(scope,
                    new DragStartCallback(holder, onDragStart, onDragMove, onDragEnd, viewModel, touchState,
                            scrollState, dispatcher, coroutineScope, density, onTap),
                    new DragFinishCallback(viewModel, onTap, (byte) 0),
                    new DragFinishCallback(viewModel, onTap, (byte) 1),
                    new DragCallback(onTap, holder, viewModel, touchSlop, maxFlingVelocity, scrollState, onDragMove,
                            onDragEnd, density),
                    continuation);

            // Returning the marker unchanged lets the caller resume this handler later. Any other
            // result means the detector finished, and the method falls through to return Unit.
            if (result == suspended) {
                return result;
            }
        } else {
            ValueHolder holder2 = new ValueHolder();
            // dragEnabled still reaches this path when longPressEnabled is false, and both swipe
            // callbacks receive it.
            Object result = DragGestures.detectSwipe(scope,
                    new SwipeStartCallback(holder2, dragEnabled, onSwipeLeft, onDragStart, onSwipeRight, density,
                            (byte) 1),
                    new SwipeCallback(holder2, maxFlingVelocity, swipeThreshold, dragEnabled, onLongPress, density,
                            (byte) 1),
                    continuation);

            if (result == suspended) {
                return result;
            }
        }

        return Unit.INSTANCE;
    }
}
