/*
 * Runs one of three event actions chosen by mode and casts its untyped arguments to the types that
 * branch needs; a mismatched argument throws ClassCastException.
 */
package unnamed

class TimedEmitterCoroutine(
    private val mode: Int,
    private val delayMillis: Long,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) {
    suspend fun run() {
        when (mode) {
            // Waits for the task to finish, then emits a Tick and a TickHolder that wraps that
            // same Tick.
            0 -> {
                (first as CancellableTask<*>).join()
                val tw = Tick(delayMillis)
                val holder = TickHolder(tw)
                (second as EventSender<ActionEvent>).emit(tw)
                (second as EventSender<ActionEvent>).emit(holder)
            }
            // Passes the delay to the source's callback, if one is set, then hands the third
            // argument to the handler.
            1 -> {
                (first as TimedSource<*>).callback?.invoke(TickValue(delayMillis))
                (second as RequestHandler<Any?>).handle(third)
            }
            else -> {
                // Replaces the held Tick: a previous one is emitted wrapped and cleared, then the
                // new one is emitted and stored. A null sender skips the emits, but the value is
                // still updated.
                val co = first as MutableLiveData2<Tick?>
                val dn = second as EventSender<ActionEvent>?
                val old = co.value
                if (old != null) {
                    dn?.emit(DelegatingHolder(old))
                    co.value = null
                }
                val newEvent = Tick(delayMillis)
                dn?.emit(newEvent)
                co.value = newEvent
            }
        }
    }
}
