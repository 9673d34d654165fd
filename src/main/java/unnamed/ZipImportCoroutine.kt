/*
 * Imports journal entries from a zip archive whose paths are grouped by top folder. For each
 * group, importZipEntries parses the first .json file with the optional private key, inserts a
 * Journal row, links its tags, and then hands the group's files to extractEntries. extractEntries
 * stores each media file below the size limit. A file is copied directly, or, when a matching key
 * file exists, written to a temp file, decrypted and then copied into media storage. Every stored
 * file gets a Media row, and groups are handled one after another.
 */
package unnamed

import android.util.Log
import com.bridaren.app.mvvm.models.entity.Journal
import com.bridaren.app.mvvm.models.entity.Media
import java.io.File
import java.io.IOException
import java.security.PrivateKey
import java.util.ArrayList
import java.util.zip.ZipFile
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import org.apache.commons.io.FilenameUtils

class ZipImportCoroutine {

    suspend fun importZipEntries(
        zipEntries: HashMap<String, ArrayList<String>>,
        zipFile: ZipFile,
        ctx: DiaroImporter,
        privateKey: PrivateKey?,
    ) {
        for ((topFolder, files) in zipEntries) {
            // A group without a .json file is skipped entirely, media included.
            val jsonFile = files.firstOrNull { it.endsWith(".json") } ?: continue
            val zipEntryAnchor = zipFile.getEntry(jsonFile)
            val journalMap = ImportFiles.readText(zipFile.getInputStream(zipEntryAnchor))
            // A null parse result aborts the whole import, and groups inserted before it stay in
            // the database.
            val entry = Journey2Entry.parse(ctx.userId, journalMap, privateKey)
                ?: throw Exception("invalid_private_key")

            // The entry goes into the old table: missing numbers are Double.MAX_VALUE there.
            val journalV2 = entry.journalV2
            // Missing text becomes an empty string, which is also the source of the 512-character
            // preview.
            val text = journalV2.text ?: ""
            val journal: Journal? = Journal(
                JournalUtils.formatDate(entry.date),
                text,
                entry.date.time,
                entry.date.time,
                0,
                "",
                -1L,
                TextTruncator.truncate(512, text),
                journalV2.address ?: "",
                journalV2.musicArtist,
                journalV2.musicTitle,
                journalV2.lat ?: Double.MAX_VALUE,
                journalV2.lng ?: Double.MAX_VALUE,
                ctx.userId,
                journalV2.activity ?: 0,
                journalV2.weatherId ?: -1,
                journalV2.weatherDegreeC ?: Double.MAX_VALUE,
                journalV2.weatherDescription ?: "",
                journalV2.weatherIcon ?: "",
                journalV2.weatherPlace ?: "",
                journalV2.timezone ?: "",
                "",
                journalV2.sentiment ?: 0.0,
                journalV2.favourite ?: false,
                "",
                journalV2.formatType ?: "html"
            )

            if (journal != null) {
                ctx.journalRepository.insertJournal(journal)
                // jId is read after insertJournal; when it is null, this group's tags and media
                // are not imported.
                val jid = journal.jId
                if (jid != null) {
                    val tagNames = entry.tags?.mapNotNull { it.name } ?: emptyList<String>()
                    for (tag in tagNames) {
                        // Tag ids below zero are not linked to the journal.
                        val tagId = ctx.tagWordBagRepository.insertIfNotExistTagWordBag(tag, ctx.userId).toInt()
                        if (tagId >= 0) {
                            ctx.tagRepository.insertTag(jid, tagId)
                        }
                    }
                    extractEntries(ctx, zipFile, files, jid, ctx.userId, topFolder, privateKey)
                }
            }
        }
    }

    private suspend fun extractEntries(
        ctx: DiaroImporter,
        zipFile: ZipFile,
        files: ArrayList<String>,
        jId: String,
        userId: String,
        topFolder: String,
        privateKey: PrivateKey?,
    ) {
        // Key files, the JSON file and names starting with "." are not treated as media.
        files.filterNot { suffix ->
            suffix.endsWith(".json") ||
                    suffix.endsWith(".txt") ||
                    suffix.startsWith(".")
        }.forEach {
            val name = FilenameUtils.getName(it)
            // an optional "<base name>-key.txt" next to the media holds two lines used for decryption
            val keyPair = files.firstOrNull { file ->
                file == "$topFolder/${FilenameUtils.getBaseName(it)}-key.txt"
            }?.let { path ->
                ImportFiles.readText(zipFile.getInputStream(zipFile.getEntry(path))).trim().split('\n')
                    .takeIf { lines -> lines.size >= 2 }
                    ?.let { lines -> lines[0] to lines[1] }
            }

            val mediaRepository = ctx.mediaRepository
            val context = ctx.context
            Log.d("Journey2Importer", "Extracting Media: $it")
            val entry = zipFile.getEntry(it)
            // The limit is 209,715,200 bytes, and larger entries are skipped without a log.
            // ZipEntry reports an unknown size as -1, which also passes.
            if (entry.size < 200 * 1024 * 1024) {
                try {
                    val inputStream = zipFile.getInputStream(entry)

                    if (keyPair == null) {
                        val filename = ImportFiles.saveJournalMedia(
                            context,
                            jId,
                            name,
                            inputStream,
                            userId
                        )
                        // An empty name means saving failed, so no Media row is written.
                        if (filename.isNotEmpty()) {
                            mediaRepository.insertMedia(
                                Media(0, filename, "", jId, userId, -1L, 1)
                            )
                        }
                    } else {
                        // decrypt media with the private key
                        val key = privateKey ?: run { inputStream.close(); return@forEach }
                        val secret = EntryDecryptor.toAesKey(key, keyPair.second)
                            ?: run { inputStream.close(); return@forEach }
                        // The "enc-" prefix keeps the encrypted copy apart from the decrypted
                        // output, which has the same name in the same temp directory.
                        val encMedia =
                            File(context.tempDirectoryPath(), "enc-$name")
                        val media = File(context.tempDirectoryPath(), name)
                        try {
                            inputStream.use { input -> encMedia.outputStream().use { input.copyTo(it) } }
                        } catch (e: IOException) {
                            encMedia.delete()
                            throw e
                        }
                        EntryDecryptor.decryptFile(secret, keyPair.first, encMedia, media)
                        // The journal id prefix gives, for example, "abc-photo.jpg" for journal
                        // "abc".
                        val file = "$jId-${media.name}"
                        val target = MediaStorage.mediaFile(context, userId, file)
                        Log.d("", "Save to: $file")
                        val savedName = try {
                            target.parentFile?.mkdirs()
                            // An existing file with the same name is overwritten.
                            media.copyTo(target, true)
                            target.name
                        } catch (e: IOException) {
                            e.printStackTrace()
                            ""
                        }
                        if (savedName.isNotEmpty()) {
                            mediaRepository.insertMedia(
                                Media(0, savedName, "", jId, userId, -1L, 1)
                            )
                        }
                        // Both temp files are removed after the copy, whether or not it succeeded.
                        encMedia.delete()
                        media.delete()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
