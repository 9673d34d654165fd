/*
 * Imports backup entries from a zip, one at a time in list order. Each entry is parsed as a
 * property list, and its journal and tags are stored through the importer's repositories. At most
 * one media file, found by the entry's base name, is then copied and recorded.
 */
package unnamed

import com.bridaren.app.mvvm.models.entity.Media
import com.dd.plist.NSDictionary
import com.dd.plist.PropertyListParser
import java.io.IOException
import java.util.zip.ZipFile
import org.apache.commons.io.FilenameUtils

/**
 * mediaEntries maps an entry's base file name to the zip path of its media file.
 */
internal class BackupZipImporter(
    private val entryNames: ArrayList<String>,
    private val sourceZip: ZipFile,
    private val importer: DiaroImporter,
    private val mediaEntries: HashMap<String, String>
) {
    suspend fun run() {
        for (entryName in entryNames) {
            val zipEntry = sourceZip.getEntry(entryName)
            val inputStream = sourceZip.getInputStream(zipEntry)

            val fileName = FilenameUtils.getBaseName(entryName)
            val jsonEntry = inputStream.use { PropertyListParser.parse(it) }
            if (jsonEntry is NSDictionary) {
                val (decodedEntry, tags) = DiaroImporter.parseEntry(importer.userId, jsonEntry)
                val journal = decodedEntry.journal
                val tagWordBagRepository = importer.tagWordBagRepository
                val journalRepository = importer.journalRepository
                val tagRepository = importer.tagRepository
                // An entry with a null journal or journal id is skipped before anything is
                // written.
                val journalId = journal?.jId ?: continue

                journal?.let {
                    journalRepository.insertJournal(it)!!
                }

                // Handle tags
                for (tag in tags) {
                    // A negative id means no tag row is linked to this journal.
                    val insertedTagId = tagWordBagRepository.insertIfNotExistTagWordBag(tag, importer.userId)
                    if (insertedTagId >= 0) {
                        tagRepository.insertTag(journalId, insertedTagId)
                    }
                }

                // Handle media
                val matchingMediaEntry = mediaEntries[fileName] ?: continue
                // For example, entries/abc.plist looks up key abc; if that key maps to
                // media/abc.jpg, the file is saved as abc.jpg.
                val entryFileName = FilenameUtils.getName(matchingMediaEntry)
                // The size check uses 200 × 1024 × 1024 = 209715200 bytes; an entry of unknown
                // size reports -1 and so is not skipped.
                val zipEntryForMedia = sourceZip.getEntry(matchingMediaEntry)

                // Media of 200 MB or more is skipped
                if (zipEntryForMedia.size < 209715200L) {
                    try {
                        val entryInputStream = sourceZip.getInputStream(zipEntryForMedia)
                        val stringPath = ImportFiles.saveJournalMedia(importer.context, journalId, entryFileName, entryInputStream, importer.userId)

                        // An empty path from saving means no media row is written.
                        if (stringPath.isNotEmpty()) {
                            importer.mediaRepository.insertMedia(Media(0, stringPath, "", journalId, importer.userId, -1, 1))
                        }
                    } catch (io: IOException) {
                        // A failure drops only this media file, and the loop goes on.
                        io.printStackTrace()
                    }
                }
            }
        }
    }
}
