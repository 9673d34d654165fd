/*
 * Imports a backup from a zip. Each listed JSON file is parsed, and each object under its
 * "entries" array is turned into a journal and tags that are inserted through the importer's
 * repositories. The photos of that entry whose md5 maps to a zip path in $dirNames are then copied
 * into journal storage and recorded as media. Files without entries, entries that fail to parse or
 * have no journal id, and photos with no mapping are skipped.
 */
package unnamed

import com.bridaren.app.mvvm.models.entity.Media
import java.io.IOException
import java.util.zip.ZipFile
import kotlinx.coroutines.CoroutineScope
import org.apache.commons.io.FilenameUtils
import org.json.JSONObject

class ZipBackupImporter internal constructor(
    private val `$jSonFiles`: ArrayList<String>,
    private val `$zipFile`: ZipFile,
    private val `this$0`: DiaroImporter,
    private val `$dirNames`: HashMap<String, String>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val tempUid = `this$0`.userId

        for (s in `$jSonFiles`) {
            val parsed = JSONObject(ImportFiles.readText((`$zipFile`.getInputStream(`$zipFile`.getEntry(s)))))

            if (!(parsed.has("entries"))) {
                continue
            }

            val currentTracker = parsed.optJSONArray("entries") ?: continue
            if (currentTracker.length() == 0) {
                continue
            }

            for (i in 0..<currentTracker.length()) {
                val jsonObject = currentTracker.getJSONObject(i)
                val payload = DiaroImporter.parseJsonEntry(tempUid, jsonObject) ?: continue

                val journal = payload.first.journal
                // An entry without a journal id is skipped whole, so none of its tags or photos
                // are imported.
                val jId = journal?.jId ?: continue

                if (journal != null) {
                    `this$0`.journalRepository.insertJournal(journal)
                }

                for (tag in payload.second) {
                    val tagWordBagId = `this$0`.tagWordBagRepository.insertIfNotExistTagWordBag(tag, tempUid)
                    // A negative id from the tag bag insert means no tag is linked to the journal.
                    if (tagWordBagId >= 0) {
                        `this$0`.tagRepository.insertTag(jId, tagWordBagId)
                    }
                }

                if (!jsonObject.has("photos")) {
                    continue
                }
                val photos = jsonObject.optJSONArray("photos") ?: continue

                for (j in 0..<photos.length()) {
                    val photo = photos.optJSONObject(j) ?: continue
                    val md5 = photo.optString("md5", "")
                    // A photo with no md5 reads as the default empty string and is imported only
                    // if that key happens to be mapped.
                    if (!`$dirNames`.containsKey(md5)) {
                        continue
                    }

                    val isZip = `$dirNames`[md5]
                    val filename = FilenameUtils.getName(isZip)
                    val entry = `$zipFile`.getEntry(isZip)

                    // The limit is 200 × 1024 × 1024 = 209,715,200 bytes; ZipEntry reports an
                    // unknown size as -1, which passes this check.
                    if (entry.size < 200L * 1024 * 1024) {
                        try {
                            val stream = `$zipFile`.getInputStream(entry)
                            val isLocal = ImportFiles.saveJournalMedia(`this$0`.context, jId, filename, stream, tempUid)
                            // An empty saved path means the file was not stored, so no media row
                            // is written.
                            if (isLocal.length <= 0) {
                                continue
                            }

                            `this$0`.mediaRepository.insertMedia(Media(0, isLocal, "", jId, tempUid, -1L, 1))
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
