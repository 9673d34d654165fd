/*
 * Collects the source's flow into a Compose snapshot list, passing the case index to the
 * collector; the started flag makes any later invocation return at once.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class FlowToStateListCoroutine(private val caseIndex: Byte,
                                        private val flowSource: StreamSource,
                                        private val targetList: SnapshotStateList<Any?>) {

    private var started = false

    suspend operator fun invoke() {
        if (started) return
        this.started = true
        this.flowSource.flow().collect(StateListCollector(this.targetList, caseIndex))
    }
}
