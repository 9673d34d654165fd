package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * Starts loading in the background, then reports the result and completion with fixed pauses in between.
 */
class LoadAndNotifyCoroutine<T>(
    private val quickMode: Boolean,
    private val onLoaded: (T) -> Unit,
    private val onFinished: () -> Unit,
    private val loader: suspend () -> T
) {

    /**
     * The loader starts before the first pause, so loading overlaps it; in quick mode the whole
     * call takes at least 900 + 350 + 300 = 1550 ms, otherwise 3900 ms.
     */
    suspend operator fun invoke(scope: CoroutineScope): T {
        val resultDeferred = scope.async {
            loader()
        }
        delay(if (quickMode) 900L else 2300L)
        // If the loader throws, await rethrows it and neither callback runs.
        val result = resultDeferred.await()
        onLoaded(result)
        delay(if (quickMode) 350L else 680L)
        onFinished()
        delay(if (quickMode) 300L else 920L)
        return result
    }
}
