/*
 * Runs a pointer-gesture loop that adjusts a scale and an x/y pair of holders from each event's
 * change in span and centroid, and tracks whether the result has settled. invoke calls create to
 * copy the captured holders, stores the receiver in scope, and runs invokeSuspend. That method
 * waits for a first down, then handles events one at a time until an event has no changes or no
 * pressed change. label is 1 while the down is awaited and 2 while the next event is awaited.
 */
package unnamed

class SpringSettleCoroutine(
    val settled: MutableStateHolder<Boolean>,
    val dampingRatio: Float,
    val limit: ReadOnlyStateHolder<Float>,
    val scale: MutableStateHolder<Float>,
    val velocityX: MutableStateHolder<Float>,
    val velocityY: MutableStateHolder<Float>,
    completion: Continuation3<*>?,
) : RestrictedSuspendLambdaBase(2, completion), BinaryFunction<Any?, Any?, Any?> {

    var label: Byte = 0
    /**
     * Holds the receiver, used as the CoroutineState. It is rewritten before every suspension so
     * that a resume can read it again.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation3<*>): Continuation3<*> {
        val copy = SpringSettleCoroutine(
            settled = settled,
            dampingRatio = dampingRatio,
            limit = limit,
            scale = scale,
            velocityX = velocityX,
            velocityY = velocityY,
            completion = completion,
        )
        copy.scope = value
        return copy
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope, continuation as Continuation3<*>) as SpringSettleCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val one: Float = 1.0f
        val state = scope as CoroutineState
        val resumeLabel = label
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        // Yields the first event to handle. A start awaits the down and then an event, a label-1
        // resume only awaits the event, and a label-2 resume uses result as the event.
        var event: Any? = run resume@{
            if (resumeLabel.toInt() != 0) {
                if (resumeLabel.toInt() != 1) {
                    if (resumeLabel.toInt() == 2) {
                        FlowHelper.throwOnFailure(result)
                        return@resume result
                    }
                    ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                FlowHelper.throwOnFailure(result)
            } else {
                FlowHelper.throwOnFailure(result)
                scope = state
                label = 1
                if (GestureHelpers.awaitDown(state, this, 3) === suspended) {
                    return suspended
                }
            }
            scope = state
            label = 2
            val next = state.awaitEvent(Dispatchers2.Main, this)
            if (next === suspended) {
                return suspended
            }
            next
        }
        do {
            val v = event as LoadResult
            val currentSpan = BitmapLoader.span(v, true)
            val previousSpan = BitmapLoader.span(v, false)
            // Ratio of current to previous span, or 1 when either span is 0 so that scale is left
            // as it was. Example: spans 200 and 100 give 2, which doubles scale.
            val startIndex =
                if ((currentSpan == 0.0f) || (previousSpan == 0.0f)) {
                    1f
                } else {
                    currentSpan / previousSpan
                }
            scale.value = scale.value * startIndex
            val centroid = BitmapLoader.centroid(v, true)
            // Both packed halves are NaN: there is no centroid to move by.
            val dv = (if (OffsetValue.isSame(centroid, 9205357640488583168L)) {
                0L
            } else {
                OffsetValue.minus(
                    centroid,
                    BitmapLoader.centroid(v, false),
                )
            })
            // A scale at or below 1 snaps back: both x and y and scale become 1, and settled
            // becomes true.
            if (scale.value <= 1.0f) {
                velocityX.value = one
                velocityY.value = one
                scale.value = one
                settled.value = true
            } else {
                // dv packs the x movement in its high 32 bits and the y movement in its low 32
                // bits as float bits, and each half is added to its holder.
                velocityX.value = velocityX.value + (java.lang.Float.intBitsToFloat((dv shr 32).toInt()))
                velocityY.value = velocityY.value + (java.lang.Float.intBitsToFloat((dv and 4294967295L).toInt()))
                if (startIndex > 1.0f) {
                    settled.value = false
                }

                // distance is limit·dampingRatio − dampingRatio, and secondsToSettle is what
                // remains after subtracting twice |velocityX|. Example: limit 3 and dampingRatio
                // 100 give 200. With velocityX 120, the result is 200 − 240 = −40, so settled
                // becomes true and velocityX becomes 100 with its sign kept.
                val distance = limit.value * dampingRatio - dampingRatio
                val secondsToSettle = distance - Math.abs(velocityX.value) * 2.0f
                if (secondsToSettle <= 0) {
                    settled.value = true
                } else {
                    settled.value = false
                }
                // Past the allowed range: clamp the horizontal value to half of it.
                if (secondsToSettle < 0) {
                    velocityX.value = Math.copySign(distance / 2.0f, velocityX.value)
                    // When clamping, the y movement just added is taken back, but only if the x
                    // movement was nonzero.
                    if (java.lang.Float.intBitsToFloat((dv shr 32).toInt()) != 0.0f) {
                        velocityY.value = velocityY.value -(java.lang.Float.intBitsToFloat((dv and 4294967295L).toInt()))
                    }
                }
            }
            // An event with no changes, or with no pressed change, ends the gesture with Unit.
            // Otherwise the next event is awaited with label 2.
            val changes = v.changes
            if (changes.isEmpty()) {
                return UnitValue.INSTANCE
            }

            if (changes.none { (it as PointerChange).pressed }) {
                return UnitValue.INSTANCE
            }
            scope = state
            label = 2
            event = state.awaitEvent(Dispatchers2.Main, this)
        } while (event !== suspended)
        return suspended
    }
}
