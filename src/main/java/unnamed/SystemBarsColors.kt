package unnamed

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

/** Status and navigation bar colours from packed colour values, for Java callers. */
object SystemBarsColors {
    @JvmStatic
    fun setStatusBar(controller: SystemUiController, color: Long, darkIcons: Boolean) =
        controller.setStatusBarColor(Color(color.toULong()), darkIcons)

    @JvmStatic
    fun setNavigationBar(controller: SystemUiController, color: Long, darkIcons: Boolean) =
        controller.setNavigationBarColor(Color(color.toULong()), darkIcons)
}
