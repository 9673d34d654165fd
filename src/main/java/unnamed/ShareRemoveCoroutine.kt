/*
 * Removes a share on the server. On success it drops the matching BlogEntry from the shares list,
 * and on failure it reports through AnalyticsLogger. isLoading is set for the whole operation.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.mvvm.service.SyncApiService

class ShareRemoveCoroutine(
    private val userManager: FirebaseUserManager,
    private val shareId: String,
    private val onSelectionRemoved: (Boolean) -> Unit,
    private val isLoading: MutableStateValue,
    private val syncApiService: SyncApiService,
    private val blogId: String,
    private val shares: SnapshotStateList<Any?>,
    private val context: Context,
    private val selectedShareId: StateValue
) {
    suspend operator fun invoke() {
        isLoading.setValue(true)
        // Without a blog url, both the server call and the list change are skipped.
        userManager.getBlogUrl()?.let { blogUrl ->
            val share = syncApiService.shareRemove(blogUrl, blogId, shareId) as Boolean
            if (share) {
                shares.removeIf { stub -> (stub as BlogEntry).blog.getBlogRef()?.externalRef == shareId }
            } else {
                AnalyticsLogger.report(context, 3)
            }
        }
        // This check runs whatever the server result was, so the callback fires for the selected
        // share even when removal failed or was skipped.
        if (selectedShareId.getValue() == shareId) {
            onSelectionRemoved(true)
        }
        isLoading.setValue(false)
    }
}
