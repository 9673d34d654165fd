/*
 * Launches seven PrintEffect jobs in the receiving scope in two waves. After a 500 ms delay, the
 * first four start with indices 0 to 3. After a further 1000 ms, the last three start with indices
 * 4 to 6.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SyncAllCoroutine(
    private val first: AnimatableValue,
    private val second: AnimatableValue,
    private val third: AnimatableValue,
    private val fourth: AnimatableValue,
    private val fifth: AnimatableValue,
    private val sixth: AnimatableValue,
    private val seventh: AnimatableValue,
) {
    /**
     * Because this is a CoroutineScope extension, each launch is passed the receiving scope as
     * `this`.
     */
    suspend fun CoroutineScope.run() {
        Delays.delay(500L)
        CoroutineLauncher.launch(this, null, null, PrintEffect(first, null, 0), 3)
        CoroutineLauncher.launch(this, null, null, PrintEffect(second, null, 1), 3)
        CoroutineLauncher.launch(this, null, null, PrintEffect(third, null, 2), 3)
        CoroutineLauncher.launch(this, null, null, PrintEffect(fourth, null, 3), 3)
        // The second wave is launched no earlier than 1500 ms after run begins.
        Delays.delay(1000L)
        CoroutineLauncher.launch(this, null, null, PrintEffect(fifth, null, 4), 3)
        CoroutineLauncher.launch(this, null, null, PrintEffect(sixth, null, 5), 3)
        CoroutineLauncher.launch(this, null, null, PrintEffect(seventh, null, 6), 3)
    }
}
