package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.bridaren.app.R

/** The editor's composable lambdas that capture nothing. */
object EditorComposables {
    /** The editor has no floating action button. */
    @JvmField
    val SCAFFOLD_SLOT: @Composable () -> Unit = {}

    /** The icon of the media strip's scroll-to-end button. */
    @JvmField
    val SCROLL_ICON: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_scroll_end), null) }
}
