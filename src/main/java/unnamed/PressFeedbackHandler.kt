/*
 * Drives press feedback for one gesture. It starts the press effect in its own coroutine, waits
 * for release or cancel, then launches the end effect with that outcome.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PressFeedbackHandler(
    private val scope: CoroutineScope,
    private val pressedState: MutableState<Boolean>,
    private val feedback: PressFeedbackState,
) {
    suspend fun onPress(gestureScope: PressGestureScope, offset: Offset) {
        scope.launch { showPress(pressedState, offset, feedback) }
        // Suspends until the pointer goes up (true) or the gesture is cancelled (false).
        val released = gestureScope.tryAwaitRelease()
        // released lets endPress tell a finished press from a cancelled one.
        scope.launch { endPress(pressedState, released, feedback) }
    }
}
