/*
 * Runs a suspended block against an ItemScope in one of two modes, fixed by the constructor that
 * built it and recorded in kind.
 */
package unnamed

class FlowCoroutine private constructor(
    private val kind: Byte,
    private val producer: FlowProducer?,
    private val source: Any?,
) : suspend (ItemScope) -> Unit {

    constructor(producer: FlowProducer, callback: WalkCallback) : this(0, producer, callback)

    constructor(next: () -> Any?) : this(1, null, next)

    override suspend fun invoke(collector: ItemScope) {
        // Kind 0 comes from the producer-and-callback constructor and hands off to
        // CacheUpdater.update with a fresh ChildItemsCollector, while kind 1 treats source as a
        // value supplier.
        if (kind.toInt() == 0) {
            val items = ChildItemsCollector()
            CacheUpdater.update(
                collector,
                producer,
                items,
                source as WalkCallback,
                false,
                true,
            )
        } else {
            // Emits the supplier's values until it returns null.
            @Suppress("UNCHECKED_CAST")
            val next = source as () -> Any?
            while (true) {
                val item = next() ?: break
                collector.emit(item)
            }
        }
    }
}
