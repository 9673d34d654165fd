/*
 * WorkManager job that syncs each linked account in turn, in the priority order the repository
 * returns, choosing a sync engine per account from its src value. runSync opens a per-run log
 * file, publishes a progress map keyed by account id, then calls syncAccount for each eligible
 * account and marks it done in the map. The same dataMap and the worker itself go to every
 * LinkedAccountSyncTask, so engines can update progress through them. writeLog mirrors each
 * message to Logcat and, when a writer exists, to the file.
 */
package com.bridaren.app.worker

import android.content.Context
import android.os.Environment
import android.util.Log
import androidx.preference.PreferenceManager
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.google.firebase.storage.UploadTask
import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import com.bridaren.app.mvvm.models.repository.MediaRepository
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2
import com.bridaren.app.mvvm.models.repository.TagRepository
import com.bridaren.app.mvvm.models.repository.TagRepositoryV2
import com.bridaren.app.mvvm.models.repository.TagWordBagRepositoryV2
import com.bridaren.app.mvvm.models.repository.ToBeDownloadedRepository
import com.bridaren.app.mvvm.models.repository.TrashRepository
import com.bridaren.app.mvvm.models.repository.TrashRepositoryV2
import com.bridaren.app.mvvm.service.ApiService
import com.bridaren.app.mvvm.service.SyncApiService
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FirebaseUserManager
import unnamed.GoogleDriveSync
import unnamed.LinkedAccountSyncTask
import unnamed.SyncCancelledException
import unnamed.SyncContext
import unnamed.JourneySyncContext
import unnamed.SyncWorkerSnapshotHandler
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.concurrent.CancellationException

@HiltWorker
class SyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val session : FirebaseUserManager,
    private val linkedAccountRepository: LinkedAccountRepository,
    private val journalRepository: JournalRepository,
    private val mediaRepository: MediaRepository,
    private val toBeDownloadedRepository: ToBeDownloadedRepository,
    private val trashRepository: TrashRepository,
    private val tagRepository: TagRepository,
    private val apiService: ApiService,
    private val journalRepositoryV2: JournalRepositoryV2,
    private val tagRepositoryV2: TagRepositoryV2,
    private val tagWordBagRepositoryV2: TagWordBagRepositoryV2,
    private val mediaRepositoryV2: MediaRepositoryV2,
    private val trashRepositoryV2: TrashRepositoryV2,
    private val syncApiService: SyncApiService
    ) : CoroutineWorker(context, params) {

    /**
     * Holds an upload snapshot; nothing in this class assigns it, and it is read only to cancel
     * that upload when the worker is cancelled.
     */
    var lastSnapshot: UploadTask.TaskSnapshot? = null
    private val TAG = "SyncWorker"

    /**
     * Runs the sync of every linked account on the IO dispatcher.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            runSync()
        } catch (e: Exception) {
            // The writer is null here because runSync's writer is local and already closed in its
            // finally block, so this message reaches Logcat only.
            writeLog(null, "SyncWorker doWork() exception: ${e.message}")
            Result.failure()
        }
    }

    /**
     * Returns success when there are no accounts or no id token, or when the loop finishes, and
     * failure on cancellation; any other exception leaves through the finally block to doWork.
     */
    private suspend fun runSync(): Result {
        Log.d(TAG, "Sync worker starts")

        val dataMap = mutableMapOf<String, Any>()
        var writer: BufferedWriter? = null
        return try {
            // When external storage isn't mounted the file is null; the !! below then throws
            // inside the try, so writer stays null and logs go only to Logcat.
            val logFile = File(applicationContext.getExternalFilesDir(null), "log.txt").takeIf { 
                Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED 
            }

            logFile?.let { file ->
                try {
                    // Empties the previous run's log so the file holds one run; the writer then
                    // opens it in append mode.
                    file.writeText("")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            writer = try {
                BufferedWriter(
                    OutputStreamWriter(
                        FileOutputStream(logFile!!, true),
                        Charsets.UTF_8
                    ), 8192
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            writeLog(writer, "!!! Sync worker on create is here!")

            val linkedAccounts = linkedAccountRepository.getAllLinkedAccountsWithPrioritizedSync()
            if (linkedAccounts.isEmpty()) {
                writeLog(writer, "Sync worker: No linked accounts. Nothing to do.")
                return Result.success()
            }

            // Every account, paused or not, starts with the triple 0,0,1, and after its sync pass
            // its entry becomes 0,0,0, so observers can tell which accounts are still pending.
            linkedAccounts.forEach { dataMap[it.linkedAccountId.toString()] = intArrayOf(0, 0, 1) }
            val progressData = Data.Builder().apply { putAll(dataMap) }.build()
            setProgress(progressData)

            val targetOrderList = linkedAccounts.map { it.linkedAccountId }
            writeLog(writer, "Sync worker: In this order ${targetOrderList.joinToString(", ")}")

            // Without an id token no account is synced, but the job still reports success and the
            // initial progress stays published.
            if (session.getIdToken() == null) {
                return Result.success()
            }

            for (account in linkedAccounts) {
                // pauseSync is nullable, so only an explicit true skips the account; null counts
                // as not paused.
                if (account.pauseSync == true) {
                    writeLog(writer, "Sync worker: This cloud service [${account.linkedAccountId}] has paused sync. Skipping...")
                    continue
                }

                // drive uses the older repositories and ApiService; self and sync share the V2
                // repositories and differ in API service and in the snapshot handler's second
                // argument.
                val syncLogger = when (account.src) {
                    "drive" -> GoogleDriveSync(
                        applicationContext, writer, session, apiService, linkedAccountRepository,
                        journalRepository, mediaRepository, tagRepository, toBeDownloadedRepository,
                        trashRepository,
                        LinkedAccountSyncTask(dataMap, account, this@SyncWorker)
                    )
                    "self" -> SyncContext(
                        applicationContext, writer, session, apiService, linkedAccountRepository,
                        journalRepositoryV2, tagRepositoryV2, tagWordBagRepositoryV2,
                        mediaRepositoryV2, trashRepositoryV2,
                        SyncWorkerSnapshotHandler(this, 1),
                        LinkedAccountSyncTask(dataMap, account, this@SyncWorker)
                    )
                    "sync" -> JourneySyncContext(
                        applicationContext, writer, session, syncApiService, linkedAccountRepository,
                        journalRepositoryV2, tagRepositoryV2, tagWordBagRepositoryV2,
                        mediaRepositoryV2, trashRepositoryV2,
                        SyncWorkerSnapshotHandler(this, 0),
                        LinkedAccountSyncTask(dataMap, account, this@SyncWorker),
                    )
                    else -> null
                }

                // Handle null syncLogger
                if (syncLogger == null) {
                    writeLog(writer, "Sync worker: This cloud service [${account.src}] type is not supported. Skipping...")
                    continue
                }

                // An account whose last sync status equals this code is skipped before any sync
                // work.
                if (account.lastSyncStatus == "B0012") {
                    continue
                }

                // The "sync" setting (on unless turned off) lets accounts sync at all.
                if (!PreferenceManager.getDefaultSharedPreferences(applicationContext).getBoolean("sync", true)) {
                    // The preference is reread for every account, so a change during the run
                    // affects the accounts that follow.
                    continue
                }

                val accountId = account.linkedAccountId
                // A null or blank id skips the account without touching its progress entry.
                if (accountId.isNullOrBlank()) continue

                writeLog(writer, "Sync worker: Syncing Starts [${account.src}]...")

                // A SyncCancelledException stops only this account; the loop moves on and still
                // marks it done, while any other exception from syncAccount ends the whole run.
                try {
                    syncLogger.syncAccount(account)
                } catch (e: SyncCancelledException) {
                    e.printStackTrace()
                }

                dataMap[account.linkedAccountId.toString()] = arrayOf(0, 0, 0)
                // A new Data is built from the whole map each time, because setProgress replaces
                // the previous progress instead of merging into it.
                val dataAfterSync = Data.Builder().apply { putAll(dataMap) }.build()
                setProgress(dataAfterSync)
            }

            Result.success()
        } catch (e: CancellationException) {
            // Coroutine cancellation arrives as this exception type; the running upload is
            // cancelled as well, and any error while doing so is ignored.
            try {
                lastSnapshot?.task?.cancel()
            } catch (ignored: Exception) {
            }

            writeLog(writer, "!!! Sync worker cancelled")
            Result.failure()
        } finally {
            // Runs on every exit, including the early returns, so the end marker is written and
            // then flushed by close.
            writeLog(writer, "!!! Sync worker ends")
            writer?.let {
                try {
                    it.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun writeLog(writer: BufferedWriter?, message: String) {
        Log.d(TAG, message)
        // Write errors are printed and swallowed so logging never interrupts the sync.
        try {
            writer?.write("$message\n")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
