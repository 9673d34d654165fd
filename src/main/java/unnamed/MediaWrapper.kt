package unnamed

import com.bridaren.app.mvvm.models.entity.Media
import com.bridaren.app.mvvm.models.entity.MediaFileV2
import java.net.URLConnection

/** A media row of the old table (media) or of the V2 table (mediaFileV2). */
data class MediaWrapper(
    val media: Media? = null,
    val mediaFileV2: MediaFileV2? = null,
) {
    fun getFileName(): String? = media?.fileName ?: mediaFileV2?.fileName

    /** The V2 row's MIME type, else the one its file name's extension tells. */
    fun mimeType(): String? = mediaFileV2?.mimeType ?: getFileName()?.let { URLConnection.guessContentTypeFromName(it) }

    fun displayName(): String? = getFileName()

    /** Where the original is kept: "sync" or "self" (the V2 accounts' servers), "drive", or "" (the local journal). */
    fun source(): String {
        val accountId = media?.linkedAccountId ?: mediaFileV2?.linkedAccountId ?: ""
        return when {
            accountId.startsWith("sync-") -> "sync"
            accountId.startsWith("self-") -> "self"
            accountId.isNotEmpty() -> "drive"
            else -> ""
        }
    }
}
