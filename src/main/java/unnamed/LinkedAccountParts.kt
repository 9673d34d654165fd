package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bridaren.app.R
import kotlinx.coroutines.CoroutineScope

/** The Compose calls of LinkedAccountScreen that take dp and Color values, for Java, and its two button labels. */
object LinkedAccountParts {
    const val ON_SURFACE = 0
    const val PRIMARY = 1

    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmField
    val WHITE: Long = Color.White.value.toLong()

    @JvmField
    val BLACK: Long = Color.Black.value.toLong()

    /** The retry button's label (the error branch). */
    @JvmField
    val retryLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.pal_retry)) }

    /** The footer's button, which closes the dialog. */
    @JvmField
    val requestLinkedAccountLabel: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.cancel)) }

    @JvmStatic
    @Composable
    fun color(role: Int): Long =
        (if (role == PRIMARY) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface).value.toLong()

    @JvmStatic
    @Composable
    fun contentColor(): Long = LocalContentColor.current.value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun style(base: TextStyle, color: Long, weight: FontWeight?): TextStyle =
        base.copy(color = Color(color.toULong()), fontWeight = weight ?: base.fontWeight)

    @JvmStatic
    @Composable
    fun text(text: String, modifier: Modifier?, color: Long, centered: Boolean, style: TextStyle?) {
        Text(
            text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else Color(color.toULong()),
            textAlign = if (centered) TextAlign.Center else null, style = style ?: LocalTextStyleOf(),
        )
    }

    @Composable
    private fun LocalTextStyleOf(): TextStyle = androidx.compose.material3.LocalTextStyle.current

    @JvmStatic
    @Composable
    fun icon(painter: Painter, modifier: Modifier, tint: Long) {
        Icon(painter, null, modifier, Color(tint.toULong()))
    }

    @JvmStatic
    @Composable
    fun progress(modifier: Modifier) {
        CircularProgressIndicator(modifier)
    }

    @JvmStatic
    @Composable
    fun divider(modifier: Modifier?) {
        HorizontalDivider(modifier ?: Modifier)
    }

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier = modifier.clickable(enabled, onClick = onClick)

    /** The load effect's block: [loader] fills the remembered list and flags. */
    @JvmStatic
    fun loadEffect(loader: CloudBackupLoader): suspend CoroutineScope.() -> Unit = { loader.load() }
}

/** The activity's sign-in and linking progress, which the screen dims its rows by. */
class LinkState {
    @JvmField
    val signInInProgress: MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)

    @JvmField
    val linkingInProgress: MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)
}

interface LinkStateHost {
    val linkState: LinkState
}

/** A row of the screen: hands its option code to the dialog's listener. */
class OptionClickAction(private val listener: android.content.DialogInterface.OnClickListener, private val option: Byte) : () -> Unit {
    override fun invoke() = listener.onClick(null, option.toInt())
}

/** The footer button's action: runs the dialog's callback. */
class CallbackAction(private val callback: () -> Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
