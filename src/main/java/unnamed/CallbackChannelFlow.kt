/*
 * A channel-backed flow whose producer block must close its channel before collection finishes.
 * After the base collection returns, the collector's channel is checked and an
 * IllegalStateException is thrown if it is still open for sending. create rebuilds the flow with
 * the same producer whenever the context, capacity or overflow mode change.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CallbackChannelFlow(
    private val producer: suspend ProducerScope.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflowMode
) : ChannelFlowBase(producer, context, capacity, onBufferOverflow, 0.toByte()) {
    override suspend fun collectTo(collector: ProducerScope) {
        super.collectTo(collector)
        // The producer block is expected to have closed the channel by now
        if (!(collector as ProducerScopeImpl).state.isClosedForSend()) {
            throw IllegalStateException(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                        "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                        "See callbackFlow API documentation for the details."
            )
        }
    }

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflowMode): ChannelFlow =
        CallbackChannelFlow(producer, context, capacity, onBufferOverflow)
}
