/*
 * A suspend function object that registers a WordPress blog with the backend for the signed-in
 * user, then shows feedback 0 when the reply is a PublishService result and 5 otherwise.
 */
package unnamed

import com.bridaren.app.PublishActivity
import com.bridaren.app.mvvm.service.ApiGson
import kotlinx.coroutines.CoroutineScope

class WordpressBlogPublisher(
    private val activity: PublishActivity,
    private val usr: String,
    private val pw: String,
    private val uri: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userManager = activity.getFirebaseHelper()
        // With no signed-in user, nothing is added and no event is tracked.
        userManager.getIdToken()?.let { endpoint ->
            val service = activity.getApiService()
            val result = service.addWordpressBlog(endpoint, usr, pw, uri)

            // Every reply of another type takes the else branch.
            when (result) {
                is ApiGson.PublishService -> {
                    Feedback.show(activity, 0)
                }

                else -> Feedback.show(activity, 5)
            }

        }

    }


}
