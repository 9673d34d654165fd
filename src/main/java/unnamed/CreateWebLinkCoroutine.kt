/*
 * Creates a web link through the view model and writes the outcome into Compose state holders. It
 * reads the current account, sends the entered fields to createWebLink, then stores either the
 * returned link or the response status as the error. sortKey is set to 3 after either outcome.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel
import kotlinx.coroutines.CoroutineScope

class CreateWebLinkCoroutine(
    private val viewModel: DetailedTimelineViewModel,
    private val title: String,
    private val url: String,
    private val useCustomTitle: Boolean,
    private val customTitle: String,
    private val description: String,
    private val accountState: MutableState<SyncApiGson.AccountResponseGson?>,
    private val linkState: MutableState<SyncApiGson.UpdatedWebLinkResponseGson?>,
    private val errorState: MutableState<String?>,
    private val sortKey: MutableIntState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val account = accountState.value
        // With no account loaded, the request still goes out, with an empty user id instead of
        // being skipped.
        val userId = account?.id ?: ""
        // The custom title is sent only when enabled. Otherwise an empty one is, which is sent as none.
        val optionalTitle = if (useCustomTitle) customTitle else null
        val response =
            viewModel.createWebLink(
                userId,
                title,
                url,
                optionalTitle.orEmpty(),
                description,
            ) as SyncApiGson.CreateUpdateWebLinkResponseGson?
        if (response?.status == "ok") {
            linkState.value = response?.data
            errorState.value = null
        } else {
            linkState.value = null
            errorState.value = response?.status
        }
        // This runs after both branches, so it changes even when creation fails.
        sortKey.intValue = 3
    }
}
