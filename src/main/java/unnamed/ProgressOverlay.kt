package unnamed

import androidx.compose.runtime.Composable

/** Shows [content] (the editor's pickers) while [visible]. */
object ProgressOverlay {
    @JvmStatic
    @Composable
    fun show(visible: Boolean, content: @Composable () -> Unit) {
        if (visible) {
            content()
        }
    }
}
