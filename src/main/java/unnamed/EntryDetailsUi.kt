package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.bridaren.app.R

/** The Color, sp and Dp calls of the compiled entry page's EntryDetails (DetailedTimelineScreenKt), for Java. */
object EntryDetailsUi {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** [base] in [color] at [fontSize] sp. */
    @JvmStatic
    fun style(base: TextStyle, color: Long, fontSize: Int): TextStyle = base.copy(color = Color(color.toULong()), fontSize = fontSize.sp)

    /**
     * The reader page's height in dp: the height it reports in CSS pixels, which are dp at its device
     * width. How the screen width and density enter cannot be told from the one caller.
     */
    @JvmStatic
    fun webViewHeight(screenWidth: Float, density: Float, height: Int): Float = height.toFloat()

    /** The not-downloaded box's button: it loads the entry again. */
    @JvmField
    val downloadLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.entry_download)) }
}
