package unnamed

import android.content.Context
import android.util.Log
import com.google.gson.GsonBuilder
import com.bridaren.app.worker.CompressWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pages through stored media ten at a time and compresses each item on the IO dispatcher; stops at
 * the first empty page.
 */
internal suspend fun compressMediaBatches(
    worker: CompressWorker,
    filesDir: String,
    appContext: Context
) {
    val gsonWithBase64 = GsonBuilder().create()
    val limit = 10
    var offset = 0
    var count = 0

    while (true) {
        val extractedMediaList = worker.mediaRepository.getExtMediaAndDate(limit, offset, filesDir)
        extractedMediaList.forEach { item ->
            val outFile = item.media

            // Compression runs on the IO dispatcher so file work stays off the caller's thread.
            val result = withContext(Dispatchers.IO) { compressImage(appContext, outFile, worker) }
            // A null result logs nothing and does not advance the count, so the count reflects
            // only images that produced a result.
            if (result != null) {
                Log.d(
                    worker.TAG,
                    String.format(
                        "Processing image count %d: in %s out %s | Saved %.2f%%",
                        ++count,
                        formatSize(result.inputSize.toLong()),
                        formatSize(result.outputSize.toLong()),
                        result.savedPercent
                    )
                )
            }
        }

        // Offset advances before the emptiness check, so an empty page ends the loop without
        // another query.
        offset += limit
        if (extractedMediaList.size <= 0) {
            break
        }
    }
}
