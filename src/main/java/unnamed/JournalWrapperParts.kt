package unnamed

/** The account of the entry, from whichever row it holds. */
fun JournalWrapper.linkedAccountId(): String = journal?.linkedAccountId ?: journalV2?.linkedAccountId ?: ""

/** The entry's id as text (getJId). */
fun JournalWrapper.journalJId(): String = getJId()

/** The id of the entry the media row belongs to, as text. */
fun MediaWrapper.journalJId(): String = media?.jId ?: mediaFileV2?.jId?.toString() ?: ""

/** The file name of an old media row; a V2 file is named by its local id and extension. */
fun MediaWrapper.fileNameWithExt(): String = media?.fileName ?: mediaFileV2?.let { "${it.mId}.${it.ext}" } ?: ""

/** The local id of the media row. */
fun MediaWrapper.localId(): Long = media?.mId?.toLong() ?: mediaFileV2?.mId ?: 0L

/** The remote id of the media file (Drive file id, or the sync file's external id). */
fun MediaWrapper.documentId(): String? = media?.googleFId ?: mediaFileV2?.externalId

/** The word of the tag, from whichever bag row it holds. */
fun TagWordBagWrapper.tagWord(): String? = tagWordBagV2?.title ?: tagWordBag?.title

/** When the entry was last changed: V2 rows keep it as an ISO date-time, old rows as milliseconds. */
fun JournalWrapper.updatedAt(): java.util.Date =
    journalV2?.dateModified?.let { java.util.Date.from(java.time.ZonedDateTime.parse(it).toInstant()) }
        ?: journal?.dateModified?.let { java.util.Date(it) } ?: date

/** The media's file kept on this device, null when it is not there; one file serves every size asked. */
fun MediaWrapper.loadFile(context: android.content.Context, size: String): java.io.File? =
    (media?.let { MediaStorage.mediaFile(context, it.linkedAccountId, it.fileName) }
        ?: mediaFileV2?.let { MediaStorage.mediaFileById(context, it.linkedAccountId, it.mId, it.ext) })
        ?.takeIf { it.isFile }
