package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import com.bridaren.app.MainActivity
import kotlinx.coroutines.flow.StateFlow

/**
 * MainActivity's content: the app theme around the home layout, whose mode follows the window:
 * 0 bottom navigation below 600 dp, 1 a rail with one pane, 2 a rail with two panes from 840 dp
 * or on a fold that separates the screen.
 */
@Composable
fun ActivityRootContent(activity: MainActivity, layoutState: StateFlow<WindowLayoutInfo>) {
    ThemeComponents.AppTheme(activity.settingsViewModel) {
        val layout by layoutState.collectAsState()
        val widthDp = LocalConfiguration.current.screenWidthDp
        val separated = layout.displayFeatures.any { it is FoldingFeature && it.isSeparating }
        val mode = when {
            widthDp >= 840 || (separated && widthDp >= 600) -> 2
            widthDp >= 600 -> 1
            else -> 0
        }
        activity.AdaptiveLayout(mode, layout)
    }
}
