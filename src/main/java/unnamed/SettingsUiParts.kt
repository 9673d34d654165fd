package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bridaren.app.R

/** SettingsUiKt's calls of the dp, Color, text and draw APIs (inline value classes), and the bodies of its lambdas, for Java. */
object SettingsUiParts {
    @JvmField
    val GRAY: Long = Color.Gray.value.toLong()

    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    @JvmStatic
    fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()

    @JvmStatic
    fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

    @JvmStatic
    fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    @JvmStatic
    fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

    @JvmStatic
    fun alpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun value(color: Any): Long = (color as Color).value.toLong()

    @JvmStatic
    fun minWidth(modifier: Modifier, width: Float): Modifier = modifier.defaultMinSize(minWidth = width.dp)

    @JvmStatic
    fun bold(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.Bold)

    @JvmStatic
    fun uncoloured(style: TextStyle): TextStyle = style.copy(color = Color.Unspecified)

    /** material3's Text; textAlign and overflow are their ids (0: the default). */
    @JvmStatic
    @Composable
    fun text(text: String, modifier: Modifier?, color: Long, textAlign: Int, overflow: Int, maxLines: Int, style: TextStyle) {
        Text(
            text, modifier ?: Modifier, Color(color.toULong()),
            textAlign = if (textAlign == 0) null else TextAlign.values()[textAlign - 1],
            overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
            maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines, style = style,
        )
    }

    /** The loading pulse: 1 s each way, back and forth. */
    @JvmStatic
    fun pulse(): InfiniteRepeatableSpec<Float> = infiniteRepeatable(tween(1000), RepeatMode.Reverse)

    @JvmStatic
    fun size(scope: DrawScope): Long = scope.size.packedValue

    @JvmStatic
    fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

    @JvmStatic
    fun horizontalGradient(colors: List<Long>, startX: Float, endX: Float): Brush =
        Brush.horizontalGradient(colors.map { Color(it.toULong()) }, startX, endX)

    /** `DrawScope.drawRect` with the packed offset and size (x or width in the high bits), in blend mode DstIn. */
    @JvmStatic
    fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long) {
        fun high(v: Long) = Float.fromBits((v shr 32).toInt())
        fun low(v: Long) = Float.fromBits(v.toInt())
        scope.drawRect(brush, Offset(high(topLeft), low(topLeft)), Size(high(size), low(size)), blendMode = BlendMode.DstIn)
    }

    /** InfoDialog's field: the text, read only, under its title; its button copies the text and says so. */
    @JvmStatic
    @Composable
    fun copyField(
        text: String, onValueChange: (String) -> Unit, modifier: Modifier?, title: String, context: Context, copied: MutableState<Boolean>,
    ) {
        OutlinedTextField(
            text, onValueChange, modifier ?: Modifier, readOnly = true, singleLine = true,
            label = { Text(title) },
            trailingIcon = {
                IconButton({
                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText(title, text))
                    copied.value = true
                }) { Icon(painterResource(R.drawable.ic_copy), stringResource(R.string.lbl_copied)) }
            },
            supportingText = if (copied.value) ({ Text(stringResource(R.string.lbl_copied)) }) else null,
        )
    }

    /** Whether the device has a network now (rememberAppContextState's first value). */
    @JvmStatic
    fun online(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetwork != null

    /** rememberAppContextState's producer: the network's coming and going, until the composition leaves. */
    @JvmStatic
    fun onlineProducer(context: Context): suspend ProduceStateScope<Boolean>.() -> Unit = {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { value = true }
            override fun onLost(network: Network) { value = manager.activeNetwork != null }
        }
        manager.registerDefaultNetworkCallback(callback)
        awaitDispose { manager.unregisterNetworkCallback(callback) }
    }
}
