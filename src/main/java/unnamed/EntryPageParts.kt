package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The entry page's (DetailedTimelineScreenKt) calls that take Compose's inline value classes, for Java. */
object EntryPageParts {
    /** A boxed [Dp] of [value], as the page keeps it in a state. */
    @JvmStatic
    fun dp(value: Float): Any = Dp(value)

    /** The page's material3 Scaffold: its top bar, snackbar host and content (it has no floating button). */
    @JvmStatic
    @Composable
    fun scaffold(
        modifier: Modifier,
        topBar: @Composable () -> Unit,
        snackbarHost: @Composable () -> Unit,
        content: @Composable (PaddingValues) -> Unit,
    ) {
        Scaffold(modifier = modifier, topBar = topBar, snackbarHost = snackbarHost, content = content)
    }
}
