package unnamed

import com.bridaren.app.PublishActivity
import com.bridaren.app.mvvm.service.ApiGson
import com.bridaren.app.mvvm.service.ApiService

/**
 * Fetches the user's publish services and returns copies of them; null when there is no
 * signed-in user or no result.
 */
suspend fun fetchBlogList(
    userManager: FirebaseUserManager,
    apiService: ApiService, activity: PublishActivity
): List<ApiGson.PublishService>? {
    // Without a signed-in user no request is made and the result is null.
    val idToken = userManager.getIdToken() ?: return null
    return apiService.getBlog(idToken, activity.isPublish)
        ?.map { ApiGson.PublishService(it.id, it.src, it.url) }
}
