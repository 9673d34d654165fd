/*
 * Runs a delete action on the IO dispatcher for the service held in isPublishing, then reloads the
 * blog list and mirrors it into resultList and activity.publishServices. isPublishing is cleared
 * only after both IO steps finish. Feedback then shows a code chosen by whether the delete
 * succeeded.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.bridaren.app.PublishActivity
import com.bridaren.app.mvvm.service.ApiGson
import com.bridaren.app.mvvm.service.ApiService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PublishRefreshTask(
    val activity: PublishActivity,
    val isPublishing: MutableState<Any?>,
    val resultList: SnapshotStateList<Any>
) {
    suspend fun refresh() {
        // A null value is passed to DeleteBlogAction as null.
        val publishService = isPublishing.value as ApiGson.PublishService?
        val isSuccess = withContext(Dispatchers.IO) {
            DeleteBlogAction(publishService, activity).run()
        }

        val userManager: FirebaseUserManager = activity.getFirebaseHelper()
        val apiService: ApiService = activity.getApiService()
        // A null result leaves resultList and publishServices untouched. The cast checks only that
        // the result is a List, so any other non-null result throws.
        val loadingPair = withContext(Dispatchers.IO) {
            fetchBlogList(userManager, apiService, activity)
        } as List<Any>?

        loadingPair?.let {
            resultList.apply {
                clear()
                addAll(it)
            }
            activity.publishServices = it
        }

        isPublishing.value = null
        Feedback.show(activity, if (isSuccess) 0 else 5)
    }
}
