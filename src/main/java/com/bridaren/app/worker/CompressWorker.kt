package com.bridaren.app.worker

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.bridaren.app.mvvm.models.repository.MediaRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Context and params come from WorkManager. The repository comes from the Hilt graph, so this
 * class must be created through the Hilt worker factory.
 */
@HiltWorker
class CompressWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val mediaRepository: MediaRepository
) : CoroutineWorker(context, params) {
    val TAG = "CompressWorker"
    /**
     * Only logs and reports success, so WorkManager counts every run as done.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            Log.d(TAG, "CompressWorker doWork() called")
            Result.success()
        } catch (e: Exception) {
            // A failure result is final; WorkManager does not retry it.
            Result.failure()
        }
    }
}
