/*
 * Picks the item at the pager's current page, saves it through the activity's preview view model
 * and shows a feedback code. Loading is raised before any work and cleared on every exit path.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.bridaren.app.PreviewActivity
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import com.bridaren.app.mvvm.viewModel.PreviewViewModel
import com.bridaren.app.mvvm.viewModel.save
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
    private val loading: MutableState<Boolean>,
    private val repository: PagerState,
    private val linkedAccount: LinkedAccount?,
    private val uri: Uri,
    private val privateKey: PrivateKey?,
) {

    suspend fun run() {
        loading.value = true
        try {
            // An out-of-range page yields null, so nothing is saved and code 5 is shown. An
            // element of another type throws ClassCastException, which is handled below.
            val mediaLink = items.getOrNull(repository.currentPage) as MediaWrapper?
            val savedMediaUri = mediaLink?.let { media ->
                val linkedAccountId = linkedAccount?.linkedAccountId ?: ""
                (activity.previewViewModel.value as PreviewViewModel).save(context, uri, media, linkedAccountId, privateKey)
            }
            // Code 0 is shown only when save returned a non-null URI. A null result gets the same
            // code 5 as a thrown exception.
            Feedback.show(
                context,
                if (savedMediaUri != null) 0 else 5
            )
        } catch (ce: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being logged and
            // reported as a failed save.
            throw ce
        } catch (e: Exception) {
            Log.e(activity.TAG, "Unable to save media", e)
            Feedback.show(context, 5)
        } finally {
            loading.value = false
        }
    }
}
