/*
 * Runs one sync pass for a linked self-hosted drive account and returns whether every step
 * succeeded. It reads credentials from the user manager, prepares optional encryption keys,
 * fetches the server URL and token, builds an API client and checks the drive's version. Then, in
 * fixed order, it fetches trashes, uploads local trashes and changes, fetches tag, file and entry
 * updates, and associates media files. One ok flag gates each step, so the first failure skips
 * every later step, and scope cancellation is checked between steps. The result is written to the
 * account as a status code and a sync date.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import com.bridaren.app.mvvm.service.ApiGson
import com.bridaren.app.mvvm.service.SelfHostedSyncApiGson
import com.bridaren.app.mvvm.service.SelfHostedSyncApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.security.PrivateKey
import java.security.PublicKey
import java.util.Date

/**
 * Returns true only when no step failed; missing credentials end the run early, and otherwise the
 * status is written once at the end.
 */
suspend fun selfHostedJourneyCloudSyncFlow(
    scope: CoroutineScope,
    account: LinkedAccount,
    sc: SyncContext,
) : Boolean {
    val context = sc.context as Context
    val userManager = sc.userManager
    val linkedAccountRepository = sc.linkedAccountRepository
    // A null account id becomes an empty string, so each later call gets a non-null id.
    val linkedAccountId = account.linkedAccountId.orEmpty()

    sc.log("Self Hosted Journey Sync V1 has started!")

    //
    // Step 1: Fetch Credentials
    //

    var ok = true
    var needsEncryption = false
    var privateKey : PrivateKey? = null
    var publicKeyObject : PublicKey? = null
    var publicKey : String? = null
    var baseUrl = ""
    var auth: SelfHostedSyncApiGson.Auth? = null
    val credentials = userManager.getIdToken()
    val authToken = userManager.getUserId()
    // If either value is missing, the run stops before any key or network work, recording
    // JSH-B0001 with the current time as the sync date.
    if (credentials.isNullOrEmpty() || authToken.isNullOrEmpty()) {
        sc.log("Unable to retrieve credentials.")
        linkedAccountRepository.setLastSyncStatus("JSH-B0001", linkedAccountId)
        linkedAccountRepository.setLastSyncDate(Date().time, linkedAccountId)
        return false
    }

    //
    // Setup the keys for encryption
    //
    needsEncryption = !account.encryptedPrivateKey.isNullOrBlank()
    // The private key is loaded only when both the encrypted key and the passphrase are present,
    // so a missing passphrase leaves it null even when encryption is needed.
    privateKey = if (account.encryptedPrivateKey != null && account.passphrase != null) {
        EntryDecryptor.loadPrivateKey(account.encryptedPrivateKey!!, account.passphrase!!)
    } else {
        null
    }
    publicKey = account.publicKey
    publicKeyObject = publicKey?.let { EntryDecryptor.parsePublicKey(it) }
    sc.log("Encrypted? $needsEncryption")
    sc.log("Got public key? ${(publicKeyObject != null)}")
    sc.log("Got private key? ${(privateKey != null)}")
    // Encrypted accounts need both keys, while unencrypted ones pass with either key or none. A
    // failure here reports JSH-B0002 but does not return, so the run falls through to the final
    // status write.
    if (needsEncryption && (privateKey == null || publicKeyObject == null)) {
        sc.log("Drive is locked. Please enter passphrase and try again.")
        sc.reportError("JSH-B0002")
        ok = false
    }

    // Bail out if job has been cancelled
    scope.ensureActive()

    var selfHostedInfo: ApiGson.SelfHostedDriveInfo? = null

    //
    // Fetch Self Hosted Info
    //
    if (ok) {
        sc.log("Fetching self hosted info")
        try {
            // The id token and account id are sent on the IO dispatcher to get the drive's server
            // address and token.
            selfHostedInfo = withContext(Dispatchers.IO) { sc.apiService.fetchSelfHostedInfo(credentials, linkedAccountId) }

            // Each of url, apiToken and syncDriveId must be non-blank; a missing value reports
            // JSH-B0003A, while a thrown exception reports JSH-B0003B.
            ok = if (selfHostedInfo == null || selfHostedInfo.url.isNullOrBlank() ||
                selfHostedInfo.apiToken.isNullOrBlank() ||
                selfHostedInfo.syncDriveId.isNullOrBlank()) {
                false
            } else {
                true
            }
            if (ok && selfHostedInfo != null) {
                baseUrl = selfHostedInfo.url ?: ""
                // The API token is a secret and is kept out of the log
                Log.d("SelfHostedJourneyCloudSyncFlow", "*** : ${selfHostedInfo.syncDriveId}")
                // This drive id and token pair is passed to every later server call.
                auth = SelfHostedSyncApiGson.Auth(selfHostedInfo.syncDriveId, selfHostedInfo.apiToken)
            }

            if (!ok) {
                sc.reportError("JSH-B0003A")
            }
        } catch (ex: Exception) {
            sc.log("! fetchSelfHostedInfo err ${ex.stackTraceToString()}")
            ok = false
            sc.reportError("JSH-B0003B")
        }
    }

    // Throws CancellationException if the scope's job was cancelled, so a cancelled run never
    // reaches the status write at the end.
    scope.ensureActive()

    //
    // Create the API Client
    //
    var apiService: SelfHostedSyncApiService? = null
    if (ok) {
        sc.log("Base URL: $baseUrl")
        apiService = SelfHostedSyncApiService(
            context,
            baseUrl
        )
    }

    scope.ensureActive()

    //
    // Perform Sync Drive info
    //
    var driveInfo: SelfHostedSyncApiGson.SyncDriveGson? = null
    if (ok && apiService != null && auth != null) {
        try {
            sc.log("Fetching sync drive")
            // The wildcard list requests all fields, and a null response, data or syncDrive counts
            // as failure JSH-B0004A.
            driveInfo = withContext(Dispatchers.IO) { apiService!!.fetchSyncDrive(auth, listOf("*"))?.data?.syncDrive }
            ok = (driveInfo != null)
            if (!ok) {
                sc.reportError("JSH-B0004A")
            }
            if (ok) {
                // Only drive versions up to 1 are accepted, and a missing version counts as 0; for
                // example, version 2 gives 1 >= 2, which is false, so JSH-B0004C is reported.
                ok = (1 >= (driveInfo?.version ?: 0))
            }
            if (!ok && driveInfo != null) {
                sc.reportError("JSH-B0004C")
            }
        } catch (ex: Exception) {
            sc.log("! fetchSyncDrive err ${ex.stackTraceToString()}")
            ok = false
            sc.reportError("JSH-B0004B")
        }
    }

    scope.ensureActive()

    //
    // Fetch Trashes
    //
    if (ok && apiService != null && auth != null) {
        sc.log("Fetching trashes")
        try {
            // From this step on, an exception only logs and clears ok; no error code is reported
            // here, so the final status comes from whatever sc.lastStatus holds.
            withContext(Dispatchers.IO) { FetchTrashesCoroutine(sc, linkedAccountId, apiService!!, auth).invoke(this) }
        } catch (ex: Exception) {
            sc.log("! fetchTrashes err ${ex.stackTraceToString()}")
            ok = false
        }
    }

    scope.ensureActive()

    //
    // Upload Entry Trashes
    //
    if (ok && apiService != null && auth != null) {
        sc.log("Uploading local trashes")
        try {
            withContext(Dispatchers.IO) { SelfHostedTrashUploadCoroutine(sc, linkedAccountId, apiService!!, auth).invoke(this) }
        } catch (ex: Exception) {
            sc.log("! uploadEntryTrashes err ${ex.stackTraceToString()}")
            ok = false
        }
    }

    scope.ensureActive()

    //
    // Upload new Entries and Updates
    //
    if (ok && apiService != null && auth != null) {
        sc.log("Uploading local changes")
        try {
            // The upload flow gets the drive info and both forms of the public key read above;
            // either key value may be null for unencrypted accounts.
            val task = SelfHostedSyncUploadFlow(
                driveInfo = driveInfo,
                sc = sc,
                linkedAccountId = linkedAccountId,
                service = apiService!!,
                auth = auth,
                publicKeyObject = publicKeyObject,
                publicKey = publicKey,
                context = context
            )
            withContext(Dispatchers.IO) { task.invoke(this) }
        } catch (ex: Exception) {
            sc.log("! uploadChanges err ${ex.stackTraceToString()}")
            ok = false
        }
    }

    scope.ensureActive()

    //
    // Fetch Tag Updates
    //
    if (ok && apiService != null && auth != null) {
        sc.log("Fetching tag updates")
        try {
            withContext(Dispatchers.IO) { TagsSyncCoroutine(sc, linkedAccountId, apiService!!, auth).invoke(this) }
        } catch (ex: Exception) {
            sc.log("! fetchTagUpdates err ${ex.stackTraceToString()}")
            ok = false
        }
    }

    scope.ensureActive()

    //
    // Fetch Files Updates
    //
    if (ok && apiService != null && auth != null) {
        sc.log("Fetching files updates")
        try {
            withContext(Dispatchers.IO) { FetchFilesUpdatesTask(sc, linkedAccountId, apiService!!, auth, context).invoke(this) }
        } catch (ex: Exception) {
            sc.log("! fetchFilesUpdates err ${ex.stackTraceToString()}")
            ok = false
        }
    }

    scope.ensureActive()

    //
    // Fetch Updates
    //
    if (ok && apiService != null && auth != null) {
        sc.log("Fetching updates")
        try {
            // The drive's entriesCount is converted to Int to seed the update fetch, and it is 0
            // when the drive info or its count is missing.
            val totalUpdatesFromTop = driveInfo?.entriesCount?.toInt() ?: 0
            // Only this step receives the private key, and it is started through invokeSuspend
            // rather than invoke.
            withContext(Dispatchers.IO) { FetchUpdatesCoroutine(sc, linkedAccountId, totalUpdatesFromTop, apiService!!, auth, privateKey).invokeSuspend() }
        } catch (ex: Exception) {
            sc.log("! fetchUpdates err ${ex.stackTraceToString()}")
            ok = false
        }
    }

    scope.ensureActive()

    //
    // Associate Files
    //
    if (ok && apiService != null && auth != null) {
        sc.log("Associate files")
        try {
            // Associating media files runs last, after tags, files and entries have been fetched.
            withContext(Dispatchers.IO) { associateMediaFiles(sc, linkedAccountId, apiService!!, auth, context) }
        } catch (ex: Exception) {
            sc.log("! associateFiles err ${ex.stackTraceToString()}")
            ok = false
        }
    }

    // Wrap it up

    sc.log("Sync Done, Okay? $ok...")
    sc.log("=======================")
    val error: String
    // On success an empty status and the current time are stored for the account.
    if (ok) {
        linkedAccountId.let {
            linkedAccountRepository.setLastSyncStatus("", it)
            linkedAccountRepository.setLastSyncDate(Date().time, it)
        }
    } else {
        error = sc.lastStatus
        linkedAccountId.let {
            // On failure the context's last status is stored, or JSH-B0000 when that status is
            // empty, and the sync date is written either way.
            linkedAccountRepository.setLastSyncStatus(error.ifEmpty { "JSH-B0000" }, it)
            linkedAccountRepository.setLastSyncDate(Date().time, it)
        }
    }

    return ok
}
