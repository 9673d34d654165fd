/*
 * Imports a backup zip: each listed zip entry is read as JSON, and every item in its "entries"
 * array is parsed into a journal, which is inserted along with its tags and photos. Photos are
 * matched by their "md5" value through md5Index, which maps each md5 to the path of a zip entry
 * holding the image bytes. Order matters for each item: the journal is inserted first because tag
 * links and media rows need its id. Each media row is inserted before its bytes are saved, because
 * saving needs the media id.
 */
package unnamed

import com.bridaren.app.mvvm.models.entity.MediaFileV2

import java.io.IOException
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.HashMap
import java.util.Objects
import java.util.UUID
import java.util.zip.ZipFile

import org.json.JSONObject

class ImportBackupTask(
    private val entryNames: ArrayList<String>,
    private val zipFile: ZipFile,
    private val importer: DiaroImporter,
    private val md5Index: HashMap<String, String>
) {
    /**
     * Runs sequentially over entryNames. A zip entry without an "entries" key, or with an empty
     * array, adds nothing, and any item that parseJsonEntry cannot parse is skipped.
     */
    suspend fun invoke() {
        val userId = importer.userId
        val context = importer.context
        for (entryName in entryNames) {
            val zipEntry = zipFile.getEntry(entryName)
            val inputStream = zipFile.getInputStream(zipEntry)
            // The whole entry is read into a string before parsing, so a malformed JSON entry
            // throws here and stops the remaining entries.
            val jsonObject = JSONObject(ImportFiles.readText(inputStream))
            if (!jsonObject.has("entries")) continue
            val entries = jsonObject.optJSONArray("entries")
            if (entries != null) {
                if (entries.length() == 0) continue
                for (i in 0 until entries.length()) {
                    val item = entries.getJSONObject(i)
                    // A null parse result skips only this item. When a result exists, first holds
                    // the journal and its date, and second holds the tag strings.
                    val parseResult = DiaroImporter.parseJsonEntry(userId, item) ?: continue
                    val journalEntry = parseResult.first.journalV2
                    if (journalEntry != null) {
                        // The returned id links the tag rows and media rows created below to this
                        // journal.
                        val journalId = importer.journalRepositoryV2.insertJournal(journalEntry)
                        val tags = parseResult.second
                        for (tag in tags) {
                            // Each tag word is looked up or created once per user, so a tag
                            // repeated across entries shares one word-bag row.
                            val tagWordBagId = importer.tagWordBagRepositoryV2.insertIfNotExistTagWordBag(userId, tag)
                            // A negative id is treated as a failed insert, and no tag link is
                            // written for it.
                            if (tagWordBagId >= 0) {
                                importer.tagRepositoryV2.insertTag(journalId, tagWordBagId)
                            }
                        }
                        if (item.has("photos")) {
                            val photos = item.optJSONArray("photos")
                            if (photos != null) {
                                for (j in 0 until photos.length()) {
                                    val photo = photos.optJSONObject(j)
                                    if (photo == null) continue
                                    val md5 = photo.optString("md5", "")
                                    // Photos whose md5 has no matching zip path are skipped,
                                    // leaving the journal without them.
                                    if (!md5Index.containsKey(md5)) continue
                                    val filePath = md5Index[md5] ?: ""
                                    val photoEntry = zipFile.getEntry(filePath)
                                    // Entries at or above this byte size are skipped without any
                                    // row being created.
                                    if (photoEntry.size < 209715200L) {
                                        val type = FileExtHelper.fileExt(filePath)
                                        val date = parseResult.first.date.toInstant()
                                        // Both timestamps come from the journal's own date
                                        // rendered in UTC, not from the import time, so created
                                        // and updated are equal.
                                        val createdAt = Objects.requireNonNull(ZonedDateTime.ofInstant(date, ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME))
                                        val updatedAt = Objects.requireNonNull(ZonedDateTime.ofInstant(date, ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME))
                                        val media = MediaFileV2(
                                            0L,
                                            null,
                                            userId,
                                            journalId,
                                            createdAt,
                                            updatedAt,
                                            UUID.randomUUID().toString() + type,
                                            FileExtHelper.fileExtMimetype(filePath),
                                            type,
                                            0,
                                            UUID.randomUUID().toString(),
                                            false
                                        )
                                        val mediaId = importer.mediaRepositoryV2.insertMedia(media)
                                        // A failed copy is only logged, and the loop continues
                                        // with the media row already inserted.
                                        try {
                                            ImportFiles.saveMedia(context, zipFile.getInputStream(photoEntry), userId, mediaId, type)
                                        } catch (e: IOException) {
                                            e.printStackTrace()
                                        }
                                        // Runs whether or not the save above succeeded, so a row
                                        // whose file failed to copy is handled here.
                                        importer.mediaRepositoryV2.fixIfMediaDocumentNotFound(context, userId, media)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
