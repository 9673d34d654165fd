package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy

/** The dp, Color and inset APIs that the place picker (PlacesSearchKt, EntryListContent) reaches, for Java. */
object PlacesParts {
    @JvmStatic
    fun roundedShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    @JvmStatic
    fun dialogProperties(
        dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, securePolicy: SecureFlagPolicy,
        usePlatformDefaultWidth: Boolean, decorFitsSystemWindows: Boolean,
    ) = DialogProperties(dismissOnBackPress, dismissOnClickOutside, securePolicy, usePlatformDefaultWidth, decorFitsSystemWindows)

    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** Clicks taken with no ripple (they go no further than this modifier). */
    @JvmStatic
    fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource, onClick: () -> Unit): Modifier =
        modifier.clickable(interactionSource, null, onClick = onClick)

    @JvmStatic
    fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    @JvmStatic
    @Composable
    fun surface(): Long = MaterialTheme.colorScheme.surface.value.toLong()

    @JvmStatic
    @Composable
    fun onSurface(): Long = MaterialTheme.colorScheme.onSurface.value.toLong()

    @JvmStatic
    @Composable
    fun onSurfaceVariant(): Long = MaterialTheme.colorScheme.onSurfaceVariant.value.toLong()

    @JvmStatic
    @Composable
    fun primary(): Long = MaterialTheme.colorScheme.primary.value.toLong()

    @JvmStatic
    @Composable
    fun topInset(): Float = WindowInsets.statusBars.asPaddingValues().calculateTopPadding().value

    @JvmStatic
    @Composable
    fun bottomInset(): Float = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().value

    /** [overflow] is TextOverflow's value (0 the default); [maxLines] 0 is no limit. */
    @JvmStatic
    @Composable
    fun text(text: String, modifier: Modifier?, color: Long, fontWeight: FontWeight?, overflow: Int, maxLines: Int, style: TextStyle) {
        Text(
            text, modifier ?: Modifier, Color(color.toULong()), fontWeight = fontWeight,
            overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, style = style,
        )
    }

    /** The drawable in its own colours. */
    @JvmStatic
    @Composable
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier) {
        Icon(painter, contentDescription, modifier, Color.Unspecified)
    }

    @JvmStatic
    @Composable
    fun iconButton(onClick: () -> Unit, content: @Composable () -> Unit) {
        IconButton(onClick, content = content)
    }
}
