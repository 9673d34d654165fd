/*
 * Loads slideshow frames as bitmaps and publishes them through bitmapState. run first shows one
 * frame, then, unless once is set or frequency is not a finite positive number, loads every url
 * concurrently and cycles the loaded frames until the given scope stops being active. loadBitmap
 * yields null for any failed load, so failures are dropped rather than shown.
 */
package unnamed

import android.content.Context
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sqrt

class SlideshowLoader(
    private val context: Context,
    private val urls: ArrayList<String>,
    private val url: String?,
    private val once: Boolean,
    private val frequency: Double,
    private val bitmapState: MutableStateHolder<NavigationState?>
) {
    /**
     * Position in the loaded frame list, reset to 0 before each cycle and wrapped with modulo so
     * it stays in range.
     */
    private var index = 0

    private suspend fun loadBitmap(imageLoader: cw3, context: Context, sampleSize: Int, url: String?): NavigationState? {
        val request = jw3(context).apply {
            c = url
            // Only https URLs get this setting; other URLs and null keep the request's default.
            if (url != null && url.startsWith("https://")) {
                l_2 = go0.DISABLED
            }
            // The same sampleSize is passed for both dimensions, so frames are requested as
            // squares.
            n = n47(p68(w62(sampleSize), w62(sampleSize)))
            p = null
            q = null
            r = null
            k_2 = false
        }.a()

        val result = (imageLoader as j47).a(request)
        if (result !is cn8) {
            return null
        }

        // A successful result with no drawable also counts as a failed load.
        val bitmap = result.a?.toBitmap() ?: return null
        bitmap.prepareToDraw()
        return NavigationState(url, BitmapResult(bitmap))
    }

    suspend fun run(scope: CoroutineScope) {
        val imageLoader = is8.O.b(context)
        // Each frame gets an equal share of a fixed pixel budget, capped at 512 and at least 1
        val maxSize = max(1, sqrt(4194304.0 / max(1, urls.size)).toInt()).coerceAtMost(512)
        // With no explicit url and an empty list, the initial single-frame load is skipped.
        var targetUrl = url ?: urls.firstOrNull()

        if (targetUrl != null) {
            bitmapLoadLock.a()
            val bitmap = try {
                loadBitmap(imageLoader, context, maxSize, targetUrl)
            } finally {
                // In finally so the closing call runs even if loading throws or is cancelled.
                bitmapLoadLock.d()
            }
            if (bitmap != null) {
                bitmapState.setValue(bitmap)
            }
        }

        // The abs check rejects infinity, and NaN fails both comparisons, so only finite positive
        // frequencies start the cycle.
        if (!once && abs(frequency) <= Double.MAX_VALUE && frequency > 0.0 && urls.isNotEmpty()) {
            val bitmapUrls = coroutineScope {
                urls.map { async { loadBitmap(imageLoader, context, maxSize, it) } }
                    .awaitAll()
                    .filterNotNull()
                    .ifEmpty { null }
            } ?: return
            index = 0
            while (scope.isActive) {
                val bitmap = bitmapUrls[index]
                // Frequency is clamped to 1..30 per second, so 0.5 gives 1000 ms and 60 gives 33
                // ms per frame.
                val amount = (1000.0 / frequency.coerceIn(1.0, 30.0)).toLong()
                bitmapState.setValue(bitmap)
                delay(amount)
                index = (index + 1) % bitmapUrls.size
            }
        }
    }
}
