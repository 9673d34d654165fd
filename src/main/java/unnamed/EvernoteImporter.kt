/*
 * Imports one parsed Evernote export into the local repositories. The parser turns the root node's
 * children into an entry payload, tag names and resources. If the payload has no journal, nothing
 * is written. Otherwise the journal is inserted first, and its new id links each tag and each
 * media row. Each non-empty resource is Base64-decoded into a temporary file, recorded as a media
 * row dated from the payload, copied into app storage through saveMediaFromUri, and then the
 * temporary file is deleted.
 */
package unnamed

import android.net.Uri
import android.util.Base64
import com.bridaren.app.mvvm.models.entity.MediaFileV2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import javax.xml.parsers.DocumentBuilder
import org.w3c.dom.Node

class EvernoteImporter(
    private val parser: EnexImporter,
    private val documentBuilder: DocumentBuilder,
    private val rootNode: Node
) {
    suspend fun invokeSuspend() {
        val currentUid = parser.userId
        val rootNodeList = rootNode.childNodes

        val (entryPayload, tagNames, resources) = parser.parseNotes(documentBuilder, rootNodeList)
        val journal = entryPayload.journalV2 ?: return

        val newJournalId = parser.journalRepositoryV2.insertJournal(journal)

        tagNames.forEach { tagName ->
            val tagWordBagRowId = parser.tagWordBagRepositoryV2.insertIfNotExistTagWordBag(currentUid, tagName)

            // A negative row id from insertIfNotExistTagWordBag is skipped, so no tag row links
            // the journal to it.
            if (tagWordBagRowId >= 0) {
                parser.tagRepositoryV2.insertTag(newJournalId, tagWordBagRowId)
            }
        }

        resources.forEachIndexed { index, evernoteResource ->
            val base64 = evernoteResource.data
            val mimeType = evernoteResource.type

            if (base64.isNotEmpty()) {
                val data = Base64.decode(evernoteResource.data, Base64.DEFAULT)

                // The resource's extension is appended: "evernote2.png".
                val filename = "evernote$index$mimeType"
                val context = parser.context
                val mediaRepository = parser.mediaRepositoryV2
                val newFile = File(context.tempDirectoryPath(), filename)
                // The mime type is part of the filename, so it could carry path segments; any
                // resource whose canonical path falls outside the temp directory is skipped
                // without writing.
                if (!isInsideDirectory(File(context.tempDirectoryPath(), "."), newFile)) {
                    return@forEachIndexed
                }
                // Opened in overwrite mode, so a leftover file with the same name is replaced
                // rather than added to.
                val os = FileOutputStream(newFile, false)

                // On a write failure the partial file is deleted and the IOException propagates,
                // which ends the import for all later resources.
                try {
                    os.use {
                        it.write(data)
                        it.flush()
                    }
                } catch (e: IOException) {
                    newFile.delete()
                    throw e
                }

                if (newFile.exists()) {
                    val mimeType2 = mimeType

                    // Both timestamps come from the same payload date, rendered in UTC as ISO text
                    // ending in Z, so a new media row has equal created and updated times.
                    val createdAt = ZonedDateTime.ofInstant(entryPayload.date.toInstant(), ZoneOffset.UTC)
                        .format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                    val updatedAt = ZonedDateTime.ofInstant(entryPayload.date.toInstant(), ZoneOffset.UTC)
                        .format(DateTimeFormatter.ISO_ZONED_DATE_TIME)

                    val mediaFile = MediaFileV2(
                        0L,
                        null,
                        currentUid,
                        newJournalId,
                        createdAt,
                        updatedAt,
                        UUID.randomUUID().toString() + mimeType,
                        evernoteResource.resourceName,
                        mimeType,
                        0,
                        UUID.randomUUID().toString(),
                        false
                    )
                    // The returned row id ties the copied file to this media row.
                    val mediaRowId = mediaRepository.insertMedia(mediaFile)

                    // A failed copy is only logged, so the media row remains and
                    // fixIfMediaDocumentNotFound still runs for it.
                    try {
                        context.saveMediaFromUri(Uri.fromFile(newFile), currentUid, mediaRowId, mimeType2)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    mediaRepository.fixIfMediaDocumentNotFound(context, currentUid, mediaFile)

                    newFile.delete()
                }
            }
        }
    }

    /**
     * The trailing separator stops a sibling such as /cache/temp2/x from matching the prefix
     * /cache/temp, since the prefix becomes /cache/temp/.
     */
    private fun isInsideDirectory(baseDir: File, file: File): Boolean {
        val basePath = baseDir.canonicalFile.path.trimEnd(File.separatorChar) + File.separator
        return file.canonicalFile.path.startsWith(basePath)
    }
}
