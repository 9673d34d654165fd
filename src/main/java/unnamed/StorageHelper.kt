package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.Date
import java.util.UUID

/**
 * The journals' media files in the editor: where they are (MediaStorage's folders), and copying
 * attached media there when an entry is saved.
 */
object StorageHelper {
    /** The file of a media row of a journal (V1): by its account and file name. */
    @JvmStatic
    fun getMediaFile(context: Context, linkedAccountId: String?, fileName: String): File =
        MediaStorage.mediaFile(context, linkedAccountId, fileName)

    /** The file of a media file row (V2): by its account, local id and extension (with its dot). */
    @JvmStatic
    fun getMediaFileV2(context: Context, linkedAccountId: String?, mediaFileLocalId: Long, ext: String): File =
        MediaStorage.mediaFileById(context, linkedAccountId, mediaFileLocalId, ext)

    /**
     * Copies a picked file into the account's media folder under a new name (the journal's id, a
     * random part and the file's extension); gives the new name, or "" when nothing could be read.
     */
    @JvmStatic
    fun copyExternalMedia(context: Context, journalId: String, scopedDocumentFile: Uri, linkedAccountId: String?): String {
        val ext = FileExtHelper.fileExt(CommonUtils.fileName(context, scopedDocumentFile) ?: "")
        val name = journalId + "-" + UUID.randomUUID().toString().substring(0, 8) + ext
        return if (copy(context, scopedDocumentFile, getMediaFile(context, linkedAccountId, name))) name else ""
    }

    /** Copies a picked file to the place of a new media file row (V2). */
    @JvmStatic
    fun copyExternalMediaV2(context: Context, scopedDocumentFile: Uri, linkedAccountId: String?, mediaFileLocalId: Long, imageFileNameWithExt: String): Boolean =
        copy(context, scopedDocumentFile, getMediaFileV2(context, linkedAccountId, mediaFileLocalId, imageFileNameWithExt))

    private fun copy(context: Context, from: Uri, to: File): Boolean =
        try {
            val input = context.contentResolver.openInputStream(from)
            if (input == null) {
                false
            } else {
                to.parentFile?.mkdirs()
                input.use { source -> to.outputStream().use { source.copyTo(it) } }
                true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            to.delete()
            false
        }

    /** A new journal id (V1): the entry's time and a random part, so two entries never share one. */
    @JvmStatic
    fun generateJId(date: Date): String = date.time.toString() + "-" + UUID.randomUUID().toString().replace("-", "").substring(0, 12)
}

/** File name extensions and their media types. */
object FileExtHelper {
    /** The extension with its dot, lower-cased ("photo.JPG" gives ".jpg"); "" when there is none. */
    @JvmStatic
    fun fileExt(fileName: String): String {
        val dot = fileName.lastIndexOf('.')
        return if (dot < 0 || dot == fileName.length - 1) "" else fileName.substring(dot).lowercase()
    }

    /** The media type of the name's extension, "application/octet-stream" when unknown. */
    @JvmStatic
    fun fileExtMimetype(fileName: String): String =
        android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt(fileName).removePrefix("."))
            ?: "application/octet-stream"
}
