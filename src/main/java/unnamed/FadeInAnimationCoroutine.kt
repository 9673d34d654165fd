/*
 * Runs an entry fade: it snaps the animatable to 0 when starting hidden or to 1 otherwise, and
 * only when it is both staggered and hidden does it wait and then spring to 1.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

import kotlinx.coroutines.delay

class FadeInAnimationCoroutine(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val startHidden: Boolean,
    private val staggered: Boolean,
    private val index: Int,
    private val stepDelay: Short
) {
    suspend fun run() {
        animatable.snapTo(if (startHidden) 0.0f else 1.0f)
        if (!staggered || !startHidden) {
            return
        }
        // items appear one after another, each waiting one more step
        delay(index.toLong() * stepDelay + 120L)
        // With index 3 and stepDelay 50 the spring starts after 3 * 50 + 120 = 270 ms, using
        // damping 0.68 and stiffness 300.
        animatable.animateTo(1.0f, spring(0.68f, 300.0f))
    }
}
