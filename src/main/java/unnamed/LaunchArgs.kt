package unnamed

import java.util.Date

/**
 * What EditorActivity was started with: the entry to edit ([jid], null for a new one), the
 * account, the text to start from (HTML or markdown), tags, sentiment, whether to open the media
 * sheet or the gallery first, the entry's dates and shared media.
 */
data class LaunchArgs(
    @JvmField val jid: String?,
    @JvmField val linkedAccountId: String,
    @JvmField val html: String?,
    @JvmField val markdown: String?,
    @JvmField val tags: ArrayList<String>,
    @JvmField val assetFile: String?,
    @JvmField val sentiment: Double?,
    @JvmField val openMedia: Boolean,
    @JvmField val openGallery: Boolean,
    @JvmField val createNew: Boolean,
    @JvmField val date: Date?,
    @JvmField val dateModified: Date?,
    @JvmField val uris: ArrayList<*>,
)
