/*
 * Holds suspend helpers for purchases, category lists and movie sources. Purchase tokens are
 * deduplicated before they are acknowledged or consumed. A category list scrolls the model's
 * current category into view and then centres it. Movie bytes come from the app assets or a media
 * cache and reach the movie only while its token still matches the one the load began with.
 */
package unnamed

import com.bridaren.app.composable.fragment.pal.PalNativeMovie
import com.bridaren.app.mvvm.viewModel.PalViewModel
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class LoadSourceJob {
    private suspend fun ackAll(billingTask: BillingConnectionTask) {
        val purchases = billingTask.context.pendingAcknowledgeTokens()
        // The HashSet makes a token that appears twice get acknowledged once; consumable tokens
        // get the same treatment below.
        HashSet(purchases).forEach { purchaseToken ->
            billingTask.ackPurchase(purchaseToken)
        }
        val consumables = billingTask.context.pendingConsumeTokens()
        HashSet(consumables).forEach { purchaseToken ->
            billingTask.consumePurchase(purchaseToken)
        }
    }

    private suspend fun scrollToCategory(
        list: ArrayList<String>,
        model: PalViewModel,
        listState: CategoryListState
    ) {
        val targetIndex = list.indexOf(model.catalogCategory)
        // A category that is not in the list leaves the scroll position unchanged.
        if (targetIndex < 0) return

        val layoutFlow = ErrorReporter.observeSnapshot(LayoutInfoSource(listState))
        // Suspends until LayoutReadyCheck accepts a layout snapshot, so visibleItems below
        // describes a laid-out list.
        layoutFlow.firstMatching(LayoutReadyCheck())

        val pagerInfo = listState.currentLayoutInfo()

        val isVisible = pagerInfo.visibleItems.any { it.index == targetIndex }
        if (!isVisible) {
            listState.scrollToItem(targetIndex)
            // Waits one frame after the jump so the next layout read includes the target item.
            FrameClockUtils.clockOf(coroutineContext).awaitFrame(FrameAwaitCallback())
        }

        // Scroll so the target item is centered in the viewport
        val newPagerInfo = listState.currentLayoutInfo()
        val targetItem = newPagerInfo.visibleItems.find { it.index == targetIndex }
        if (targetItem != null) {
            val viewportCenter =
                (newPagerInfo.viewportStart + newPagerInfo.viewportEnd) / 2f

            // With a viewport of 0 to 1000 (centre 500) and an item at offset 800 with size 200,
            // its centre is 900 and the list scrolls by 400.
            val distance = targetItem.offset + targetItem.size / 2f - viewportCenter

            ScrollUtils.animateScrollBy(listState, distance)
        }
    }

    private suspend fun loadSource(
        s: String, movie: PalNativeMovie, token: Int, scope: CoroutineScope
    ) {
        // Load the bytes first, then hand them to the movie
        try {
            // Asset URIs are read by PdfExportTask on the IO dispatcher; every other string goes
            // through the shared media cache.
            if (s.startsWith("file:///android_asset/", false)) {
                val ba = withContext(Dispatchers.IO) {
                    PdfExportTask(movie, s).load()
                }
                scope.ensureActive()
                // If the movie's token changed while the bytes loaded, the result is dropped
                // without touching the movie.
                if (token == movie.token) {
                    if (movie.embeddedAudio) {
                        movie.prepareAudio(ba, token)
                    }
                    withContext(Dispatchers.Default) {
                        LambdaDispatcher(
                            movie,
                            token,
                            ba
                        ).run()
                    }
                }
            } else {
                val cache = TaggedHelper.INSTANCE.getMediaCache(movie.context)
                val ba = cache.fetch(s).bytes
                scope.ensureActive()
                if (token == movie.token) {
                    if (movie.embeddedAudio) {
                        movie.prepareAudio(ba, token)
                    }
                    withContext(Dispatchers.Default) {
                        LambdaDispatcher(
                            movie,
                            token,
                            ba
                        ).run()
                    }
                }
            }
        } catch (t: CancellationException) {
            // Cancellation is rethrown so it is never handled as a failed load.
            throw t
        } catch (t: Exception) {
            if (token == movie.token) {
                // Only the current load may call loadNext; a stale failure is ignored.
                movie.loadNext()
            }
        }
    }
}
