/*
 * Fetches the remote record for each of the user's uploaded media files that lack an external id,
 * passes it to MediaFileSyncLambda on the IO dispatcher, and reports progress through syncRange.
 */
package unnamed

import android.content.Context
import com.bridaren.app.mvvm.service.SelfHostedSyncApiGson
import com.bridaren.app.mvvm.service.SelfHostedSyncApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.associateMediaFiles(
    syncer: SyncContext,
    userId: String,
    apiService: SelfHostedSyncApiService,
    auth: SelfHostedSyncApiGson.Auth,
    context: Context
) {
    val mediaFiles = syncer.mediaRepository.getUploadedMediaFilesWithoutExternalId(userId)
    var counter = 0
    syncer.syncRange(counter, mediaFiles.size)
    for (mediaFile in mediaFiles) {
        // A null jId or a journal that is not found leaves this null, so the file is skipped but
        // still counted.
        val journalExternalId = mediaFile.jId?.let {
            syncer.journalRepository.getJournalByJId(it.toLong())?.externalId
        }
        val alias = mediaFile.alias

        syncer.log("Associate file | Journal external id: $journalExternalId, file alias id: $alias")

        if (journalExternalId != null && alias != null && alias.isNotBlank()) {
            val remoteAssociatedFile =
                apiService.fetchFile(auth, journalExternalId, alias)?.data?.file

            if (remoteAssociatedFile != null) {
                withContext(Dispatchers.IO) {
                    MediaFileSyncLambda(syncer, userId, listOf(remoteAssociatedFile), context).invoke()
                }
            }
        }
        // Skipped files are counted too: with 3 files, progress goes 0/3, 1/3, 2/3, 3/3.
        counter++
        syncer.syncRange(counter, mediaFiles.size)
        // Throws if the scope was cancelled, which stops the loop after the current file.
        ensureActive()
    }
}
