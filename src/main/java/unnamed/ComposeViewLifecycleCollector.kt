package unnamed

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// While the host is resumed, runs the block for the compose view and its map.
class ComposeViewLifecycleCollector(
    private val owner: ViewOwner,
    private val viewMap: java.util.LinkedHashMap<*, *>,
    private val composeView: ComposeView,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (owner.host as LifecycleHost).repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            ResumedViewBlock(owner, viewMap, composeView),
        )
    }
}
