package unnamed

import android.os.Environment
import android.util.Log
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import com.bridaren.app.worker.SyncWorker
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.concurrent.CancellationException

/**
 * Runs each linked account in prioritized order; cancellation returns failure, and the log writer
 * is closed on every exit path.
 */
suspend fun SyncWorker.runSync(): Result {
    Log.d(TAG, "Sync worker starts")

    val dataMap = mutableMapOf<String, Any>()
    var writer: BufferedWriter? = null
    return try {
        val logFile = File(context.getExternalFilesDir(null), "log.txt").takeIf { 
            Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED 
        }
        
        // Writing an empty string truncates the log before the writer below opens it in append
        // mode, so each run starts a fresh log.
        logFile?.let { file ->
            try {
                FileIo.write(file, "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // If the storage is not mounted, logFile is null and the !! throws inside this try, so
        // writer becomes null and the sync continues without file logging.
        writer = try {
            BufferedWriter(
                OutputStreamWriter(
                    FileOutputStream(logFile!!, true),
                    CharsetHolder.charset
                ), 8192
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        log(writer, "!!! Sync worker on create is here!")

        val linkedAccounts = linkedAccountRepository.getAllLinkedAccountsWithPrioritizedSync()
        if (linkedAccounts.isEmpty()) {
            log(writer, "Sync worker: No linked accounts. Nothing to do.")
            return Result.success()
        }

        // Every account is first published as progress {0, 0, 1}; after its sync the entry becomes
        // {0, 0, 0}, so observers can tell finished accounts from pending ones.
        linkedAccounts.forEach { dataMap[it.linkedAccountId.toString()] = intArrayOf(0, 0, 1) }
        val progressData = Data.Builder().apply { putAll(dataMap) }.build()
        setProgress(progressData)

        val targetOrderList = linkedAccounts.map { it.linkedAccountId }
        log(writer, "Sync worker: In this order ${targetOrderList.joinToString(", ")}")

        // Without a blog URL the worker stops after publishing the initial progress and still
        // reports success.
        if (userManager.getBlogUrl() == null) {
            return Result.success()
        }

        for (account in linkedAccounts) {
            if (account.pauseSync == true) {
                log(writer, "Sync worker: This cloud service [${account.linkedAccountId}] has paused sync. Skipping...")
                continue
            }

            val syncLogger = when (account.src) {
                "drive" -> GoogleDriveSync(
                    context, writer, userManager, apiService, linkedAccountRepository,
                    journalRepository, mediaRepository, tagRepository, toBeDownloadedRepository,
                    trashRepository,
                    LinkedAccountSyncTask(dataMap, account, this, null, 0)
                )
                "self" -> SyncContext(
                    context, writer, userManager, apiService, linkedAccountRepository,
                    journalRepositoryV2, tagRepositoryV2, tagWordBagRepositoryV2, 
                    mediaRepositoryV2, trashRepositoryV2,
                    SyncWorkerSnapshotHandler(this@runSync, 1),
                    LinkedAccountSyncTask(dataMap, account, this, null, 2)
                )
                "sync" -> SyncContext2(
                    context, writer, userManager, syncApiService, linkedAccountRepository,
                    journalRepositoryV2, tagRepositoryV2, tagWordBagRepositoryV2, 
                    mediaRepositoryV2, trashRepositoryV2,
                    SyncWorkerSnapshotHandler(this@runSync, 0),
                    LinkedAccountSyncTask(dataMap, account, this, null, 1),
                )
                else -> null
            }

            // Handle null syncLogger
            if (syncLogger == null) {
                log(writer, "Sync worker: This cloud service [${account.src}] type is not supported. Skipping...")
                continue
            }

            // Accounts whose last status is B0012 are skipped without a log line, unlike paused or
            // unsupported ones.
            if (account.lastSyncStatus == "B0012") {
                continue
            }

            if (!SyncPreferences.of(context).enabled) {
                continue
            }

            val accountId = account.linkedAccountId
            if (accountId.isNullOrBlank()) continue

            log(writer, "Sync worker: Syncing Starts [${account.src}]...")

            // Only SyncAbortException is caught here, so one aborted account does not stop the
            // others; any other exception leaves the loop.
            try {
                syncLogger.syncAccount(account)
            } catch (e: SyncAbortException) {
                e.printStackTrace()
            }

            // Skipped accounts never reach this line and keep their {0, 0, 1} progress entry.
            dataMap[account.linkedAccountId.toString()] = arrayOf(0, 0, 0)
            val dataAfterSync = Data.Builder().apply { putAll(dataMap) }.build()
            setProgress(dataAfterSync)
        }

        Result.success()
    } catch (e: CancellationException) {
        try {
            // Cancels any running snapshot task; an exception from it must not replace the failure
            // result.
            snapshot?.task?.cancel()
        } catch (ignored: Exception) {
        }

        log(writer, "!!! Sync worker cancelled")
        Result.failure()
    } finally {
        // Runs on early returns too, so the end marker is written even when there are no linked
        // accounts.
        log(writer, "!!! Sync worker ends")
        writer?.let {
            try {
                it.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
