/*
 * Passes a token to each handler in the first size slots of its array, wrapping the token in a new
 * TokenCallback for each handler.
 */
package unnamed

class ObserverChain {
    val handlers = ItemArray(arrayOfNulls<ListenerAttachNode>(16))

    suspend fun dispatchAll(token: Token) {
        val content = handlers.content
        val size = handlers.size
        for (i in 0 until size) {
            CancellationHelper.runHandler(
                content[i] as ListenerAttachNode,
                TokenCallback(token, 10.toByte())
            )
        }
    }
}
