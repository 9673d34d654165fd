package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** material3's `Text` with the theme's style, for Java (ActionIconContent's `TextComposable.text`). */
object ComposeText {
    @JvmStatic
    @Composable
    fun text(text: String, modifier: Modifier = Modifier) {
        Text(text, modifier)
    }
}
