/*
 * Moves a progress value to a target: a reset sets it at once, otherwise it animates over 200 ms,
 * each frame passed to ClampingSetter with the limit.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween

class ProgressAnimator(private val reset: Boolean, private val target: Double, private val progress: ProgressState, private val limit: Double) {

    suspend fun animate() {
        if (reset) {
            progress.setCurrentValue(target)
        } else {
            animate(progress.currentValue().toFloat(), target.toFloat(), animationSpec = tween(200), block = ClampingSetter(limit, progress))
        }
    }
}
