/*
 * Scrolls a song list to its last item once per polling request, waiting frames so layout data is
 * current.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.delay

private suspend fun AnimatableValue.runPolling(cfgPolling: Boolean, songList: Boolean, playerControl: LazyListState) {
    if (cfgPolling) scrollPending = true
    if (!songList) return
    if (!scrollPending) return
    scrollPending = false
    delay(300L)
    // Waits one frame so layout info is current.
    withFrameNanos { }
    val wrapIdx = playerControl.layoutInfo.totalItemsCount - 1
    if (wrapIdx < 0) return
    playerControl.scrollToItem(wrapIdx)
    withFrameNanos { }
    val targetPage = playerControl.layoutInfo
    val lastEntry = targetPage.visibleItemsInfo.lastOrNull() ?: return
    // distance by which the last visible item still reaches past the viewport end
    val ep = lastEntry.offset + lastEntry.size - targetPage.viewportEndOffset + targetPage.afterContentPadding
    // Example: offset 900, size 200, viewport end 1060 and no padding give 40 px to scroll; a
    // non-positive value means the item is fully visible.
    if (ep <= 0) return
    scrollListBy(playerControl, ep)
}
