/*
 * Loads a number from the source's selection into the counter and writes the key to the sink. If
 * notify is set, it then posts a SuccessResult with the key, the key's hash (0 for null) and the
 * counter.
 */
package unnamed

class ItemIndexUpdater(
    private val counter: IntCounter,
    private val source: DataStoreReader,
    private val key: Any?,
    private val notify: Boolean
) {

    suspend fun update(receiver: FileSink) {
        val selection = source.selection()
        // The loaded value must be a Number, or the cast throws.
        counter.value = (selection.load() as Number).toInt()

        receiver.writeToFile(key)

        if (notify) {
            source.events.post(
                SuccessResult(
                    key,
                    key?.hashCode() ?: 0,
                    counter.value
                )
            )
        }
    }
}
