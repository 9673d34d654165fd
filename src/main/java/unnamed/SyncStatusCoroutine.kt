/*
 * Runs a sync-status request on the IO dispatcher, turns the returned status into a user-facing
 * message, and passes that message to onResult. Each known failure status picks its own string
 * resource, and "ok" yields "back". Any other status, or a null response, keeps the generic error
 * message.
 */
package unnamed

import android.content.Context
import com.bridaren.app.R
import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.service.SyncApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun syncStatusCoroutine(
        onResult: (result: String) -> Unit,
        activity: Context,
        bucketId: String,
        exportOptions: FirebaseUserManager,
        onSuccessListener: co5?,
        onErrorListener: df8?,
        selectedEntriesIds: co5?,
        startDate: co5,
        endDate: co5,
        emailAddress: co5,
        syncService: SyncApiService,
        passphrase: String,
        entryIds: JournalRef,
        journals: co5?,
        entryBlobs: co5?,
        fileKey: co5,
        requestState: co5,
    ) {
            // Only the blocking request runs on IO; the code after it, including onResult, runs
            // back in the caller's context.
            val oResponse = withContext(Dispatchers.IO) {
                 syncStatus(bucketId, exportOptions, onSuccessListener, onErrorListener, selectedEntriesIds, startDate, endDate, emailAddress, syncService, passphrase, entryIds, journals, entryBlobs, fileKey, requestState)
            }

            // This default is kept when no branch below matches, for example on an unrecognized
            // status.
            var msg = activity.getString(R.string.error_error)
            // A null result stays null, so every check falls through; a result of another type
            // throws ClassCastException.
            val response =  (oResponse as SyncApiGson.GenericResponseGson?)

            if (response?.status == "sync_drive_encrypted_invalid_passphrase") {
                msg = activity.getString(R.string.invalid_passphrase_long)    
            } else if (response?.status == "print_count_limit_exceeded") {
                msg = activity.getString(R.string.exceed_print_limit)    
            } else if (response?.status == "print_entries_count_zero") {
                msg = activity.getString(R.string.no_journal_entries_between_dates)    
            } else if (response?.status == "print_entries_count_limit_exceeded") {
                msg = activity.getString(R.string.exceed_print_entries_limit)    
            } else if (response?.status == "ok") {
                // Success returns the literal "back" rather than a resource string.
                msg = "back"
            }

            onResult(msg)
    }
