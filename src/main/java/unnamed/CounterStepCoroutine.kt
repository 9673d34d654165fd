/*
 * Steps a pager by mode: 0 moves forward one page, 1 back one page, 2 forward three pages, and any
 * other value returns to page 0.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

class CounterStepCoroutine(
    private val mode: Byte,
    private val counter: PagerState
) {

    suspend operator fun invoke() {
        when (mode.toInt()) {
            // Only these one-page steps catch an IllegalArgumentException from the scroll; the
            // other branches sit outside the try.
            0, 1 -> {
                try {
                    val direction = if (mode.toInt() == 0) 1 else -1
                    counter.scrollToPage(counter.currentPage + direction)
                } catch (e: IllegalArgumentException) {
                    // An out-of-range page is ignored.
                }
            }

            2 -> counter.scrollToPage(counter.currentPage + 3)
            else -> counter.scrollToPage(0)
        }
    }
}
