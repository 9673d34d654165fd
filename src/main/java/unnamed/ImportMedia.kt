package unnamed

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.bridaren.app.mvvm.models.entity.JournalV2
import com.bridaren.app.mvvm.models.entity.Media
import com.bridaren.app.mvvm.service.SyncApiGson
import com.google.gson.Gson
import java.io.File
import java.io.InputStream
import java.security.PrivateKey
import java.util.Date
import java.util.zip.ZipFile
import org.json.JSONObject
import javax.xml.parsers.DocumentBuilder
import org.w3c.dom.Node

/** A picture of an Evernote note: its base64 data, its media type and its extension (with the dot). */
data class EvernoteResource(val data: String, val resourceName: String, val type: String)

/** The folder an importer writes its temporary files to. */
fun Context.tempDirectoryPath(): String = cacheDir.path

/** Copies an imported file to the place of a V2 media row (its account, local id and extension). */
fun Context.saveMediaFromUri(uri: Uri, linkedAccountId: String, mId: Long, ext: String) {
    val target = MediaStorage.mediaFileById(this, linkedAccountId, mId, ext)
    target.parentFile?.mkdirs()
    contentResolver.openInputStream(uri)!!.use { input -> target.outputStream().use { input.copyTo(it) } }
}

/**
 * Imports one Evernote note into the old tables (an account that is not V2): the journal, its
 * tags, and each picture as a media file of the journal.
 */
class EvernoteLegacyImporter(
    private val parser: EnexImporter,
    private val documentBuilder: DocumentBuilder,
    private val rootNode: Node
) {
    suspend fun invokeSuspend() {
        val uid = parser.userId
        val (entryPayload, tagNames, resources) = parser.parseNotes(documentBuilder, rootNode.childNodes)
        val journal = entryPayload.journal ?: return
        parser.journalRepository.insertJournal(journal)
        for (tagName in tagNames) {
            val tagWordBagId = parser.tagWordBagRepository.insertIfNotExistTagWordBag(tagName, uid)
            if (tagWordBagId >= 0) {
                parser.tagRepository.insertTag(journal.jId, tagWordBagId)
            }
        }
        resources.forEachIndexed { index, resource ->
            if (resource.data.isEmpty()) return@forEachIndexed
            val fileName = "${journal.jId}-evernote$index${resource.type}"
            val file = MediaStorage.mediaFile(parser.context, uid, fileName)
            file.parentFile?.mkdirs()
            file.writeBytes(Base64.decode(resource.data, Base64.DEFAULT))
            parser.mediaRepository.insertMedia(Media(0, fileName, "", journal.jId, uid, -1, 1))
        }
    }
}

/** Reading the entries of an imported archive and storing their media. */
object ImportFiles {
    @JvmStatic
    fun readText(input: InputStream): String = input.bufferedReader().use { it.readText() }

    /**
     * A Journey 1 entry (the JSON of a Drive backup) as a new local entry of the account: not
     * synced, with the preview the timeline shows (its text truncated to 512 characters, markup left out).
     */
    @JvmStatic
    fun journeyEntry(json: String, linkedAccountId: String): JournalWrapper {
        val entry = JsonMappers.fromDriveJson(json, linkedAccountId)
        return entry.copy(journal = entry.journal?.let { it.copy(synced = 0, googleVersion = -1L) })
    }

    /**
     * Stores a media file of an old-table journal in the account's folder, under the journal's id
     * and the file's name; gives the stored name, or "" when nothing was written.
     */
    @JvmStatic
    fun saveJournalMedia(context: Context, journalId: String, fileName: String, input: InputStream, linkedAccountId: String): String {
        val name = if (fileName.startsWith(journalId)) fileName else "$journalId-$fileName"
        val target = MediaStorage.mediaFile(context, linkedAccountId, name)
        target.parentFile?.mkdirs()
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return if (target.length() > 0) name else ""
    }

    /** Stores the file of a V2 media row (its account, local id and extension). */
    @JvmStatic
    fun saveMedia(context: Context, input: InputStream, linkedAccountId: String, mId: Long, ext: String) {
        val target = MediaStorage.mediaFileById(context, linkedAccountId, mId, ext)
        target.parentFile?.mkdirs()
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
    }

    /**
     * The private key of an encrypted Journey 2 archive: the encrypted key its top-level JSON
     * carries, opened with the password.
     */
    @JvmStatic
    fun privateKeyOf(zip: ZipFile, password: String): PrivateKey? {
        val meta = zip.getEntry("metadata.json") ?: return null
        val key = JSONObject(readText(zip.getInputStream(meta))).optString("encryptedPrivateKey", "")
        return if (key.isEmpty()) null else EntryDecryptor.loadPrivateKey(key, password)
    }
}

/** A Journey 2 entry: the sync service's entry JSON, opened with the private key when it is encrypted. */
class Journey2Entry(val journalV2: JournalV2, val tags: List<SyncApiGson.EntryTagResponseGson>?, val date: Date) {
    val journal: JournalV2 get() = journalV2

    companion object {
        @JvmStatic
        fun parse(userId: String, json: String, privateKey: PrivateKey?): Journey2Entry? {
            var entry = Gson().fromJson(json, SyncApiGson.PartialEntryResponseGson::class.java) ?: return null
            if (entry.encrypted == true) entry = decryptSyncEntry(privateKey ?: return null, entry) ?: return null
            val journal = JournalV2(
                0L, entry.id, userId, entry.text, entry.previewText, entry.timezone, entry.updatedAt, entry.dateOfJournal,
                0, entry.version, entry.address, entry.music?.artist, entry.music?.title, entry.location?.lat,
                entry.location?.lng, entry.weather?.id, entry.weather?.degreeC, entry.weather?.description,
                entry.weather?.icon, entry.weather?.place, entry.activity, entry.sentiment, entry.favourite, entry.type, null
            )
            return Journey2Entry(journal, entry.tags, JournalWrapper(journalV2 = journal).date)
        }
    }
}
