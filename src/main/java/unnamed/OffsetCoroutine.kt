/*
 * Packs an x and y offset into one Long and waits, as a suspendable block, for
 * OffsetSaver.awaitSample on the camera's positionState with that value, returning Unit once it
 * completes.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class OffsetCoroutine(
    @JvmField val camera: BorderModifierElement2,
    @JvmField val offsetX: Float,
    @JvmField val offsetY: Float,
    completion: Continuation?
) : SuspendLambda(2, completion), Function2 {
    @JvmField
    var started = false

    override fun create(value: Any?, completion: Continuation?): Continuation {
        return OffsetCoroutine(camera, offsetX, offsetY, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation?) as OffsetCoroutine).invokeSuspend(Unit.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // x goes into the high 32 bits, y into the low 32 bits
            val packedOffset = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xFFFFFFFFL)
            val newOffset = packedOffset
            // Set before the sample starts so a resume only checks the result.
            this.started = true
            val outcome = suspend { OffsetSaver.awaitSample(camera.positionState, newOffset) }.startCoroutineUninterceptedOrReturn(this)
            val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit.INSTANCE
    }
}
