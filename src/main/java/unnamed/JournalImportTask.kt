/*
 * Imports journal entries from a zip. For each entry name it reads the entry's text, parses it and
 * converts it to a JournalV2, and inserts the journal. It then stores each tag word, links it to
 * the journal, and copies the entry's media into storage. Storing and linking tags are suspending
 * calls, so invokeSuspend is a resumable state machine. Before each such call it saves the
 * iterators, the parsed entry and the journal id into fields and sets label, and a resume restores
 * them and continues in phase 1 or 2. The journal and media inserts are called directly.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.bridaren.app.mvvm.models.entity.JournalV2
import com.bridaren.app.mvvm.models.entity.MediaFileV2
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2
import com.bridaren.app.mvvm.models.repository.TagRepositoryV2
import com.bridaren.app.mvvm.models.repository.TagWordBagRepositoryV2
import java.io.IOException
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

/**
 * entryNames lists the zip entries to parse. mediaByJournal maps an entry id to a list of media
 * entry names in the same zip.
 */
class JournalImportTask(
  val entryNames: ArrayList<*>,
  val zipFile: ZipFile,
  val importContext: DiaroImporter,
  val mediaByJournal: HashMap<String, *>,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * These fields hold the loop state while a tag call is suspended. repositories is filled only
     * for the tag-word call and cleared before the link call.
     */
    var entryIterator: Iterator<*>? = null
    var journal: EntryPayload? = null
    var tagIterator: Iterator<*>? = null
    var tagWord: String? = null
    var repositories: DiaroImporter? = null
    var journalId: Long = 0L
    var mediaIndex: Int = 0
    var label: Byte = 0

    /**
     * The receiver is not kept; a fresh task starts at label 0 with the same inputs.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return JournalImportTask(entryNames, zipFile, importContext, mediaByJournal, completion as Continuation<Any?>?)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as JournalImportTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val context = importContext
        // accountId is read once and used for parsing, for tag words and for every media record.
        val accountId = context.accountId
        val state = label
        val zip = zipFile
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var entries: Iterator<*>? = null
        var payload: EntryPayload? = null
        var tags: Iterator<*>? = null
        var word: String? = null
        var tagContext: DiaroImporter? = null
        var currentJournalId = 0L
        var index = 0
        var lastResult: Any? = null
        // 0: read the next zip entry, 1: tag word stored, 2: tag linked to the journal
        var phase: Int
        // State 2 means the tag link finished: the loop is restored and goes on with the next tag.
        if (state.toInt() != 0) {
            if (state.toInt() != 1) {
                if (state.toInt() != 2) {
                    ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                currentJournalId = journalId
                tags = tagIterator
                payload = journal
                entries = entryIterator
                ResultKt.throwOnFailure(result)
                phase = 2
            } else {
                // State 1 means the tag-word call finished: its result is kept in lastResult for
                // phase 1 to read as the id.
                index = mediaIndex
                currentJournalId = journalId
                tagContext = repositories
                word = tagWord
                tags = tagIterator
                payload = journal
                entries = entryIterator
                ResultKt.throwOnFailure(result)
                lastResult = result
                phase = 1
            }
        } else {
            ResultKt.throwOnFailure(result)
            // A fresh run starts at the first entry name.
            entries = entryNames.iterator()
            phase = 0
        }

        outer@ while (true) {
            val journalEntries: Iterator<*>
            val entryPayload: EntryPayload
            val insertedJournalId: Long
            when (phase) {
                0 -> {
                    val remaining = entries!!
                    if (!remaining.hasNext()) {
                        // Once every entry name has been handled, the task completes with Unit.
                        return Unit
                    }
                    val entryName = remaining.next() as String
                    val parsed = EntryConverter.parseEntry(accountId, "", -1L, 0, FileIoUtils.readStreamToString(zip.getInputStream(zip.getEntry(entryName))))
                    val journalV2: JournalV2? = EntryConverter.toJournal(parsed, accountId)
                    // An entry that does not convert to a journal is skipped, together with its
                    // tags and media.
                    if (journalV2 == null) {
                        continue@outer
                    }
                    insertedJournalId = context.journalRepository.insertJournal(journalV2)
                    // A null tag list counts as empty.
                    tags = (parsed.tags ?: EmptyList.INSTANCE).iterator()
                    journalEntries = remaining
                    entryPayload = parsed
                }
                1 -> {
                    val tagWordId = (lastResult as Number).toLong()
                    // A negative tag word id skips the link, and the tag loop moves on to the next
                    // tag.
                    if (tagWordId >= 0L) {
                        val tagRepository: TagRepositoryV2 = tagContext!!.tagRepository
                        entryIterator = entries
                        journal = payload
                        tagIterator = tags
                        tagWord = word
                        // repositories is cleared because the state-2 resume does not read it.
                        repositories = null
                        journalId = currentJournalId
                        mediaIndex = index
                        label = 2
                        // If insertTag completes without suspending, phase 2 goes on with the next
                        // tag without a resume.
                        if (tagRepository.insertTag(currentJournalId, tagWordId, this) === suspended) {
                            return suspended
                        }
                        phase = 2
                        continue@outer
                    }
                    journalEntries = entries!!
                    entryPayload = payload!!
                    insertedJournalId = currentJournalId
                }
                else -> {
                    // Phase 2 has nothing to check and only returns to the tag loop.
                    entryPayload = payload!!
                    journalEntries = entries!!
                    insertedJournalId = currentJournalId
                }
            }

            val tagEntries = tags!!
            while (true) {
                // Once the tags are exhausted, the entry's media are handled and phase 0 takes the
                // next entry.
                if (!tagEntries.hasNext()) {
                    val entryKey = entryPayload.entryId()
                    val mediaMap = mediaByJournal
                    // Both the key check and the null check let an entry without media pass; a
                    // value that is not a list fails the cast.
                    if (mediaMap.containsKey(entryKey)) {
                        val mediaList = mediaMap[entryPayload.entryId()] as ArrayList<*>?
                        if (mediaList != null) {
                            mediaList.forEachIndexed { position, item ->
                                val mediaName = item as String
                                val appContext: Context = context.context
                                val mediaRepository: MediaRepositoryV2 = context.mediaRepository
                                Log.d("JourneyImporter", "Extracting Media: $mediaName")
                                val entry: ZipEntry? = zip.getEntry(mediaName)
                                // missing media and media of 200 MB or more are skipped
                                if (entry != null && entry.size < 209715200L) {
                                    // The same extension is used for the stored name, the record
                                    // and the copy.
                                    val extension = FileIoUtils.extensionWithDot(mediaName)
                                    val offset = ZoneOffset.UTC
                                    val formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
                                    // Both date fields take the entry date formatted as an ISO
                                    // zoned date-time in UTC. The stored name is a random UUID
                                    // plus the extension, and position is the item's index in the
                                    // list.
                                    val mediaFile = MediaFileV2(
                                        0L, null, accountId, insertedJournalId,
                                        ZonedDateTime.ofInstant(entryPayload.date().toInstant(), offset).format(formatter),
                                        ZonedDateTime.ofInstant(entryPayload.date().toInstant(), offset).format(formatter),
                                        UUID.randomUUID().toString() + extension, FileIoUtils.getMimeTypeFromUrl(mediaName), extension,
                                        position, UUID.randomUUID().toString(), false
                                    )
                                    // The record is inserted before the copy, and its id is passed
                                    // to copyFileTo.
                                    val mediaId = mediaRepository.insertMedia(mediaFile)
                                    try {
                                        // A failed copy is only printed: the record stays and
                                        // fixIfMediaDocumentNotFound still runs.
                                        MediaStorage.copyFileTo(appContext, zip.getInputStream(entry), accountId, mediaId, extension)
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                    mediaRepository.fixIfMediaDocumentNotFound(appContext, accountId, mediaFile)
                                }
                            }
                        }
                    }
                    entries = journalEntries
                    phase = 0
                    continue@outer
                }
                val text = (tagEntries.next() as TagEntry).text()
                // A tag with null text is skipped.
                if (text != null) {
                    val tagWordBagRepository: TagWordBagRepositoryV2 = context.tagWordBagRepository
                    // All loop state goes into the fields and label becomes 1 before the call, so
                    // a resume can rebuild the loop.
                    entryIterator = journalEntries
                    journal = entryPayload
                    tagIterator = tagEntries
                    tagWord = text
                    repositories = context
                    journalId = insertedJournalId
                    mediaIndex = 0
                    label = 1
                    lastResult = tagWordBagRepository.insertIfNotExistTagWordBag(accountId, text, this)
                    // If the call completes without suspending, the locals are set the way a
                    // resume would restore them, and phase 1 reads the id.
                    if (lastResult === suspended) {
                        return suspended
                    }
                    word = text
                    tags = tagEntries
                    index = 0
                    payload = entryPayload
                    entries = journalEntries
                    tagContext = context
                    currentJournalId = insertedJournalId
                    phase = 1
                    continue@outer
                }
            }
        }
    }
}
