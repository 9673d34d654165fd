/*
 * Performs a follow-up step on an add-on screen chosen by a kind code: update touch handling and
 * views, rerun setup, or close.
 */
package unnamed

import com.bridaren.app.AddonActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AddonFinishTask(
    private val kind: Byte,
    private val activity: AddonActivity,
    private var blockOutsideTouch: Boolean
) {

    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                activity.setFinishOnTouchOutside(!blockOutsideTouch)
                activity.refreshViews()
            }
            1, 2 -> withContext(Dispatchers.Main, AddonSetupTask(activity, null))
            else -> {
                // Kinds other than 0 to 2, negatives included, wait 500 ms before the transition
                // finish.
                delay(500L)
                activity.finishAfterTransition()
            }
        }
    }
}
