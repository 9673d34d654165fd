/*
 * Imports one decoded journal from a Diaro zip archive. It inserts the journal, links each tag
 * through a word bag, then creates a media row for each photo and copies that photo's bytes out of
 * the zip. Tags and media all attach to the new journal id. A missing or unreadable photo is only
 * logged, and its media row is kept.
 */
package unnamed

import com.bridaren.app.mvvm.models.entity.MediaFileV2
import java.io.IOException
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.zip.ZipFile

object JournalImporter {
    suspend fun importJournal(
        payload: Triple<JournalWrapper, List<String>, List<String>>,
        importer: DiaroImporter,
        zipFile: ZipFile
    ) {
        val (decodedJournalEntry, tags, photos) = payload
        val userKey = importer.userId
        // Without a journal there is nothing to attach tags or media to, so the whole import is
        // skipped.
        val journal = decodedJournalEntry.journalV2 ?: return
        val jId = importer.journalRepositoryV2.insertJournal(journal)
        for (tag in tags) {
            val wbId = importer.tagWordBagRepositoryV2.insertIfNotExistTagWordBag(userKey, tag)
            // A negative word-bag id is treated as a failure and gets no tag link.
            if (wbId >= 0) {
                importer.tagRepositoryV2.insertTag(jId, wbId)
            }
        }
        for (photo in photos) {
            val entryName = "media/photo/$photo"
            val zipEntry = zipFile.getEntry(entryName)
            val ext = FileExtHelper.fileExt(photo)
            // Both date fields come from the entry date rendered in UTC. The stored file name is a
            // random UUID followed by the photo's extension.
            val mediaFileV2 = MediaFileV2(
                0L,
                null,
                userKey,
                jId,
                ZonedDateTime.ofInstant(decodedJournalEntry.date.toInstant(), ZoneOffset.UTC)
                    .format(DateTimeFormatter.ISO_ZONED_DATE_TIME),
                ZonedDateTime.ofInstant(decodedJournalEntry.date.toInstant(), ZoneOffset.UTC)
                    .format(DateTimeFormatter.ISO_ZONED_DATE_TIME),
                "${UUID.randomUUID()}$ext",
                FileExtHelper.fileExtMimetype(photo),
                ext,
                0,
                UUID.randomUUID().toString(),
                false
            )
            // The row is inserted before the bytes are saved, because saveMedia is keyed by the
            // new media id.
            val mId = importer.mediaRepositoryV2.insertMedia(mediaFileV2)
            try {
                val inputStream = zipFile.getInputStream(zipEntry ?: throw IOException("Missing archive entry: $entryName"))
                ImportFiles.saveMedia(
                    importer.context,
                    inputStream,
                    userKey,
                    mId,
                    ext
                )
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            // Runs after the try whether or not the copy succeeded.
            importer.mediaRepositoryV2.fixIfMediaDocumentNotFound(
                importer.context,
                userKey,
                mediaFileV2
            )
        }
    }
}
