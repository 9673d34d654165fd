package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

// Each variant updates the flag state, some of them after a delay.
class DelayedFlagToggle(
    var delayStarted: Boolean,
    val flagState: MutableState<Any?>,
    val variant: Byte = 2
) : suspend (CoroutineScope) -> Unit {
    constructor(flagState: MutableState<Any?>, variant: Byte) : this(false, flagState, variant)

    // The compiled entry page launches it as an effect (kind 4).
    constructor(flagState: MutableState<Any?>, completion: Any?, variant: Byte) : this(false, flagState, variant)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (variant.toInt()) {
            0 -> {
                flagState.value = false
                // Marked before suspending; if the delay is cancelled, the flag stays false.
                delayStarted = true
                delay(3000)
                flagState.value = true
            }
            1 -> {
                // The 4 s countdown starts only while the flag is true; otherwise nothing changes.
                if (flagState.value as Boolean) {
                    delayStarted = true
                    delay(4000)
                    flagState.value = false
                }
            }
            2 -> {
                // Clears the flag only if no run of this instance has started a delay; nothing in
                // this class sets delayStarted back to false.
                if (!delayStarted) {
                    flagState.value = false
                }
            }
            3 -> {
                // The state holds a callback that is run after the delay
                delayStarted = true
                delay(600)
                (flagState.value as () -> Unit).invoke()
            }
            else -> {
                delayStarted = true
                delay(1.seconds)
                flagState.value = true
            }
        }
    }
}
