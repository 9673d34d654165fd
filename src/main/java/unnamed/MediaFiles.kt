package unnamed

import android.content.Context
import java.io.File
import java.net.URL

/**
 * Where a variant ("original", "stream", a size) of a synced account's media file is kept on this
 * device: beside the account's media, named after the file's id and the variant.
 */
fun Context.localFileFor(linkedAccountId: String, mediaId: String?, variant: String, ext: String?): File =
    MediaStorage.mediaFile(this, linkedAccountId, "$mediaId-$variant" + (ext ?: ""))

/** Downloads [url] into this file; false when there is no URL or the download fails. */
fun File.downloadToFile(url: String?): Boolean {
    if (url.isNullOrBlank()) return false
    return try {
        parentFile?.mkdirs()
        URL(url).openStream().use { input -> outputStream().use { output -> input.copyTo(output) } }
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
