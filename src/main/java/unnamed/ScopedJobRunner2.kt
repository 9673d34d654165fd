/*
 * Runs a LiveDataTask over the repository and both live-data holders inside the given scope's
 * coroutine context, suspending the caller until it finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ScopedJobRunner2(
    private val scope: CoroutineScope,
    private val repository: DataHolder3,
    private val stateOne: MutableLiveData2,
    private val stateTwo: MutableLiveData2
) {

    suspend fun run() {
        withContext(scope.coroutineContext) {
            LiveDataTask(repository, stateOne, stateTwo).run()
        }
    }
}
