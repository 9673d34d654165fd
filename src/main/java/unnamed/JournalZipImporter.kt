/*
 * Imports journals from a zip archive whose entry paths are grouped by folder. For each folder,
 * the first .json entry is parsed with the optional private key into a journal and its tags. The
 * folder's other entries become media rows for that journal. A media file may have a sibling
 * "<base>-key.txt". When that key file has two lines and the private key unwraps its key, the file
 * is decrypted through temp files before it is saved. Media without key lines go straight to
 * ImportFiles.saveMedia.
 */
package unnamed

import android.net.Uri
import android.util.Log
import com.bridaren.app.mvvm.models.entity.MediaFileV2
import java.io.File
import java.io.IOException
import java.security.PrivateKey
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.zip.ZipFile
import org.apache.commons.io.FilenameUtils

class JournalZipImporter(
    private val folderFiles: HashMap<String, ArrayList<String>>,
    private val zipFile: ZipFile,
    private val repos: DiaroImporter,
    private val privateKey: PrivateKey?
) {
    suspend fun importEntries() {
        val userId = repos.userId
        for ((folder, entries) in folderFiles) {
            // Only the first .json entry of a folder is read, and a folder with none is skipped
            // entirely.
            val journalJson = entries.firstOrNull { it.endsWith(".json") } ?: continue
            val entry = zipFile.getEntry(journalJson)
            val inputStream = zipFile.getInputStream(entry)
            val json = ImportFiles.readText(inputStream)

            // A null parse result ends the whole import with this exception, so folders later in
            // the map are not reached.
            val parsed = Journey2Entry.parse(userId, json, privateKey) ?: throw Exception("invalid_private_key")

            // A parse without a journal imports nothing from this folder, neither tags nor media.
            parsed.journal?.let { j ->
                val journalId = repos.journalRepositoryV2.insertJournal(j)
                parsed.tags?.forEach { t ->
                    val tagName = t.name ?: return@forEach
                    val wordBagId = repos.tagWordBagRepositoryV2.insertIfNotExistTagWordBag(userId, tagName)
                    if (wordBagId >= 0) {
                        repos.tagRepositoryV2.insertTag(journalId, wordBagId)
                    }
                }
                // JSON and .txt entries (including the key files) are excluded, as are paths
                // starting with a dot. Every remaining entry is treated as media.
                entries.filter {
                    !it.endsWith(".json") && !it.endsWith(".txt") && !it.startsWith(".")
                }.forEach { mediaPath ->
                    val fileName = FilenameUtils.getName(mediaPath)
                    val baseName = FilenameUtils.getBaseName(mediaPath)
                    // The key file must match the exact path, e.g. media "a/photo.jpg" pairs only
                    // with "a/photo-key.txt".
                    val keyPath = entries.firstOrNull { it == "${folder}/${baseName}-key.txt" }
                    var secret: Pair<String, String>? = null
                    if (keyPath != null) {
                        val secretEntries = ImportFiles.readText(zipFile.getInputStream(zipFile.getEntry(keyPath))).trim().split("\n")
                        // A key file with fewer than two lines leaves secret null, so the media is
                        // saved as if unencrypted.
                        if (secretEntries.size >= 2) {
                            secret = secretEntries[0] to secretEntries[1]
                        }
                    }
                    val mediaRepository = repos.mediaRepositoryV2
                    val context = repos.context
                    Log.d("Journey2Importer", "Extracting Media: $mediaPath")
                    val mediaEntry = zipFile.getEntry(mediaPath)
                    // media files of 200 MB or more are skipped
                    if (mediaEntry.size < 209715200L) {
                        val extension = FileExtHelper.fileExt(mediaPath)
                        // Both timestamps come from the parsed entry's date rendered in UTC, not
                        // from the zip entry's own time.
                        val createdAt = ZonedDateTime.ofInstant(parsed.date.toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                        val updatedAt = ZonedDateTime.ofInstant(parsed.date.toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                        // The stored file name is a fresh UUID plus the extension, so the name
                        // inside the archive is not kept.
                        val media = MediaFileV2(
                            0L, null, userId, journalId, createdAt, updatedAt,
                            UUID.randomUUID().toString() + extension, FileExtHelper.fileExtMimetype(mediaPath), extension,
                            0, UUID.randomUUID().toString(), false
                        )
                        // The row is inserted before any bytes are written. It stays even if
                        // saving fails, and fixIfMediaDocumentNotFound is then run on it.
                        val mediaId = mediaRepository.insertMedia(media)
                        try {
                            val mediaStream = zipFile.getInputStream(mediaEntry)
                            if (secret?.second != null) {
                                // encrypted media: the key file holds the IV line and the wrapped key line
                                if (privateKey != null) {
                                    val keySpec = EntryDecryptor.toAesKey(privateKey, secret.second)
                                    if (keySpec != null) {
                                        // Both temp files are named after the archive entry and
                                        // are deleted in the finally block, whether decryption
                                        // succeeds or not.
                                        val encryptedFile = File(context.tempDirectoryPath(), "enc-$fileName")
                                        val decryptedFile = File(context.tempDirectoryPath(), fileName)
                                        try {
                                            mediaStream.use { input -> encryptedFile.outputStream().use { input.copyTo(it) } }
                                            EntryDecryptor.decryptFile(keySpec, secret.first, encryptedFile, decryptedFile)
                                            context.saveMediaFromUri(Uri.fromFile(decryptedFile), userId, mediaId, extension)
                                        } finally {
                                            encryptedFile.delete()
                                            decryptedFile.delete()
                                        }
                                    }
                                }
                                // A skipped media (no key, or one that cannot be unwrapped) closes its stream too.
                                mediaStream.close()
                            } else {
                                ImportFiles.saveMedia(context, mediaStream, userId, mediaId, extension)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mediaRepository.fixIfMediaDocumentNotFound(context, userId, media)
                    }
                }
            }
        }
    }
}
