package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The material icon button for Java callers. */
object ThemeWidgets {
    @JvmStatic
    @Composable
    fun iconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        colors: IconButtonColors = IconButtonDefaults.iconButtonColors(),
        interactionSource: MutableInteractionSource? = null,
        content: @Composable () -> Unit,
    ) {
        IconButton(onClick, modifier, enabled, colors, interactionSource, content = content)
    }
}
