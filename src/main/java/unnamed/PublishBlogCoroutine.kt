/*
 * Publishes a blog post with the given title and body through the API service, keyed by the user's
 * ID token, and shows feedback 0 on a response or 5 on none.
 */
package unnamed

import com.bridaren.app.PublishActivity
import com.bridaren.app.mvvm.service.ApiGson
import com.bridaren.app.mvvm.service.ApiService
import kotlinx.coroutines.CoroutineScope

class PublishBlogCoroutine(
    private val activity: PublishActivity,
    private val title: String,
    private val body: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val key = activity.getFirebaseHelper().getIdToken()
        // Without a token, nothing is sent and no feedback is shown.
        if (key == null) return
        val service: ApiService = activity.getApiService()
        val response = service.addGhostBlog(key, title, body) as ApiGson.PublishService?
        if (response != null) {
            Feedback.show(activity, 0)
        } else {
            Feedback.show(activity, 5)
        }
    }
}
