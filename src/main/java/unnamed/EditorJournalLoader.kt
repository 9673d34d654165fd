package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.EditorActivity
import com.bridaren.app.custom.ScopedImage

/**
 * Loads the journal the editor opens (the editor's case 4, loadJournal, of the merged
 * MultiTaskCoroutine, whose other cases are Drive sync and animations): the loaded journal is kept
 * for saving changes, and its content becomes the editor's entry.
 */
class EditorJournalLoader(
    private val jid: String?,
    private val activity: EditorActivity,
    private val linkedAccountId: String,
    private val context: Context,
) {
    suspend fun run() {
        // Without a journal id nothing is loaded and neither state is updated.
        val journalId = jid ?: return
        val wrapper = activity.viewModel.getFullJournalWrapperWithMediasAndTagWordBags(linkedAccountId, journalId)
        (activity.extraValue as MutableState<Any?>).value = wrapper
        if (wrapper != null) {
            val images = ArrayList<ScopedImage>()
            // Media resolve in this order: a legacy media row gives an internal file; otherwise a
            // V2 file with an external id points to the Drive copy; otherwise the local V2 file is
            // used. Wrappers with neither are dropped.
            for (mediaWrapper in wrapper.medias) {
                val media = mediaWrapper.media
                val image: ScopedImage? = if (media != null) {
                    ScopedImage.Internal(StorageHelper.getMediaFile(context, media.linkedAccountId, media.fileName ?: ""))
                } else {
                    val mediaFile = mediaWrapper.mediaFileV2
                    when {
                        mediaFile == null -> null
                        mediaFile.externalId != null -> ScopedImage.SyncDriveExternal(
                            mediaFile.linkedAccountId, mediaFile.externalId, mediaWrapper.journalJId(),
                            FileExtHelper.fileExt(mediaWrapper.fileNameWithExt()),
                        )
                        else -> ScopedImage.Internal(StorageHelper.getMediaFileV2(context, mediaFile.linkedAccountId, mediaFile.mId, mediaFile.ext ?: ""))
                    }
                }
                if (image != null) {
                    images.add(image)
                }
            }
            val imageList = SnapshotStateList<ScopedImage>()
            // Duplicates are collapsed, keeping the first occurrence, so a picture present in both
            // legacy and V2 form shows once.
            imageList.addAll(images.distinct())
            // Null tag words are dropped, and a missing bag list gives an empty list.
            val tagWords = ArrayList(wrapper.tagWordBags?.mapNotNull { it.tagWord() } ?: ArrayList())
            val content = EditorContent(
                wrapper.text ?: "", wrapper.address, wrapper.title, wrapper.artist, wrapper.timezone, wrapper.type ?: "html",
                modifiedDate(wrapper), wrapper.date, wrapper.activity ?: 0, wrapper.sentiment ?: 0.0, wrapper.temperature,
                wrapper.weatherDescription, wrapper.weatherPlace, wrapper.weatherId, wrapper.weatherIcon,
                if (wrapper.hasLocation) Pair(wrapper.latitude, wrapper.longitude) else null,
                imageList, tagWords,
            )
            activity.savedText = content.text
            (activity.editorState as MutableState<Any?>).value = content
        }
    }
}

/** The entry's last change: V2 rows keep it as an ISO date-time, old rows as milliseconds. */
private fun modifiedDate(wrapper: JournalWrapper): java.util.Date =
    wrapper.journalV2?.dateModified?.let { java.util.Date.from(java.time.ZonedDateTime.parse(it).toInstant()) }
        ?: wrapper.journal?.dateModified?.let { java.util.Date(it) } ?: wrapper.date
