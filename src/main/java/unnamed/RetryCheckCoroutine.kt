/*
 * Moves a PagerState to the page at index in one of three ways chosen by mode.
 */
package unnamed

class RetryCheckCoroutine(
    private val repository: PagerState,
    private val index: Int,
    private val mode: Byte,
) : SuspendLambda() {
    suspend fun invokeSuspend() {
        // Mode 0 jumps unconditionally, and mode 1 animates only when no scroll is running and the
        // pager is on a different page. Any other value jumps only if the target page is off
        // screen.
        when (mode.toInt()) {
            0 -> {
                val companion = PagerState.Companion
                repository.scrollToPage(index)
            }
            1 ->
                if (!repository.isScrollInProgress) {
                    val currentPage = repository.currentPage
                    val index = this.index
                    if (currentPage != index) {
                        repository.animateScrollToPage(index)
                    }
                }
            else -> {
                val visiblePages = repository.layoutInfo.visiblePagesInfo
                // An empty visible list skips the jump entirely.
                if (!visiblePages.isEmpty()) {
                    val index = this.index
                    // Only jump when the target page is not already visible
                    if (visiblePages.none { pageInfo: PageInfo -> pageInfo.index == index }) {
                        repository.scrollToPage(index)
                    }
                }
            }
        }
    }
}
