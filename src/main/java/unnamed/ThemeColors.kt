package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.ui.unit.dp

/** Colours of the material colour scheme as packed values, for Java callers. */
object ThemeColors {
    /** The surface colour tinted for [elevation] dp. */
    @JvmStatic
    fun surfaceAt(scheme: ColorScheme, elevation: Float): Long = scheme.surfaceColorAtElevation(elevation.dp).value.toLong()

    @JvmStatic
    fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

    @JvmStatic
    fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()
}
