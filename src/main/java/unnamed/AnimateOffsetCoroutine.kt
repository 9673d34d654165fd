/*
 * Reads a packed offset and a packed size from two Compose states and passes them, with the
 * distance limit and the reversed flag, to SuspendingDensityScope.animateOffset.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.lang.Float.intBitsToFloat
import kotlinx.coroutines.CoroutineScope

class AnimateOffsetCoroutine(
    private val layout: OffsetAnimationTarget,
    private val maxDistance: Float,
    private val reversed: Boolean,
    private val offsetState: MutableState<*>,
    private val sizeState: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val offsetXRaw = (offsetState.value as OffsetValue).packedValue
        // The packed Long holds X's float bits in its upper 32 bits, so shifting right by 32 and
        // truncating to Int recovers them.
        val offsetX = intBitsToFloat((offsetXRaw shr 0x20).toInt())
        // Y's float bits sit in the lower 32 bits, and the shifts plus toInt keep only that half.
        val offsetY = intBitsToFloat(((offsetXRaw shl 0x20) shr 0x20).toInt())
        val size = (sizeState.value as PackedIntPair).packedValue
        val settings = AnimationSettings(0)
        SuspendingDensityScope.animateOffset(
            layout,
            offsetX,
            offsetY,
            maxDistance,
            reversed,
            size,
            settings,
        )
    }
}
