package unnamed

import com.bridaren.app.PublishActivity
import com.bridaren.app.mvvm.service.ApiGson
import com.bridaren.app.mvvm.service.ApiService

/**
 * Fetches the publish services of the blog and returns copies of them; null when there is
 * no blog or no result.
 */
suspend fun fetchBlogList(
    userManager: unnamed.FirebaseUserManager,
    apiService: ApiService, activity: PublishActivity
): List<ApiGson.PublishService>? {
    // Without a blog URL no request is made and the result is null.
    val blogUrl = userManager.getBlogUrl() ?: return null
    return apiService.getBlog(blogUrl, activity.isPublic)
        ?.map { ApiGson.PublishService(it.id, it.src, it.url) }
}
