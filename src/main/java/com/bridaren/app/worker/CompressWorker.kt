/*
 * Background WorkManager job that compresses stored images, either one media record looked up by
 * id or, through compressMediaBatches, the media tied to a linked account. Hilt supplies the media
 * repository, and WorkManager supplies the context and the input data that picks the mode.
 */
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
import unnamed.MediaFiles
import unnamed.compressImage
import unnamed.compressMediaBatches

@HiltWorker
class CompressWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val mediaRepository: MediaRepository
) : CoroutineWorker(context, params) {
    val TAG = "CompressWorker"
    /**
     * Compresses the one media item given as "MID", or every stored media item of the linked
     * account given as "LINKEDACCOUNTID".
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            Log.d(TAG, "Compress worker starts")
            // -1 means no MID was given; any other value, including 0, takes the single-item path,
            // and the account id is then ignored.
            val singleMediaId = inputData.getInt("MID", -1)
            val linkedAccountId = inputData.getString("LINKEDACCOUNTID") ?: ""
            if (singleMediaId != -1) {
                Log.d(TAG, "Compress worker: Compressing one")
                val media = mediaRepository.getMediaFromMId(singleMediaId)
                // A missing record gives a null result, so nothing is logged and the job still
                // succeeds.
                val result = if (media != null) compressImage(applicationContext, media, this@CompressWorker) else null
                if (result != null) {
                    // percentSaved prints with two decimals, so 37.5 shows as 37.50%.
                    Log.d(TAG, String.format("Processing image: in %s out %s | Saved %.2f%% ", MediaFiles.formatSize(result.originalSize, true), MediaFiles.formatSize(result.compressedSize, true), result.percentSaved))
                }
            } else {
                Log.d(TAG, "Compress worker: Compressing all")
                compressMediaBatches(this@CompressWorker, linkedAccountId, applicationContext)
            }
            Log.d(TAG, "Compress worker ends")
            Result.success()
        } catch (e: Exception) {
            // Any exception ends the job as failed rather than retried, so WorkManager won't rerun
            // it on its own.
            Result.failure()
        }
    }
}
