/*
 * Uploads trash ids to the self-hosted sync service and reports whether the returned status equals
 * "ok".
 */
package unnamed

import com.bridaren.app.mvvm.service.SelfHostedSyncApiGson
import com.bridaren.app.mvvm.service.SelfHostedSyncApiService

suspend fun TrashUpload(
    service: SelfHostedSyncApiService,
    auth: SelfHostedSyncApiGson.Auth,
    ids: List<String>,
    context: SyncLogger
): Boolean {
    val response = service.uploadTrashes(auth, ids)
    // A null response reports an error code and throws to cancel syncing, while a null status just
    // returns false.
    if (response != null) {
        val status = response.status
        if (status != null) {
            context.log("Upload trashes | $status")
            return status == "ok"
        }
        return false
    }
    context.reportError("JSH-B0041")
    throw SyncCancelledException("Syncing cancelled")
}
