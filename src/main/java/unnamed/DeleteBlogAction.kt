package unnamed

import com.bridaren.app.PublishActivity
import com.bridaren.app.mvvm.service.ApiGson

/** Deletes the blog of [service]; returns false when there is no blog id or no token. */
class DeleteBlogAction(
    private val service: ApiGson.PublishService?,
    private val activity: PublishActivity,
) {
    /**
     * Stops at the first missing piece, so without a blog id the token is never fetched and the
     * delete is never sent.
     */
    suspend fun run(): Boolean {
        val blogId = service?.id ?: return false
        val auth = activity.getFirebaseHelper().getIdToken() ?: return false
        return activity.getApiService().deleteBlog(auth, blogId) == true
    }
}
