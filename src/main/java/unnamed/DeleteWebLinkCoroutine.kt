/*
 * Deletes one web link through the sync service and then resets the local link state. isDeleting
 * brackets the whole run, and deleteWebLink is called only when a blog URL exists, with a null
 * link id sent as an empty string. The list is cleared, the selection set to null and linkCount
 * set to a random number even when no URL was found.
 */
package unnamed

import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.service.SyncApiService
import kotlin.random.Random

class DeleteWebLinkCoroutine(
    private val repository: FirebaseUserManager,
    private val webLinks: MutableList<SyncApiGson.WebLinkResponseGson>,
    private val isDeleting: MutableLiveData2<Boolean>,
    private val syncService: SyncApiService,
    private val accountId: String,
    private val response: SyncApiGson.WebLinkResponseGson,
    private val selectedLink: MutableLiveData2<SyncApiGson.WebLinkResponseGson?>,
    private val linkCount: MutableLiveData2<Int>
) {
    suspend fun invokeSuspend() {
        isDeleting.setValue(true)
        repository.getBlogUrl()?.let { blogUrl ->
            syncService.deleteWebLink(blogUrl, accountId, response.getId() ?: "")
        }

        webLinks.clear()
        selectedLink.setValue(null)
        linkCount.setValue(Random.nextInt())
        isDeleting.setValue(false)
    }
}
