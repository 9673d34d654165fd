package com.bridaren.app.worker

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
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
import unnamed.FirebaseHelper
import java.io.BufferedWriter

/**
 * Context and params are supplied per run by WorkManager. Every other dependency is injected by
 * Hilt.
 */
@HiltWorker
class SyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val session : FirebaseHelper,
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

    private var lastSnapshot: UploadTask.TaskSnapshot? = null
    private val TAG = "SyncWorker"

    /**
     * Runs on the IO dispatcher and returns success without doing any work.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            Result.success()
        } catch (e: Exception) {
            // A null writer means the message goes to logcat only.
            writeLog(null, "SyncWorker doWork() exception: ${e.message}")
            // Failure is final for this run; returning it never triggers a retry.
            Result.failure()
        }
    }

    /**
     * Always logs to logcat. When a writer is given, it also appends the message as one line.
     * Write errors are printed and swallowed, so a broken writer never turns a successful run into
     * a failure.
     */
    private fun writeLog(writer: BufferedWriter?, message: String) {
        Log.d(TAG, message)
        try {
            writer?.write("$message\n")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
