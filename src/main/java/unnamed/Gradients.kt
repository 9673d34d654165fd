package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Colour values and gradients for Java callers (Color is an inline class there). */
object Gradients {
    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    /** Boxes a packed colour value (nullable, so that Java gets the Color object). */
    @JvmStatic
    @JvmName("color")
    fun color(value: Long): Color? = Color(value.toULong())

    /** Brush.horizontalGradient; the [mask] bits 2 and 4 leave [startX] and [endX] at their defaults (0 and the full width). */
    @JvmStatic
    fun horizontal(colors: List<Color>, startX: Float, endX: Float, mask: Int): Brush =
        Brush.horizontalGradient(
            colors,
            if (mask and 2 != 0) 0f else startX,
            if (mask and 4 != 0) Float.POSITIVE_INFINITY else endX,
        )
}
