/*
 * Compresses a stored image using the user's compression options and logs how much space was
 * saved, and separately starts a timed wait for a pager preview. compressImage looks up the media
 * by id, then switches to the IO dispatcher to read the options and compress. Only media of type 0
 * is compressed. collectPreview builds a RetryAction from its inputs and hands it to
 * Preconditions2.awaitWithTimeout.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.google.gson.GsonBuilder
import com.bridaren.app.`object`.Media
import com.bridaren.app.worker.CompressWorker

class ImageCompressionTask {
    suspend fun compressImage(worker: CompressWorker, mediaId: Int, context: Context) {
        GsonBuilder().create()
        val mediaObj: Media? = worker.mediaRepository.getMediaFromMId(mediaId)
        // An unknown media id ends the call before any options are read or any work is dispatched.
        if (mediaObj == null) {
            return
        }
        val result = CoroutineLauncher.withContext(IoDispatcher.instance) {
            // When no option row exists, fromRaw receives null, so the defaults come from
            // CompressOption rather than from stored settings.
            val option = worker.mediaRepository.getOption().firstOrNull()
            val techOptions = CompressOption.fromRaw(option?.techOptions)
            if (mediaObj.type == 0) {
                // The same file name is passed as both the original and the target name.
                JournalUtils.compressImageAndSaveV2(
                    context = context,
                    originalFileName = mediaObj.file,
                    fileName = mediaObj.file,
                    quality = techOptions.imageQuality,
                    maxWidthOverride = techOptions.imageMaxWidth,
                    maxHeightOverride = techOptions.imageMaxHeight,
                    smartCompression = techOptions.imageSmartCompression
                )
            } else {
                // Media of any type other than 0 yields null here, so nothing is compressed or
                // logged.
                null
            }
        }

        if (result != null) {
            // The saved percentage is printed with two decimals, so 12.345 appears as "12.35%".
            Log.d(
                worker.TAG, String.format(
                    "Processing image: in %s out %s | Saved %.2f%% ",
                    SizeFormatter.formatSize(result.inputSize.toLong()),
                    SizeFormatter.formatSize(result.outputSize.toLong()),
                    result.savedPercent
                )
            )
        }
    }

    suspend fun collectPreview(
        channel: Channel,
        item: PagerState,
        didOpen: Int
    ) {
        val item2 = RetryAction(channel, item, (1).toByte())
        // The cast throws ClassCastException if the lazily held value is not a MultiCryptoWrapper.
        val density = (item.stateLazy.getValue() as MultiCryptoWrapper).density
        // didOpen, the fixed value 100 and the density are passed through unchanged.
        Preconditions2.awaitWithTimeout(item2, didOpen, 100, density)
    }
}
