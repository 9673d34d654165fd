package unnamed

import android.content.Context
import com.bridaren.app.mvvm.service.SelfHostedSyncApiGson
import com.bridaren.app.mvvm.service.SelfHostedSyncApiService
import java.security.PublicKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Pages through the self-hosted server's trash since page token 2, applying each page and saving
 * the token after it, as the Journey Sync's TrashSyncCoroutine does.
 */
class FetchTrashesCoroutine(
    private val sc: SyncContext,
    private val accountId: String,
    private val api: SelfHostedSyncApiService,
    private val auth: SelfHostedSyncApiGson.Auth,
) {
    suspend fun invoke(scope: CoroutineScope): Long? {
        val pageToken2 = sc.linkedAccountRepository.getPageToken2(accountId).toLongOrNull() ?: return null
        var lastId: String? = null
        while (true) {
            val response = api.fetchTrashes(auth, lastId, pageToken2) ?: run {
                sc.reportError("JSH-B0020")
                throw SyncCancelledException("Syncing cancelled")
            }
            lastId = response.lastId
            val data = response.data ?: throw SyncCancelledException("Syncing cancelled")
            sc.log("Fetch trash | Page size is ${data.size}")
            withContext(Dispatchers.IO) { ProcessTrashTask(sc, accountId, data).invoke() }
            response.timestamp?.let {
                sc.log("Fetch trash | Save page token 2 - $it")
                sc.linkedAccountRepository.setPageToken2(it.toString(), accountId)
            }
            scope.ensureActive()
            if (lastId.isNullOrBlank()) return pageToken2
        }
    }
}

/** Pages through the self-hosted server's tag updates since page token 3, as JourneyTagsSyncCoroutine. */
class TagsSyncCoroutine(
    private val sc: SyncContext,
    private val accountId: String,
    private val api: SelfHostedSyncApiService,
    private val auth: SelfHostedSyncApiGson.Auth,
) {
    suspend fun invoke(scope: CoroutineScope): Long? {
        val pageToken3 = sc.linkedAccountRepository.getPageToken3(accountId).toLongOrNull() ?: return null
        var lastId: String? = null
        do {
            val response = api.fetchTagsUpdates(auth, lastId, pageToken3) ?: run {
                sc.reportError("JSH-B0030")
                throw SyncCancelledException("Syncing cancelled")
            }
            lastId = response.lastId
            val updates = response.data ?: throw SyncCancelledException("Syncing cancelled")
            sc.log("Fetch updated tags | Page size is ${updates.size}")
            withContext(Dispatchers.IO) { SyncTagUpdater(sc, accountId, updates).update() }
            response.timestamp?.let {
                sc.log("Fetch updated tags | Save page token 3 - $it")
                sc.linkedAccountRepository.setPageToken3(it.toString(), accountId)
            }
            scope.ensureActive()
        } while (!lastId.isNullOrBlank())
        return pageToken3
    }
}

/**
 * Uploads the account's unsynced journals to the self-hosted server, as the Journey Sync's
 * JournalCloudUploader does: an entry with an external id is updated (its trashed files sent
 * along), a new one created within the drive's entry quota; then each of its pending media files
 * is uploaded to the entry within the storage quota, and the journal is marked synced.
 */
class SelfHostedSyncUploadFlow(
    private val driveInfo: SelfHostedSyncApiGson.SyncDriveGson?,
    private val sc: SyncContext,
    private val linkedAccountId: String,
    private val service: SelfHostedSyncApiService,
    private val auth: SelfHostedSyncApiGson.Auth,
    private val publicKeyObject: PublicKey?,
    private val publicKey: String?,
    private val context: Context,
) {
    suspend fun invoke(scope: CoroutineScope): Boolean {
        var entriesCount = driveInfo?.entriesCount?.toLong() ?: 0L
        val entriesCountLimit = driveInfo?.entriesCountLimit?.toLong() ?: 1L
        var filesSize = driveInfo?.filesStorageSize?.toLong() ?: 0L
        val filesSizeLimit = ((driveInfo?.filesStorageSizeLimit ?: 1.0) * 0.99).toLong()
        val journals = sc.journalRepository
        val unsynced = journals.getUnsyncedJournalCount(linkedAccountId)
        var passes = -10
        var synced = 0
        sc.syncRange(synced, unsynced)
        while (true) {
            if (passes++ > unsynced) {
                sc.log("Upload: Opps, we are in an infinite loop.")
                sc.reportError("JSH-B0055")
                throw SyncCancelledException()
            }
            val page = journals.getUnsyncedJournals(linkedAccountId, 2)
            sc.log("Upload: Read unsynced journals: limit: 2 | size: ${page.size}.")
            for (journalData in page) {
                var journal = journalData.journalV2 ?: continue
                val pendingFiles = journalData.medias.mapNotNull { it.mediaFileV2 }.filter { it.externalId == null && it.uploaded != true }
                val externalId = journal.externalId
                if (!externalId.isNullOrBlank()) {
                    val trashed = sc.trashRepository.getTrashesByJId(journal.jId, 1)
                    val response = service.uploadUpdatedEntry(auth, externalId, journalData, publicKeyObject, publicKey,
                        trashed.map { it.externalId }, listOf("_id", "tags", "updatedAt", "version"))
                    if (response?.status == "entry_not_found") {
                        journals.updateJournalLocally(journal.copy(externalId = null))
                        continue
                    }
                    val data = response?.data ?: run {
                        sc.log("Uploaded update entry $externalId failed. [${response?.status}]")
                        sc.reportError("JSH-B0053")
                        throw SyncCancelledException()
                    }
                    sc.trashRepository.removeTrashesByJId(journal.jId, 1)
                    journal = journal.copy(dateModified = data.updatedAt ?: journal.dateModified, version = data.version ?: journal.version)
                } else {
                    if (entriesCount + 1 > entriesCountLimit) {
                        sc.log("Entries count quota exceeded: Checked by client: Count is ${entriesCount + 1}, quota is $entriesCountLimit")
                        sc.reportError("JSH-B0900")
                        throw SyncCancelledException()
                    }
                    val response = service.uploadNewEntry(auth, journalData, publicKeyObject, publicKey, false,
                        listOf("_id", "tags", "updatedAt", "version"))
                    val data = response?.data ?: run {
                        sc.log("Uploaded new entry ${journal.jId} failed. [${response?.status}]")
                        sc.reportError(if (response?.status == "entries_count_limit_exceeded") "JSH-B0901" else "JSH-B0054")
                        throw SyncCancelledException()
                    }
                    journal = journal.copy(externalId = data.id, dateModified = data.updatedAt ?: journal.dateModified, version = data.version ?: journal.version)
                    entriesCount++
                }
                journals.updateJournalLocally(journal)
                val entryId = journal.externalId ?: continue
                for (file in pendingFiles) {
                    val local = MediaStorage.mediaFileById(context, linkedAccountId, file.mId, file.ext)
                    if (!local.exists()) {
                        sc.reportError("JSH-B0051")
                        throw SyncCancelledException()
                    }
                    if (filesSize + local.length() > filesSizeLimit) {
                        sc.log("Storage size quota exceeded: Checked by client: Size is ${filesSize + local.length()}, quota is $filesSizeLimit")
                        sc.reportError("JSH-B0902")
                        throw SyncCancelledException()
                    }
                    val name = file.fileName ?: (local.name)
                    val uploaded = service.uploadFile(auth, entryId, local, name, file.mimeType)?.data?.file ?: run {
                        sc.reportError("JSH-B0903")
                        throw SyncCancelledException()
                    }
                    sc.mediaRepository.updateUploadedMediaFile(file.mId, uploaded.id, name)
                    filesSize += local.length()
                    sc.log("Uploaded media entry ${file.mId}.")
                }
                journals.updateJournalSynced(linkedAccountId, entryId, 1)
                scope.ensureActive()
                synced++
                sc.syncRange(synced, unsynced.coerceAtLeast(synced))
            }
            if (page.isEmpty()) return true
        }
    }
}
