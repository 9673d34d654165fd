package unnamed

import com.bridaren.app.mvvm.models.entity.Media
import com.google.api.services.drive.Drive
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Fetches one Drive file of a linked account into the local store: kind 1 is a journal's JSON
 * (inserted, or updated when Drive's copy is newer; its photos' media rows made), any other kind
 * a media file (saved in the account's media folder, its row given the Drive id).
 */
class FileDownloadCoroutine(
    private val syncer: GoogleDriveSync,
    private val fileId: String,
    private val accountId: String,
    private val drive: Drive,
    private val kind: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean = try {
        val file = DriveHelper.getFile(drive, fileId)
        val bytes = DriveHelper.download(drive, fileId)
        scope.ensureActive()
        val modified = file.modifiedTime?.value ?: 0L
        val version = file.version ?: 0L
        if (kind.toInt() == 1) {
            val json = String(bytes, Charsets.UTF_8)
            val entry = JsonMappers.fromDriveJson(json, accountId)
            val journals = syncer.journalRepository
            val local = journals.isJsonOrMedia(fileId, accountId) as? JournalWrapper
            if (local == null) {
                syncer.log("Insert journal from Drive - $fileId")
                journals.insertJournalFromDrive(entry, fileId, version, modified, accountId)
            } else if (modified > (local.journal?.dateModified ?: 0L)) {
                syncer.log("Update journal from Drive - $fileId")
                journals.updateJournalFromDrive(entry, fileId, version, modified, accountId)
            }
            for (name in JsonMappers.photoFileNames(json)) {
                val media = syncer.mediaRepository.getMediaByName(name, accountId)
                syncer.mediaRepository.insertOrUpdateMedia(
                    Media(0, name, media?.googleFId, entry.journal!!.jId, accountId, media?.googleVersion, 1)
                )
            }
        } else {
            val name = file.originalFilename ?: file.name
            MediaStorage.mediaFile(syncer.context, accountId, name).apply { parentFile?.mkdirs() }.writeBytes(bytes)
            val media = syncer.mediaRepository.getMediaByName(name, accountId)
            syncer.mediaRepository.insertOrUpdateMedia(Media(0, name, fileId, media?.journalId, accountId, version, 1))
        }
        true
    } catch (e: IOException) {
        syncer.log("Download failed - $fileId: ${e.message}")
        false
    }
}

/** Removes the local journal or media file that a Drive file removed on Drive was. */
class RemoveFileCoroutine(
    private val syncer: GoogleDriveSync,
    private val fileId: String,
    private val accountId: String,
) {
    operator fun invoke() {
        when (val local = syncer.journalRepository.isJsonOrMedia(fileId, accountId)) {
            is JournalWrapper -> local.journal?.let { syncer.journalRepository.deleteFromDrive(it.jId) }
            is MediaWrapper -> local.media?.let {
                MediaStorage.mediaFile(syncer.context, accountId, it.fileName).delete()
                syncer.mediaRepository.removeMediaMappingByMId(it.mId)
            }
        }
    }
}
