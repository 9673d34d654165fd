/*
 * Emits the values carried by the source's current event: a single ValueNode gives one value, a
 * ListHolder gives each ValueNode in its list in order, and any other event gives nothing.
 */
package unnamed

class ListEventCollector(private val source: EventSource) {
    suspend fun collect(collector: FlowCollector4) {
        when (val event = source.current()) {
            is ValueNode -> collector.emit(event.value)
            is ListHolder -> {
                val sentinel = event.sentinel() ?: return
                var node = sentinel.first() as ListNode
                // The list loops back to the sentinel, so the walk ends there and the sentinel
                // itself is never emitted.
                while (node != sentinel) {
                    if (node is ValueNode) {
                        collector.emit(node.value)
                    }
                    node = node.next()
                }
            }
            else -> {}
        }
    }
}
