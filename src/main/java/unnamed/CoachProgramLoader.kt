/*
 * Loads one coach program item on the IO dispatcher, setting the loading flag before the fetch and
 * storing the result before clearing the flag.
 */
package unnamed

import com.bridaren.app.gson.CoachGson
import kotlinx.coroutines.withContext

class CoachProgramLoader(
    private val viewModel: CoachViewModel,
    private val programId: String,
    private val loadingState: MutableLiveData2<Boolean>,
    private val itemHolder: MutableLiveData2<CoachGson.ProgramItem?>,
) {
    suspend fun run() {
        loadingState.value = true
        // An exception from the load skips both assignments below, so the holder keeps its old
        // item and the flag stays true.
        val loaded = withContext(IoDispatcher.instance) { viewModel.loadProgramItem(programId) }
        itemHolder.value = loaded
        loadingState.value = false
    }
}
