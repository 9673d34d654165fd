/*
 * Turns a PointerAction into a Compose pointer input handler that runs it as a PointerGestureTask
 * in one of two modes, chosen by the mode byte.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {

    public final byte mode;

    public final PointerAction block;

    public PointerInputHandler(PointerAction block, byte mode) {

        this.mode = mode;
        this.block = block;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerScope pointerScope, Continuation4 continuation) {

        // Mode 0 builds the task with mode 0 and any other value builds it with mode 1. A
        // COROUTINE_SUSPENDED result is passed back so the caller suspends; any other result is
        // replaced by UnitResult.INSTANCE.
        if (this.mode == 0) {

            Object objD = CancellationHelper.launchScoped(
                    new PointerGestureTask(pointerScope, this.block, null, (byte) 0),
                    continuation
                               );
            return objD == SuspendSignal.COROUTINE_SUSPENDED ? objD : UnitResult.INSTANCE;
        } else {

            Object objD2 = CancellationHelper.launchScoped(
                    new PointerGestureTask(pointerScope, this.block, null, (byte) 1),
                    continuation
                                );
            return objD2 == SuspendSignal.COROUTINE_SUSPENDED ? objD2 : UnitResult.INSTANCE;
        }
    }
}
