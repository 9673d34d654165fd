/*
 * Uploads trash entries through the sync API and returns whether the server answered with the
 * status "ok".
 */
package unnamed

internal class UploadTrashesCoroutine(private val repository: JourneySyncContext,
                                      private val apiKey: String,
                                      private val deviceId: String,
                                      private val trashes: List<String>) {

    private var started = false

    suspend operator fun invoke(): Boolean {
        started = true
        val call = repository.syncApiService.uploadTrashes(apiKey, deviceId, trashes)
        val trashesRes = call
        if (trashesRes != null) {
            val str = trashesRes.status
            if (str != null) {
                val status = str
                repository.log("Upload trashes | $status")
                // Any other status, for example "error", is still logged but gives false.
                return status == "ok"
            }
            // A response without a status gives false without logging.
            return false
        } else {
            // A null response is reported with an error code and aborts the sync with an exception
            // instead of returning false.
            repository.reportError("JCS-B0041")
            throw SyncCancelledException("Syncing cancelled")
        }
    }
}
