/*
 * Runs a sync pass over the linked accounts, one after another in the order the repository returns
 * them. For each account it builds a Drive-based task or a sync-API task, chosen by the account's
 * src field, inside runBlocking. Each run empties the sync log file and keeps one buffered writer
 * open for itself and the tasks, while appendToLogFile writes its own lines through short-lived
 * writers. An AtomicBoolean stops runs from overlapping. SyncStatusTracker is told when syncing
 * starts and stops, the device id, and which accounts finished.
 */
package com.bridaren.app.sync

import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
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
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.Writer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import util.FileUtils
import util.FirebaseHelper
import util.MimeFileUtils
import util.NetworkHelper

class SyncService : BaseSyncService("") {

    // Latest upload snapshot, cancelled when the service is destroyed
    private var lastSnapshot: UploadTask.TaskSnapshot? = null

    /**
     * apiService is passed only to DriveSyncTask, and syncApiService only to SyncApiSyncTask.
     */
    lateinit var apiService: ApiService
    lateinit var syncApiService: SyncApiService
    lateinit var firebaseHelper: FirebaseHelper

    lateinit var linkedAccountRepository: LinkedAccountRepository
    /**
     * These V1 repositories go only to DriveSyncTask; the V2 set below goes only to
     * SyncApiSyncTask.
     */
    lateinit var journalRepository: JournalRepository
    lateinit var mediaRepository: MediaRepository
    lateinit var tagRepository: TagRepository
    lateinit var toBeDownloadedRepository: ToBeDownloadedRepository
    lateinit var trashRepository: TrashRepository

    lateinit var journalRepository2: JournalRepositoryV2
    lateinit var tagRepositoryV2: TagRepositoryV2
    lateinit var mediaRepositoryV2: MediaRepositoryV2
    lateinit var tagWordBagRepositoryV2: TagWordBagRepositoryV2
    lateinit var trashRepositoryV2: TrashRepositoryV2

    private val syncInProgress = AtomicBoolean(false)
    private val TAG = "SyncService"


    /**
     * The path is looked up first, but null is returned when logging is disabled, so callers'
     * file!! throws a NullPointerException that their catch blocks absorb.
     */
    private fun getLogFile(context: Context): File? {
        val file = FileUtils.getSyncLogFile(context)
        return if (!MimeFileUtils.isLoggingEnabled()) null else file
    }

    /**
     * Always logs to Logcat. The file write is skipped for a null writer, and write errors are
     * printed and ignored, so logging cannot abort a sync. Because callers pass buffered writers,
     * text reaches the file only on flush or close.
     */
    private fun writeToWriter(writer: Writer?, message: String) {
        Log.d(TAG, message)
        if (writer != null) {
            try {
                writer.write(message + "\n")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun appendToLogFile(message: String) {
        Log.d(TAG, message)
        var writer: Writer? = null
        try {
            val file = getLogFile(applicationContext)
            // Each call opens the file in append mode and closes it again, so these lines can
            // interleave with the writer held open by handleIntent. A newline is added after
            // each message.
            writer = OutputStreamWriter(FileOutputStream(file!!, true), Charsets.UTF_8).buffered()
            writer.write(message + "\n")
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                writer?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun handleIntent(intent: Intent?) {
        val file = getLogFile(applicationContext)
        if (file != null) {
            try {
                // Truncating here means each run's log holds only that run's lines; with logging
                // disabled nothing is truncated.
                file.writeText("")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        var writer: BufferedWriter? = null
        try {
            // With logging disabled, file is null and this throws. The exception is caught and
            // writer stays null, so the run's messages go only to Logcat.
            writer = OutputStreamWriter(FileOutputStream(file!!, true), Charsets.UTF_8).buffered()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        writeToWriter(writer, "!!! Sync service on create is here!")

        // With no linked accounts the method returns before touching the in-progress flag or the
        // status tracker. The writer opened above is closed on this path.
        val linkedAccounts = linkedAccountRepository.getAllLinkedAccountsWithPrioritizedSync()
        if (linkedAccounts.isEmpty()) {
            try { writer?.close() } catch (e: Exception) { e.printStackTrace() }
            return
        }

        // getAndSet claims the flag atomically, so a second run that arrives while one is active
        // logs and returns without syncing. The flag is cleared at the end of each run and in
        // onDestroy.
        if (syncInProgress.getAndSet(true)) {
            writeToWriter(writer, "Sync service: There is an ongoing sync, skipping")
            try { writer?.close() } catch (e: Exception) { e.printStackTrace() }
            return
        }

        runBlocking {
            SyncStatusTracker.getInstance().setSyncing(true)
            writeToWriter(writer, "Sync service: In this order ${linkedAccounts.map { it.linkedAccountId }.joinToString(", ")}")

            // If there is no user id, no account is synced, but the tracker and flag are still
            // reset and the writer is closed below.
            val localUserId = firebaseHelper.getUserId()
            val deviceId = dj.c_2.a.d().toString()

            SyncStatusTracker.getInstance().setSyncId(deviceId)

            if (localUserId != null) {
                // return@forEach only skips to the next account. The checks run in order: paused,
                // unsupported src, the status code, then network and id.
                linkedAccounts.forEach { item ->
                    if (item.pauseSync == true) {
                        appendToLogFile("Sync service: This cloud service [${item.linkedAccountId}] has paused sync. Skipping...")
                        return@forEach
                    }

                    // For example, src "drive" yields DriveSyncTask with the V1 repositories, and
                    // "sync" yields SyncApiSyncTask with the V2 repositories. The sync task also
                    // gets a callback that stores its latest upload snapshot so onDestroy can
                    // cancel it. Any other value, including null, yields null.
                    val svc = when (item.src) {
                        "drive" -> DriveSyncTask(
                            applicationContext,
                            deviceId, writer, firebaseHelper, apiService,
                            linkedAccountRepository, journalRepository, mediaRepository, tagRepository, toBeDownloadedRepository, trashRepository
                        )
                        "sync" -> SyncApiSyncTask(
                            applicationContext,
                            deviceId, writer, firebaseHelper, syncApiService,
                            linkedAccountRepository, journalRepository2, tagRepositoryV2, tagWordBagRepositoryV2, mediaRepositoryV2, trashRepositoryV2,
                            {
                                lastSnapshot = it
                            }
                        )
                        else -> null
                    }

                    if (svc == null) {
                        appendToLogFile("Sync service: This cloud service [${item.src}] type is not supported. Skipping...")
                        return@forEach
                    }

                    // Accounts whose last status equals this code are skipped without being marked
                    // done in the tracker, as are paused, unsupported, offline or blank-id
                    // accounts.
                    if (item.lastSyncStatus == "B0012") {
                        return@forEach
                    }

                    // Network state is read again for each account, so losing the connection
                    // partway through a run skips the remaining accounts.
                    val isOnline = NetworkHelper.getNetworkState(applicationContext).first!!
                    if (isOnline && !item.linkedAccountId.isNullOrBlank()) {
                        appendToLogFile("Sync service: Syncing Starts [${item.src}]...")

                        try {
                            svc.sync(item)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The account is marked done even when sync threw an exception.
                        SyncStatusTracker.getInstance().markAccountDone(item.linkedAccountId)
                    }
                }
            }

            // The tracker is switched off before the flag is released; closing the writer
            // afterwards flushes the lines buffered during the run.
            SyncStatusTracker.getInstance().setSyncing(false)
            syncInProgress.set(false)
            try {
                writer?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returning null means clients cannot bind to this service; it only runs when started.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        try {
            // Cancels an upload still in progress from the last recorded snapshot; any error is
            // ignored so that the flag reset and the log line below still run.
            lastSnapshot?.task?.cancel()
        } catch (e: Exception) {}
        
        // Cleared even if handleIntent is still running, so a later call on this instance is not
        // blocked by the flag.
        syncInProgress.set(false)
        appendToLogFile("Sync service is destroyed!")
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        appendToLogFile("Sync service on start command!")
        // handleIntent reads the lateinit services and repositories, which this class never
        // assigns itself, so they must be set before it runs.
        initialize()
        return super.onStartCommand(intent, flags, startId)
    }
}
