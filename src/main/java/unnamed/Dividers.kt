package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The material divider for Java callers; 0 thickness or colour keeps the default. */
object Dividers {
    @JvmStatic
    @Composable
    fun divider(modifier: Modifier? = null, thickness: Float = 0f, color: Long = 0L) {
        HorizontalDivider(
            modifier ?: Modifier,
            if (thickness > 0f) thickness.dp else DividerDefaults.Thickness,
            if (color != 0L) Color(color.toULong()) else DividerDefaults.color,
        )
    }
}
