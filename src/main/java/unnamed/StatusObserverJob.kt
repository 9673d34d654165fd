package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StatusObserverJob {

    private val isModuleObserver: Boolean
    private val scope: CoroutineScope?
    private val focusState: FocusState?
    private val density: DensityDelegate?
    private val tapTarget: TapTarget?
    private val holder: CollectorHolder?

    // Reacts to pointer events of the first change until cancelled
    constructor(scope: CoroutineScope, focusState: FocusState) {
        this.isModuleObserver = true
        this.scope = scope
        this.focusState = focusState
        this.density = null
        this.tapTarget = null
        this.holder = null
    }

    // Waits for the pointer to go up, then reports the held position
    constructor(density: DensityDelegate, tapTarget: TapTarget, holder: CollectorHolder) {
        this.isModuleObserver = false
        this.density = density
        this.tapTarget = tapTarget
        this.holder = holder
        this.scope = null
        this.focusState = null
    }

    suspend fun invoke(pointerScope: PointerScope) {
        if (isModuleObserver) {
            // Loops until the coroutine is cancelled; it never returns on its own.
            while (true) {
                val event = pointerScope.awaitEvent(PointerPass.Main)
                if (event.changes[0].type == 2) {
                    val eventType = event.type
                    if (eventType == 4) {
                        // Show runs in a new coroutine so the loop keeps reading events, while
                        // dismiss runs inline.
                        scope!!.launch { focusState!!.show() }
                    } else if (eventType == 5) {
                        focusState!!.dismiss()
                    }
                }
            }
        } else {
            val lock = density!!.lock
            val up = waitForUp(pointerScope)
            // A returned up change means the gesture ended normally and is consumed; when waitForUp
            // gives null the gesture is cancelled. Either way the lock is released before the tap
            // is reported.
            if (up != null) {
                up.consume()
                density.ready = true
            } else {
                density.cancelled = true
            }
            lock.unlock(null)
            val position = (up ?: holder!!.value as PointerChange).position
            val layout = tapTarget!!.layoutState.value as LayoutSnapshot?
            if (layout != null) {
                tapTarget.onTap.invoke(layout.coordinates.localPosition(position))
            }
        }
    }
}
