package unnamed

/**
 * Suspend block that calls [block] with [scope] and the position of [request].
 */
private class DelayedInvokeLambda(
    val tag: Byte,
    val block: suspend (PressScope, OffsetValue) -> Unit,
    val scope: PressScope,
    val request: PointerChange
) {
    /**
     * The position is read when the block runs, not when this object is built.
     */
    suspend operator fun invoke() {
        val size = OffsetValue(request.position)
        block(scope, size)
    }
}
