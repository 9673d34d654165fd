package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The Pal screen's icons, colours and links, and material3's `Icon` and `Text` with their colour as a Long, for Java (PalItemComposable, PalDialogActionContent, PalFooterContent). */
object PalParts {
    @JvmField
    val SEND: ImageVector = Icons.AutoMirrored.Filled.Send

    @JvmField
    val CLOSE: ImageVector = Icons.Filled.Close

    @JvmStatic
    @Composable
    fun icon(image: ImageVector, contentDescription: String?) {
        Icon(image, contentDescription)
    }

    /** An icon from a drawable (the camera and attach icons). */
    @JvmStatic
    @Composable
    fun icon(drawable: Int, contentDescription: String?) {
        Icon(painterResource(drawable), contentDescription)
    }

    /** [color] 0 and a null [style] take the defaults. */
    @JvmStatic
    @Composable
    fun text(text: String, modifier: Modifier?, color: Long, fontWeight: FontWeight?, style: TextStyle?) {
        Text(
            text, modifier ?: Modifier, if (color != 0L) Color(color.toULong()) else Color.Unspecified,
            fontWeight = fontWeight, style = style ?: LocalTextStyle.current,
        )
    }

    @JvmStatic
    @Composable
    fun errorColor(): Long = MaterialTheme.colorScheme.error.value.toLong()

    /** A text link: clickable as a button. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
        modifier.clickable(enabled, role = Role.Button, onClick = onClick)
}
