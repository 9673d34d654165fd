package unnamed

import androidx.compose.ui.graphics.painter.Painter

/** One tab of the home screen's bottom bar or rail: its label and icon. */
data class NavigationItem(val label: String, val icon: Painter)

/** How the home screen lays out its tabs, picked from the window size. */
enum class NavigationLayout {
    BOTTOM_NAVIGATION,
    NAVIGATION_RAIL_SINGLE_PANE,
    NAVIGATION_RAIL_DOUBLE_PANE,
}
