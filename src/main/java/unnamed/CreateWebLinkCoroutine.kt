package unnamed

import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel

class CreateWebLinkCoroutine(
    private val viewModel: DetailedTimelineViewModel,
    private val title: String,
    private val url: String,
    private val useCustomTitle: Boolean,
    private val customTitle: String,
    private val description: String,
    private val accountState: MutableLiveData2,
    private val linkState: MutableLiveData2,
    private val errorState: MutableLiveData2,
    private val sortKey: IntStateHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val account = accountState.value as SyncApiGson.AccountResponseGson?
        val userId = account?.id ?: ""
        // The custom title is sent only when enabled. Otherwise null is passed.
        val optionalTitle = if (useCustomTitle) customTitle else null
        val response =
            viewModel.createWebLink(
                userId,
                title,
                url,
                optionalTitle,
                description,
            ) as SyncApiGson.CreateUpdateWebLinkResponseGson?
        if (response?.status == "ok") {
            linkState.value = response?.data
            errorState.value = null
        } else {
            // A null response leaves errorState null too, so failure shows only as a missing link.
            linkState.value = null
            errorState.value = response?.status
        }
        // The sort key becomes 3 whether the request succeeded or not.
        sortKey.setCurrentValue(3)
    }
}
