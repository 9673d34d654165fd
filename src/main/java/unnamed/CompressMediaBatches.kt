/*
 * Compresses stored photos in pages of 10. Each page comes from the repository, each item is
 * compressed on the IO dispatcher, and a log line with the sizes is written for every photo that
 * was compressed. The offset moves forward by the page size until a page comes back empty.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.google.gson.GsonBuilder
import com.bridaren.app.`object`.Media
import com.bridaren.app.worker.CompressWorker
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
        // The offset counts items, not pages.
        val extractedMediaList = worker.mediaRepository.getExtMediaAndDate(limit.toLong(), offset.toLong(), filesDir)
        extractedMediaList.forEach { item ->
            val outFile = item.media

            val result = withContext(Dispatchers.IO) { compressImage(appContext, outFile, worker) }
            if (result != null) {
                Log.d(
                    worker.TAG,
                    String.format(
                        "Processing image count %d: in %s out %s | Saved %.2f%%",
                        ++count,
                        MediaFiles.formatSize(result.originalSize, true),
                        MediaFiles.formatSize(result.compressedSize, true),
                        result.percentSaved
                    )
                )
            }
        }

        offset += limit
        // The loop only stops on an empty page, so a short final page still leads to one more
        // query.
        if (extractedMediaList.size <= 0) {
            break
        }
    }
}

/**
 * Compresses one stored photo that is still marked uncompressed (state 1): a smaller copy is
 * written to the DCIM folder, replaces the original, and the media is marked compressed (state 2).
 * Returns null when nothing was compressed.
 */
internal fun compressImage(context: Context, media: Media, worker: CompressWorker): CompressionResult? {
    val directory = File(MediaFiles.getDcimDirectoryPath(context))
    // Media with no file name or a compressed state other than 1 is skipped. The same happens when
    // the DCIM folder is missing.
    if (!directory.exists() || media.fileName.isNullOrEmpty() || media.compressed != 1) {
        return null
    }
    val actualImage = MediaStorage.mediaFile(context, media.linkedAccountId, media.fileName)
    val compressedImage = File(directory, actualImage.name)
    val mime = MimeFileUtils.getMimeType(actualImage.absolutePath)
    if (!actualImage.exists() || mime == null || !mime.startsWith("image/") ||
        !(mime.contains("jpg") || mime.contains("jpeg") || mime.contains("png"))
    ) {
        return null
    }
    // PNG input stays PNG, and every jpg or jpeg type is written as JPEG.
    val format = if (mime.contains("png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
    ImageCompressor.compress(actualImage, compressedImage, format)
    // An empty or missing output file means nothing usable was produced, so the media state is
    // left untouched.
    if (compressedImage.length() <= 0) {
        return null
    }
    // The state is saved as 2 before the copy and is reverted below if the copy fails.
    media.compressed = 2
    worker.mediaRepository.insertOrUpdateMedia(media)
    // Both sizes are read before the copy overwrites the original.
    val originalSize = actualImage.length()
    val compressedSize = compressedImage.length()
    try {
        MimeFileUtils.copyFile(compressedImage, actualImage)
    } catch (e: IOException) {
        e.printStackTrace()
        // Set back to 1 so that a later run picks this media up again.
        media.compressed = 1
        worker.mediaRepository.insertOrUpdateMedia(media)
        compressedImage.delete()
        return null
    }
    compressedImage.delete()
    // The percent saved is the reduction over the original size. For example, 200000 bytes
    // compressed to 50000 bytes gives 150000 / 200000 * 100 = 75.
    return CompressionResult((originalSize - compressedSize).toFloat() / originalSize * 100, originalSize, compressedSize)
}
