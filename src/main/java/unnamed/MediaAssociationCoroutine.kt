/*
 * Links uploaded media files that lack an external id to their journals. For each of the user's
 * such files, it looks up the external id of the file's journal and fetches the file record from
 * the sync API by blog, journal id and alias. Any returned record is processed on the IO
 * dispatcher. Progress goes to syncRange once before the loop and again after each file.
 */
package unnamed

import kotlin.jvm.internal.Ref

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

suspend fun JourneySyncContext.associateFiles(
    userId: String,
    authToken: String,
    blogId: String,
    applicationContext: Context
) {
    val uploadedFiles = mediaRepository.getUploadedMediaFilesWithoutExternalId(userId)
    val progress = Ref.IntRef()
    val max = uploadedFiles.size
    // Reports 0 of max first, so with three files the calls report 0, 1, 2 and 3 of 3.
    syncRange(progress.element, max)
    for (uploadedFile in uploadedFiles) {
        val journalExternalId = uploadedFile.jId?.let { jId ->
            journalRepository.getJournalByJId(jId)?.externalId
        }
        val alias = uploadedFile.alias
        log("Associate file | Journal external id: $journalExternalId, Alias: $alias")
        // A file with no journal, no journal external id or no alias is skipped, but it still
        // counts toward progress.
        if (journalExternalId != null && alias != null) {
            syncApiService.fetchFile(authToken, blogId, journalExternalId, alias)
                ?.data
                ?.let { dto ->
                    withContext(Dispatchers.IO) {
                        SyncFileProcessor(this@associateFiles, userId, listOf(dto), applicationContext).process()
                    }
                }
        }
        syncRange(++progress.element, max)
        // Stop between files once the job has been cancelled.
        coroutineContext.ensureActive()
    }
}
