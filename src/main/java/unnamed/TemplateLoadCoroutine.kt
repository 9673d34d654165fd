package unnamed

import com.bridaren.app.gson.CoachGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The loading flag is set before the fetch and cleared after the result is stored; if the fetch
 * throws, it stays true.
 */
public suspend fun CoachViewModel.loadTemplate(
    templateId: String,
    loadingState: MutableLiveData2<Boolean>,
    targetState: MutableLiveData2<CoachGson.TemplateItem?>
) {
    loadingState.setValue(true)
    // The template is fetched on the IO dispatcher; the states are updated around it.
    targetState.setValue(withContext(Dispatchers.IO) { fetchTemplate(templateId) })
    loadingState.setValue(false)
}
