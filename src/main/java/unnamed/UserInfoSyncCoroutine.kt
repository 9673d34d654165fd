/*
 * Fetches the user's info from the API and, when it's non-null, applies it through
 * UserInfoUpdateBlock on the main dispatcher; the profile sync runs afterwards whether or not info
 * came back.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfoSyncCoroutine(
    private val repository: FirebaseUserManager,
    private val userId: String
) {

    suspend operator fun invoke() {
        val freshInfo = repository.apiService.getUserInfo(userId)
        if (freshInfo != null) {
            withContext(Dispatchers.Main) {
                UserInfoUpdateBlock(
                    repository = repository,
                    freshInfo = freshInfo
                ).invoke()
            }
        }
        repository.syncProfile()
    }
}
