package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The media strip's scroll button (kind 2): scrolls to the last item. */
class ScrollLambda(private val scope: CoroutineScope, private val state: LazyListState, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val count = state.layoutInfo.totalItemsCount
            if (count > 0) {
                state.animateScrollToItem(count - 1)
            }
        }
    }
}
