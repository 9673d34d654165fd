package unnamed

import com.bridaren.app.mvvm.service.SelfHostedSyncApiGson
import com.bridaren.app.mvvm.service.SelfHostedSyncApiService

suspend fun TrashUpload(
    service: SelfHostedSyncApiService,
    auth: SelfHostedSyncApiGson.Auth,
    ids: List<String?>,
    context: SyncLogger
): Boolean {
    val response = service.uploadTrashes(auth, ids) as SelfHostedSyncApiGson.DeleteEntriesResponseGson?
    if (response != null) {
        val status = response.getStatus()
        if (status != null) {
            context.log("Upload trashes | $status")
            // Only the exact status "ok" counts as success; a missing status returns false.
            return status == "ok"
        }
        return false
    }
    context.error("JSH-B0041")
    throw SyncAbortException("Syncing cancelled")
}
