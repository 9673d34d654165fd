/*
 * Collects a FlowSource's flow into a ListUpdateCollector, which gets the kind, the result state
 * and a fresh ArrayList on each run.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

class ListCollectCoroutine(
    private val source: FlowSource,
    private val result: MutableState<List<Any>>,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val collected = ArrayList<Any>()
        val flow = source.flow()
        val collector = ListUpdateCollector(kind, result, collected)
        flow.collect(collector)
    }
}
