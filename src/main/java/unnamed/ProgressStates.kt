package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp

/**
 * The editor's overlay state: 1 while a picker (mood, sentiment) is open over the editor, 0 when
 * none is, animated between the two; the editor behind is blurred by it.
 */
object ProgressStates {
    @JvmField
    val INDICATOR = Indicator()

    class Indicator {
        /** True while the overlay shows, also while it fades out. */
        fun visibility(state: State<Float>): Boolean = state.value > 0f
    }

    @JvmStatic
    @Composable
    fun remember(shown: Boolean): State<Float> = animateFloatAsState(if (shown) 1f else 0f, label = "overlay")

    @JvmStatic
    fun modifier(state: State<Float>): Modifier = Modifier.blur((8f * state.value).dp)
}
