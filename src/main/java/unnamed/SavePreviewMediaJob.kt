package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import com.bridaren.app.PreviewActivity
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import com.bridaren.app.mvvm.viewModel.PreviewViewModel
import java.security.PrivateKey
import java.util.concurrent.CancellationException

/**
 * Saves the currently selected preview item and reports the result, keeping [loading] set while
 * the save runs.
 */
class SavePreviewMediaJob(
    private val items: List<*>,
    private val context: Context,
    private val activity: PreviewActivity,
    private val loading: MutableStateHolder,
    private val repository: SelectionState,
    private val linkedAccount: LinkedAccount?,
    private val uri: Uri,
    private val privateKey: PrivateKey,
) {

    suspend fun run() {
        loading.value = true
        try {
            // Out-of-range index yields null, so nothing is saved and the failure code is
            // reported.
            val mediaLink = CollectionUtils.getOrNull(repository.currentIndex(), items) as MediaLink?
            val savedMediaUri = mediaLink?.let { media ->
                val linkedAccountId = linkedAccount?.linkedAccountId ?: ""
                (activity.viewModelLazy.value as PreviewViewModel).save(context, linkedAccountId, media, uri, privateKey)
            }
            // Reports 0 only when save returned a uri; a missing item or null result reports 5,
            // same as an exception.
            EventTracker.report(
                context,
                if (savedMediaUri != null) 0 else 5
            )
        } catch (ce: CancellationException) {
            // Rethrown so coroutine cancellation is not logged and reported as a failed save; the
            // finally block still clears loading.
            throw ce
        } catch (e: Exception) {
            Log.e(activity.logTag, "Unable to save media", e)
            EventTracker.report(context, 5)
        } finally {
            // Runs on success, failure and cancellation, so loading never stays set.
            loading.value = false
        }
    }
}
