package unnamed

import com.bridaren.app.mvvm.models.entity.LinkedAccount
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.drive.Drive
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.json.JSONException

/**
 * The Google Drive sync of one linked account (the block that GoogleDriveSync runs): the files
 * first listed on the account's first sync are fetched, trashed journals deleted on Drive, unsynced
 * journals and their media uploaded, then Drive's changes applied.
 */
suspend fun syncGoogleDrive(scope: CoroutineScope, account: LinkedAccount, manager: GoogleDriveSync): Boolean {
    val repository = manager.linkedAccountRepository
    // A null account id becomes an empty string, which is then used as the credential account
    // name and as the repository key.
    val accountId = account.linkedAccountId ?: ""
    manager.log("Google Drive V3 has started!")
    val scopes = ArrayList<String>()
    scopes.add("https://www.googleapis.com/auth/drive.appdata")
    manager.log("Credential is " + accountId)
    manager.log("Account - " + accountId)
    val drive: Drive
    try {
        val credential = GoogleDriveTokenProvider()
        credential.retryPolicy = ExponentialBackOff()
        credential.accountName = accountId
        credential.userManager = manager.userManager
        credential.apiService = manager.apiService
        drive = DriveHelper.createDrive(credential)
        manager.log("Got service")
    } catch (e: IOException) {
        e.printStackTrace()
        manager.log(e.message ?: "")
        manager.log("Problem connecting.")
        // The scope check runs before the repository writes, so a cancelled scope can leave
        // the status and date unwritten.
        scope.ensureActive()
        repository.setLastSyncStatus("B0002", accountId)
        repository.setLastSyncDate(Date().time, accountId)
        return false
    }
    // Each failing step records its error code; the last recorded code becomes the sync status.
    var success = withContext(Dispatchers.IO) { DriveFileSyncCoroutine(manager, accountId, drive)(this) }
    // Each step runs only if all earlier steps succeeded; after a failure, every later check
    // reports its own code as well, so the last code reported decides the stored status.
    if (!success) {
        manager.reportError("B0004")
    } else {
        success = withContext(Dispatchers.IO) { DriveSyncTask(manager, accountId, drive, 0).invoke(this) }
    }
    if (!success) {
        manager.reportError("B0005B")
    } else {
        success = try {
            withContext(Dispatchers.IO) { DriveSyncTask(manager, accountId, drive, 1).invoke(this) }
        } catch (e: JSONException) {
            e.printStackTrace()
            manager.log(e.message ?: "")
            manager.reportError("B0005")
            false
        }
    }
    if (!success) {
        manager.reportError("B0006")
    } else {
        success = withContext(Dispatchers.IO) { driveChangesSyncCoroutine(manager, accountId, drive, this) }
    }
    // This is checked before writing the final status, on both the success and failure paths.
    scope.ensureActive()
    return if (success) {
        repository.setLastSyncStatus("", accountId)
        repository.setLastSyncDate(Date().time, accountId)
        true
    } else {
        val errorCode = manager.lastStatus
        // An empty error code is stored as B0000, so a failed sync never saves the empty
        // status that marks success.
        repository.setLastSyncStatus(if (errorCode.length == 0) "B0000" else errorCode, accountId)
        repository.setLastSyncDate(Date().time, accountId)
        false
    }
}
