package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** `Modifier.size` in dp, and the chips' icon size, for Java (ActionIconContent). */
object Effects {
    @JvmField
    val chipIconSize: Float = AssistChipDefaults.IconSize.value

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
