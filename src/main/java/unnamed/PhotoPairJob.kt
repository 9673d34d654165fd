/*
 * Imports journal entries from a zip archive, one plist entry at a time, together with their tags
 * and at most one mapped media file each. Every parsed entry is inserted as a journal first,
 * because the new id keys both its tag links and its media record. The media file is looked up
 * through entryMap by the entry's base name.
 */
package unnamed

import com.bridaren.app.mvvm.models.entity.MediaFileV2
import com.dd.plist.NSDictionary
import com.dd.plist.PropertyListParser
import java.io.IOException
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Objects
import java.util.UUID
import java.util.zip.ZipFile

import org.apache.commons.io.FilenameUtils

suspend fun photoPairJob(
    entryNames: ArrayList<String>,
    zipFile: ZipFile,
    importer: DiaroImporter,
    entryMap: HashMap<String, String>
) {
    val context = importer.context
    val uid = importer.userId
    // Entries are processed in list order, and a failure in one parse or insert ends the whole
    // loop.
    entryNames.forEach { entryName ->
        val entry = zipFile.getEntry(entryName)
        val inputStream = zipFile.getInputStream(entry)
        val entryJsonName = FilenameUtils.getBaseName(entryName)
        // The stream is closed by use, and a plist that is not an NSDictionary yields null and is
        // skipped.
        val parsed = inputStream.use { stream ->
            (PropertyListParser.parse(stream) as? NSDictionary)?.let {
                DiaroImporter.parseEntry(uid, it)
            }
        }
        if (parsed != null) {
            val entry = parsed.first
            val journal = entry?.journalV2
            if (journal != null && entry != null) {
                val newId = importer.journalRepositoryV2.insertJournal(journal)
                parsed.second.forEach { tag ->
                    val tagId = importer.tagWordBagRepositoryV2.insertIfNotExistTagWordBag(uid, tag)
                    // Negative tag ids are not linked to the journal.
                    if (tagId >= 0) {
                        importer.tagRepositoryV2.insertTag(newId, tagId)
                    }
                }
                if (entryMap.containsKey(entryJsonName)) {
                    // The key is present, but the lookup still falls back to an empty name if the
                    // mapped value is null.
                    val mediaEntryName: String = entryMap[entryJsonName.toString()] ?: ""
                    val mediaEntry = zipFile.getEntry(mediaEntryName)
                    // Media entries of 209715200 bytes or more are skipped, and no media record is
                    // created for them.
                    if (mediaEntry.size < 209715200) {
                        val mediaName: String = FileExtHelper.fileExt(mediaEntryName)
                        // Both timestamps come from the entry date in UTC and use the ISO zoned
                        // format; the stored file name is a random UUID plus the extension.
                        val mediaFile = MediaFileV2(
                            0,
                            null,
                            uid,
                            newId,
                            Objects.requireNonNull(
                                ZonedDateTime.ofInstant(
                                    entry.date.toInstant(), ZoneOffset.UTC
                                ).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                            ),
                            Objects.requireNonNull(
                                ZonedDateTime.ofInstant(
                                    entry.date.toInstant(), ZoneOffset.UTC
                                ).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                            ),
                            UUID.randomUUID().toString() + mediaName,
                            FileExtHelper.fileExtMimetype(mediaEntryName),
                            mediaName,
                            0,
                            UUID.randomUUID().toString(),
                            false
                        )
                        // The media row is inserted before saving, since saveMedia needs its id.
                        val mediaId = importer.mediaRepositoryV2.insertMedia(mediaFile)
                        try {
                            ImportFiles.saveMedia(
                                context, zipFile.getInputStream(mediaEntry), uid, mediaId, mediaName
                            )
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        // This call runs whether or not saving succeeded, so it sees the record
                        // even if the file copy failed.
                        importer.mediaRepositoryV2.fixIfMediaDocumentNotFound(
                            context, uid, mediaFile
                        )
                    }
                }
            }
        }
    }
}
