/*
 * Dispatches a post-fling in which $reverse decides which argument gets the duration: false gives
 * (0, duration) and true gives (duration, 0).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class TimeRangeWait(
    private val `$reverse`: Boolean,
    private val `$this_waitForTimeElsePost`: ScrollFlingState,
    private val `$duration`: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!`$reverse`) {
            `$this_waitForTimeElsePost`.dispatcher.dispatchPostFling(0L, `$duration`)
        } else {
            `$this_waitForTimeElsePost`.dispatcher.dispatchPostFling(`$duration`, 0L)
        }
    }
}
