package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that, for each emitted set, runs copyStream over the source and forwards the
 * result downstream.
 */
class FlowEmitterWrapper(
    private val downstream: FlowCollector<Any?>,
    private val source: unnamed.SourceFlow,
    private val distinctFlag: Boolean,
    private val dispatcher: unnamed.ItemTransform
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Throws ClassCastException for any value that is not a Set; the set contents are
        // otherwise unused.
        val values = value as Set<*>
        downstream.emit(unnamed.StreamCopier.copyStream(source, true, distinctFlag, dispatcher))
    }
}
