package unnamed

import android.content.Context
import android.os.Environment
import java.io.File
import java.net.URL
import java.util.Locale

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

/** The folders of the media files, and sizes for the log. */
object MediaFiles {
    /** The app's own DCIM folder, where compressed copies are written before they replace the originals. */
    @JvmStatic
    fun getDcimDirectoryPath(context: Context): String =
        (context.getExternalFilesDir(Environment.DIRECTORY_DCIM) ?: File(context.filesDir, Environment.DIRECTORY_DCIM).apply { mkdirs() }).absolutePath

    /** "1.5 MB" (si: powers of 1000) or "1.4 MiB" (powers of 1024). */
    @JvmStatic
    fun formatSize(bytes: Long, si: Boolean): String {
        val unit = if (si) 1000 else 1024
        if (bytes < unit) return "$bytes B"
        val exp = (Math.log(bytes.toDouble()) / Math.log(unit.toDouble())).toInt()
        val prefix = (if (si) "kMGTPE" else "KMGTPE")[exp - 1] + if (si) "" else "i"
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit.toDouble(), exp.toDouble()), prefix)
    }
}
