/*
 * Imports journals from a zip archive. For each named entry, it parses the text into a payload,
 * then inserts the journal, links its tags and extracts its media files. Repositories, user id and
 * context come from the import context. If a journal with that id already exists and its
 * modification date differs, the import goes under a newly generated id. Its tags and media then
 * follow that new id.
 */
package unnamed

import android.util.Log
import com.bridaren.app.mvvm.models.entity.Journal
import com.bridaren.app.mvvm.models.entity.Media
import com.bridaren.app.mvvm.models.repository.JournalRepository
import org.apache.commons.io.FilenameUtils
import java.io.IOException
import java.util.Date
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

class JourneyImporter(
    private val entries: ArrayList<String>,
    private val file: ZipFile,
    private val importContext: DiaroImporter,
    private val mediaMap: HashMap<String, ArrayList<String>>
) {
    suspend fun run() {
        val journalRepository: JournalRepository = importContext.journalRepository
        val sessionKey: String = importContext.userId
        for (entryName in entries) {
            // ZipFile.getEntry returns null for a name not in the archive.
            val entry: ZipEntry = file.getEntry(entryName)
            val payload = ImportFiles.journeyEntry(ImportFiles.readText(file.getInputStream(entry)), sessionKey)
            val currentJournal: Journal? = journalRepository.getJournalByJId(payload.getJId())
            val hasUpdate = if (currentJournal != null) {
                // Missing dates count as 0, so two missing dates are equal. A journal not yet
                // stored never counts as an update.
                Date(currentJournal.dateModified?.toLong() ?: 0L) != Date(payload.journal?.dateModified ?: 0L)
            } else {
                false
            }

            // On a conflict, the journal, its tags and media go under a fresh id built from the
            // current time, so they don't merge into the existing journal.
            val journalIdForMedia = if (hasUpdate) {
                StorageHelper.generateJId(Date())
            } else {
                payload.getJId()
            }
            val journal: Journal? = payload.journal
            if (journal != null) {
                journalRepository.insertJournal(journal.copy(jId = journalIdForMedia))
            }
            for (tag in (payload.tagWordBags ?: emptyList())) {
                // Tags without a title are skipped.
                val tagText = tag.tagWordBag?.title ?: continue
                val tagWordBagId = importContext.tagWordBagRepository.insertIfNotExistTagWordBag(tagText, sessionKey)
                // A negative id means the tag word was not stored, so no tag link is made.
                if (tagWordBagId >= 0) {
                    importContext.tagRepository.insertTag(journalIdForMedia, tagWordBagId)
                }
            }

            // Media are looked up by the payload's own id, so a journal moved to a fresh id still
            // finds its files. Without media, the loop moves on to the next entry.
            val mediaEntries = mediaMap[payload.getJId()] ?: continue
            for (medFilename in mediaEntries) {
                Log.d("JourneyImporter", "Extracting Media: $medFilename")
                // getName drops directory parts, so "media/x/photo.jpg" becomes "photo.jpg".
                val uniqueFilename = FilenameUtils.getName(medFilename)
                val zipEntryItem = file.getEntry(medFilename)
                // The limit is 200 MiB, which is 209,715,200 bytes. Larger entries are skipped
                // without a log. A size of -1, which ZipEntry reports when the size is unknown,
                // passes this check.
                if (zipEntryItem.size < (200L * 1024 * 1024)) {
                    try {
                        val iss = file.getInputStream(zipEntryItem)
                        val relativeFilename =
                            ImportFiles.saveJournalMedia(importContext.context, journalIdForMedia, uniqueFilename, iss, sessionKey)
                        // An empty result means nothing was saved, so no media row is added.
                        if (relativeFilename.length > 0) {
                            val mediaItem = Media(0, relativeFilename, "", journalIdForMedia, sessionKey, -1L, 1)
                            importContext.mediaRepository.insertMedia(mediaItem)
                        }
                    } catch (e: IOException) {
                        // Only this file is skipped. The loop continues with the next one.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
