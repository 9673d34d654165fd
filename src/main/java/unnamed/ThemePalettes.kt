package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/** The Compose colours of a theme: ThemeComponents.AppTheme's Material 3 scheme, which every theme name shares. */
object ThemePalettes {
    @JvmStatic
    fun forTheme(themeName: String, dark: Boolean): ColorScheme = if (dark) darkColorScheme() else lightColorScheme()
}
