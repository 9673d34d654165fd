package unnamed

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.bridaren.app.mvvm.models.entity.Media
import java.io.File
import javax.xml.parsers.DocumentBuilder
import org.w3c.dom.Node

/** A picture of an Evernote note: its base64 data, its media type and its extension (with the dot). */
data class EvernoteResource(val data: String, val resourceName: String, val type: String)

/** The folder an importer writes its temporary files to. */
fun Context.tempDirectoryPath(): String = cacheDir.path

/** Copies an imported file to the place of a V2 media row (its account, local id and extension). */
fun Context.saveMediaFromUri(uri: Uri, linkedAccountId: String, mId: Long, ext: String) {
    val target = MediaStorage.mediaFileById(this, linkedAccountId, mId, ext.removePrefix("."))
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
