package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import com.bridaren.app.helper.SharedPreferencesViewModel

/** The app's Compose theme: Material 3 colours, dark when the system is. */
object ThemeComponents {
    @Composable
    @JvmStatic
    fun AppTheme(settings: SharedPreferencesViewModel, dark: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme(), content = content)
    }
}
