package unnamed

// Runs one of four coroutine bodies of the scroll node, chosen by kind.
internal class UserInputDelayLambda(
        private val owner: ScrollNode,
        private val delayMillis: Long,
        private val kind: Byte,
) : suspend (Any?) -> Any? {

    // Kind 0 takes its amount from the argument it is invoked with.
    constructor(owner: ScrollNode) : this(owner, 0L, 0)

    override suspend fun invoke(result: Any?): Any? {
        when (kind.toInt()) {
            // Kind 0 requires a FlingVelocity argument; any other type throws ClassCastException.
            0 -> return performFling(owner.scrollLogic, (result as FlingVelocity).packedValue)
            1 -> owner.scrollLogic.scroll(ScrollPriority.UserInput, ScrollByLambda(delayMillis, null))
            // Kinds 2 and 3 differ only in the boolean passed to settle.
            2 -> owner.scrollLogic.settle(delayMillis, true)
            else -> owner.scrollLogic.settle(delayMillis, false)
        }
        // Kinds 1 to 3 always return Unit.
        return Unit
    }
}
