package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.PublishActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PublishListLoader(
    private val activity: PublishActivity,
    private val isLoading: MutableStateValue,
    private val blogs: SnapshotStateList<Any?>
) {
    suspend operator fun invoke() {
        isLoading.setValue(true)
        val userManager = activity.getFirebaseUserManager()
        val apiService = activity.getApiService()
        // The retriever runs on the IO dispatcher.
        val list = withContext(Dispatchers.IO) {
            BlogListRetriever(userManager, apiService, activity).invoke()
        } as List<Any?>?
        if (list != null) {
            blogs.clear()
            blogs.addAll(list)
            activity.items = list
        }
        isLoading.setValue(false)
    }
}
