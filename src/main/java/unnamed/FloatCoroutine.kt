/*
 * Holds an animation target and a float: animate() moves the target to that float, and convert()
 * runs an input through the node's scroll-by-offset action and returns the low float of the packed
 * result.
 */
package unnamed

class FloatCoroutine(
    private val target: AnimationTarget,
    value: Float
) {
    private var value: Float = value

    suspend fun animate() {
        target.animateTo(value)
    }

    suspend fun convert(
        source: ScrollSemanticsOwner,
        input: Float
    ): Float {
        val descriptor = source.node.config
        val signature = ScrollActionKeys.scrollByOffset
        // The action is read from the node's semantics config; if the key is absent, the call
        // throws instead of returning.
        val methodDelegate =
            descriptor.props.getOrNull(signature) as (suspend (OffsetValue) -> OffsetValue)?
                ?: throw ComposeSkipper.exception("Required value was null.")

        source.node.config.get(ScrollPropertyKeys.verticalScrollRange)

        // Pack as 64-bit vector with the high float 0f and the low float the input
        val packed = (java.lang.Float.floatToRawIntBits(input).toLong() and 0xffffffffL) or
                (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32)

        val inputVec = OffsetValue(packed)

        val outputObj = methodDelegate(inputVec)

        val outputVec = outputObj as OffsetValue

        // Extract the low float
        val convertedLow = outputVec.packedValue and 0xffffffffL
        // Only the low 32 bits are read back, so whatever the action puts in the high float is
        // dropped.
        return java.lang.Float.intBitsToFloat(convertedLow.toInt())
    }
}
