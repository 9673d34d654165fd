/*
 * Tags each emitted value with the fixed index, forwards it to the collector, then calls yieldNow.
 */
package unnamed

class IndexedEmitter(
    private val collector: Action,
    private val index: Int,
) : FlowValue {

    override suspend fun emit(value: Any?) {
        collector.perform(IndexedItem(index, value))
        yieldNow()
    }
}
