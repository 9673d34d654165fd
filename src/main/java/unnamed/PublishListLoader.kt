/*
 * Fetches the blog list on the IO dispatcher through fetchBlogList, using the activity's Firebase
 * helper and API service. It copies the result into the Compose list and the activity's
 * publishServices while isLoading is set.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.PublishActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PublishListLoader(
    private val activity: PublishActivity,
    private val isLoading: MutableState<Boolean>,
    private val blogs: SnapshotStateList<Any?>
) {
    suspend operator fun invoke() {
        isLoading.value = true
        val userManager = activity.getFirebaseHelper()
        val apiService = activity.getApiService()
        val list = withContext(Dispatchers.IO) {
            fetchBlogList(userManager, apiService, activity)
        } as List<Any?>?
        if (list != null) {
            blogs.clear()
            blogs.addAll(list)
            activity.publishServices = list
        }
        isLoading.value = false
    }
}
