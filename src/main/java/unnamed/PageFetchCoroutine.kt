package unnamed

import com.bridaren.app.mvvm.service.SelfHostedSyncApiGson
import com.bridaren.app.mvvm.service.SyncApiGson

/**
 * Applies one page of partial remote entries to the local store, one entry at a time and in list
 * order.
 */
class PageFetchCoroutine(
    private val entries: List<SyncApiGson.PartialEntryResponseGson?>,
    private val viewModel: SyncContext,
    private val userId: String,
    private val onProgress: suspend () -> Unit,
) {
    suspend fun run() {
        val repository = viewModel.journalRepository
        for (remote in entries) {
            remote ?: continue
            // An entry with a null id never matches a local journal, so it always takes the insert
            // branch.
            val local = remote.id?.let { repository.getJournalByExternalId(userId, it) }
            // The trash check runs before the version check, so a trashed id is never updated or
            // reinserted, even when a local copy exists.
            if (remote.id != null && viewModel.trashRepository.getTrashByExternalId(userId, remote.id) != null) {
                viewModel.log("Fetch update | Update external id is " + remote.id + ". Found in trash, skipping...")
            } else if (local != null) {
                viewModel.log("Fetch update | Update external id is " + remote.id + ", v" + local.version + " vs v" + remote.version)
                // When this check holds, the entry is logged as the same version and left
                // untouched.
                if (local.version == remote.version) {
                    viewModel.log("Fetch update | Same version in " + remote.id + ", skipping...")
                    // continue skips onProgress, so same-version entries are not counted. Trashed
                    // entries fall through and are counted.
                    continue
                } else {
                    repository.updateJournalFromRemote(userId, local, remote)
                }
            } else {
                viewModel.log("Fetch update | Insert external id is " + remote.id)
                repository.insertJournalFromRemote(userId, remote)
            }
            onProgress()
        }
    }
}

/** A self-hosted server's entry in the form the journal repository stores (the sync server's). */
fun SelfHostedSyncApiGson.PartialEntryResponseGson.toSyncEntry() = SyncApiGson.PartialEntryResponseGson(
    id, activity, address, dateOfJournal, encrypted, favourite,
    files?.map { SyncApiGson.EntryFileResponseGson(it.id, it.createdAt, it.fileMetadataDate, it.ext, it.mimeType, it.alias) },
    location?.let { SyncApiGson.EntryLocationResponseGson(it.lat, it.lng) },
    music?.let { SyncApiGson.EntryMusicResponseGson(it.title, it.artist) },
    previewText, text, sentiment,
    tags?.map { SyncApiGson.EntryTagResponseGson(it.id, it.name) },
    timezone, type, updatedAt, version,
    weather?.let { SyncApiGson.EntryWeatherResponseGson(it.degreeC, it.description, it.icon, it.id, it.place) },
)

/** A self-hosted server's file in the form the sync server gives it. */
fun SelfHostedSyncApiGson.FileResponseGson.toSyncFile() = SyncApiGson.FileResponseGson(
    id,
    variants?.mapValuesTo(HashMap()) { (_, v) ->
        SyncApiGson.FileVariantResponseGson(v.path, v.mimeType, v.ext, v.md5, v.encrypted,
            v.encryption?.let { SyncApiGson.FileVariantEncryptionResponseGson(it.encryptedSharedKey, it.iv, it.version) })
    },
    mimeType, ext, alias, entryRef, createdAt, fileMetadataDate,
)
