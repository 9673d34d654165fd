/*
 * Emits the source's listed values first, then one value per set bit: base plus the bit index for
 * the low mask, and base plus 64 plus the index for the high mask.
 */
package unnamed

suspend fun FlowCollector4<Long>.emitBits(source: BitmaskSource) {
    val base = source.base
    val lowMask = source.lowMask
    val highMask = source.highMask
    val externalValues = source.values
    externalValues?.let { values ->
        for (value in values) emit(value)
    }
    if (lowMask != 0L) {
        for (i in 0 until 64) {
            // With base 10 and lowMask 0b101, bits 0 and 2 are set, so 10 and then 12 are emitted.
            if (lowMask and (1L shl i) != 0L) {
                emit(base + i)
            }
        }
    }
    // Bits of the high mask stand for values 64 above the base.
    if (highMask != 0L) {
        for (i in 0 until 64) {
            if (highMask and (1L shl i) != 0L) {
                emit(base + 64 + i)
            }
        }
    }
}
