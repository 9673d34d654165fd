/*
 * Runs one full sync pass for a single linked account: it checks stored credentials, unlocks the
 * account's keys, then runs nine remote steps in a fixed order, from the profile fetch through
 * trash, upload, tag, file and entry updates to file association. A single isSyncOkay flag gates
 * the steps, so the first failure skips every later step, while the cancellation checks still run
 * between them. Each step hands the same blogUrl, account ids and context to a helper, and all but
 * the invalidation call run on the IO dispatcher. The pass ends by writing a status and a
 * timestamp to the linked account repository and returning whether all steps succeeded.
 */
package unnamed

import android.content.Context
import com.google.firebase.storage.UploadTask
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import com.bridaren.app.mvvm.service.SyncApiGson
import java.security.PrivateKey
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Holds only the account and its context, so each call to sync starts with fresh local state.
 */
class LinkedAccountSync(private val account: LinkedAccount, private val s: JourneySyncContext) {

    /**
     * Returns true only when every step succeeds. If jobScope is cancelled, the ensureActive
     * checks between steps throw outside any try block, so sync exits without writing a status or
     * a date.
     */
    suspend fun sync(jobScope: CoroutineScope): Boolean {
        val preferences = s.preferences
        // The cast throws if the context is not an Android Context, before anything is logged.
        val context = s.context as Context
        val linkedAccountRepository = s.linkedAccountRepository

        val linkedAccountId   = account.id
        // Falls back to an empty string when the account has no linkedAccountId. This value, not
        // id, keys every repository write and is passed to each step helper.
        val actualAccountId   = account.linkedAccountId ?: ""

        s.log("Journey Sync V1 has started!")

        val blogUrl           = preferences.getIdToken()
        val primaryAccountId  = preferences.getUserId()

        // Missing credentials end the pass before any key loading or network call, but the status
        // and date are still stamped so the failure is recorded.
        if (blogUrl.isNullOrEmpty() || primaryAccountId.isNullOrEmpty()) {
            s.log("Unable to retrieve credentials.")
            linkedAccountRepository.setLastSyncStatus("JCS-B0001", actualAccountId)
            linkedAccountRepository.setLastSyncDate(Date().time, actualAccountId)
            return false
        }

// Load encryption keys
        val privateKey: PrivateKey? = if (account.encryptedPrivateKey != null && account.passphrase != null) {
            // Loading is attempted only when both the encrypted key and the passphrase are
            // present. Otherwise privateKey stays null.
            EntryDecryptor.loadPrivateKey(account.encryptedPrivateKey!!, account.passphrase!!)
        } else null

        val publicKeyStr = account.publicKey
        val publicKey = publicKeyStr?.let { EntryDecryptor.parsePublicKey(it) }
        // Encryption is judged by the encrypted key alone. An account that has an encrypted key
        // but no passphrase counts as encrypted with a null private key, and the check below turns
        // that into a failed sync.
        val isAccountEncrypted = !account.encryptedPrivateKey.isNullOrBlank()

        s.log("Encrypted? $isAccountEncrypted")
        s.log("Got public key? ${publicKey != null}")
        s.log("Got private key? ${privateKey != null}")

        var isSyncOkay = true

// An encrypted account without usable keys marks the sync as failed
        if (isAccountEncrypted && (privateKey == null || publicKey == null)) {
            s.log("Drive is locked. Please enter passphrase and try again.")
            // Because every later step is skipped, this reported code is what the final block
            // saves, unless it is replaced by a later report.
            s.reportError("JCS-B0002")
            isSyncOkay = false
        }

        // Throws if jobScope was cancelled, which stops the pass before the first network call.
        // The same check repeats between every step.
        jobScope.ensureActive()

        // ---------------------------------------------------------------------------------
        // STEP 1: FETCH PROFILE
        // ---------------------------------------------------------------------------------
        var profile: SyncApiGson.AccountResponseGson? = null
        if (isSyncOkay) {
            s.log("Fetching profile")
            try {
                profile = withContext(Dispatchers.IO) {
                    // A null response and a null data field both leave profile null, and that
                    // fails this step.
                    s.syncApiService.fetchAccount(blogUrl, linkedAccountId, listOf("*"))?.data
                }
                isSyncOkay = profile != null
                if (!isSyncOkay) {
                    // No profile was returned
                    s.reportError("JCS-B0003A")
                }
            } catch (e: Exception) {
                s.log("! fetchProfile err ${e.stackTraceToString()}")
                s.reportError("JCS-B0003B")
                isSyncOkay = false
            }
        }

        jobScope.ensureActive()

        // ---------------------------------------------------------------------------------
        // STEP 2: FETCH TRASHES
        // ---------------------------------------------------------------------------------
        if (isSyncOkay) {
            s.log("Fetching trashes")
            try {
                withContext(Dispatchers.IO) {
                    // Only the profile fetch and the key check report their own codes. Failures
                    // here and in later steps only clear the flag, which leaves the final block to
                    // use whatever status was last reported.
                    TrashSyncCoroutine(s, actualAccountId, blogUrl, linkedAccountId)(this)
                }
            } catch (e: Exception) {
                s.log("! fetchTrashes err ${e.stackTraceToString()}")
                isSyncOkay = false
            }
        }

        jobScope.ensureActive()

        // ---------------------------------------------------------------------------------
        // STEP 3: UPLOAD ENTRY TRASHES
        // ---------------------------------------------------------------------------------
        if (isSyncOkay) {
            s.log("Uploading local trashes")
            try {
                withContext(Dispatchers.IO) {
                    TrashSyncJob(s, actualAccountId, blogUrl, linkedAccountId).invoke(this)
                }
            } catch (e: Exception) {
                s.log("! uploadEntryTrashes err ${e.stackTraceToString()}")
                isSyncOkay = false
            }
        }

        jobScope.ensureActive()

        // ---------------------------------------------------------------------------------
        // STEP 4: INVALIDATE ACCOUNT
        // ---------------------------------------------------------------------------------
        if (isSyncOkay) {
            s.log("Invalidating accounts")
            try {
                s.syncApiService.invalidateAccount(blogUrl, linkedAccountId)
            } catch (e: Exception) {
                s.log("! invalidateAccount err ${e.stackTraceToString()}")
                isSyncOkay = false
            }
        }

        jobScope.ensureActive()

        // ---------------------------------------------------------------------------------
        // STEP 5: UPLOAD CHANGES (PUSH)
        // ---------------------------------------------------------------------------------
        if (isSyncOkay) {
            s.log("Uploading local changes")
            try {
                // Forwards each upload snapshot to the context's progress listener.
                val sendPushNotification: (UploadTask.TaskSnapshot) -> Unit = { s.progressListener.invoke(it) }
                withContext(Dispatchers.IO) {
                    // The uploader receives the profile from step 1 and publicKey, which is null
                    // whenever the account has no public key string.
                    JournalCloudUploader(
                        s,
                        publicKey,
                        linkedAccountId,
                        publicKeyStr,
                        blogUrl,
                        actualAccountId,
                        context,
                        profile,
                        primaryAccountId,
                        sendPushNotification
                    ).uploadChanges(this)
                }
            } catch (e: Exception) {
                s.log("! uploadChanges err ${e.stackTraceToString()}")
                isSyncOkay = false
            }
        }

        jobScope.ensureActive()

        // ---------------------------------------------------------------------------------
        // STEP 6: FETCH TAG UPDATES
        // ---------------------------------------------------------------------------------
        if (isSyncOkay) {
            s.log("Fetching tag updates")
            try {
                withContext(Dispatchers.IO) {
                    JourneyTagsSyncCoroutine(s, actualAccountId, blogUrl, linkedAccountId).run(this)
                }
            } catch (e: Exception) {
                s.log("! fetchTagUpdates err ${e.stackTraceToString()}")
                isSyncOkay = false
            }
        }

        jobScope.ensureActive()

        // ---------------------------------------------------------------------------------
        // STEP 7: FETCH FILE UPDATES
        // ---------------------------------------------------------------------------------
        if (isSyncOkay) {
            s.log("Fetching files updates")
            try {
                withContext(Dispatchers.IO) {
                    FilesSyncTask(s, actualAccountId, blogUrl, linkedAccountId, context).invokeSuspend(this)
                }
            } catch (e: Exception) {
                s.log("! fetchFilesUpdates err ${e.stackTraceToString()}")
                isSyncOkay = false
            }
        }

        jobScope.ensureActive()

        // ---------------------------------------------------------------------------------
        // STEP 8: FETCH UPDATES
        // ---------------------------------------------------------------------------------
        if (isSyncOkay) {
            s.log("Fetching updates")
            try {
                // Reaching this step means step 1 returned a profile, but entriesCount may still
                // be absent. For example, a missing count passes -1, and a count of 42 passes 42.
                val count = profile?.entriesCount?.toInt() ?: -1
                withContext(Dispatchers.IO) {
                    // privateKey is passed as loaded above, so it is null unless both the
                    // encrypted key and the passphrase were present.
                    DriveSyncCoroutine(s, actualAccountId, count, blogUrl, linkedAccountId, privateKey).run(this)
                }
            } catch (e: Exception) {
                s.log("! fetchUpdates err ${e.stackTraceToString()}")
                isSyncOkay = false
            }
        }

        // This two-second pause runs even after a failed step, because it sits outside the
        // isSyncOkay checks.
        delay(2000)

        jobScope.ensureActive()

        // ---------------------------------------------------------------------------------
        // STEP 9: ASSOCIATE FILES
        // ---------------------------------------------------------------------------------
        if (isSyncOkay) {
            s.log("Associate files")
            try {
                withContext(Dispatchers.IO) {
                    // Runs last, after steps 7 and 8 have fetched file and entry updates.
                    s.associateFiles(actualAccountId, blogUrl, linkedAccountId, context)
                }
            } catch (e: Exception) {
                s.log("! associateFiles err ${e.stackTraceToString()}")
                isSyncOkay = false
            }
        }

        s.log("Sync Done, Okay? $isSyncOkay...")
        s.log("=======================")

        // Both outcomes stamp the sync date. They differ only in the status written and the value
        // returned.
        if (isSyncOkay) {
            // Clear the last error
            linkedAccountRepository.setLastSyncStatus("", actualAccountId)
            linkedAccountRepository.setLastSyncDate(Date().time, actualAccountId)
            return true
        } else {
            // Save the current error, or a generic one if none was reported
            val error = s.lastStatus

            // For example, a locked drive saves the code reported earlier. A failed tag fetch
            // reports nothing itself, so it saves the generic code when lastStatus is empty.
            linkedAccountRepository.setLastSyncStatus(if(error.isEmpty())"JCS-B0000" else error, actualAccountId)
            linkedAccountRepository.setLastSyncDate(Date().time, actualAccountId)
            return false
        }
    }
}
