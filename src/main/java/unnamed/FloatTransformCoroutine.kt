/*
 * Holds the state for three suspend lambdas, and `variant` picks the one to run. Variant 0 seeks a
 * transition to the second-to-last back-stack entry. Variant 1 animates a held value toward
 * `input`. Variant 2 runs frame ticks until its scope becomes inactive. `started` marks that the
 * suspending call has been made, so a resumed call only checks the result. `value` and `input`
 * keep what a resume needs across suspensions.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class FloatTransformCoroutine(
    @JvmField var value: Any?,
    @JvmField var input: Float,
    @JvmField val receiver: Any?,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Set just before each suspending call; on the next resume `invokeSuspend` takes the branch
     * that only rethrows a failed result.
     */
    @JvmField
    var started: Boolean = false

    constructor(state: FrameAnimationState, completion: Continuation<Any?>?) :
        this(null, 0f, state, completion, 2.toByte())

    /**
     * Each run gets a fresh copy bound to `completion`. Variants 0 and 1 copy the stored `value`
     * and `input`, while variant 2 stores the argument, the CoroutineScope passed by `invoke`, as
     * its `value`.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val source = receiver
        return when (variant.toInt()) {
            0 -> FloatTransformCoroutine(
                this.value as SeekableTransition, input, source as MutableState<*>,
                completion as Continuation<Any?>, 0.toByte(),
            )
            1 -> FloatTransformCoroutine(
                this.value as AnimationHolder, input, source as AnimationProgress,
                completion as Continuation<Any?>, 1.toByte(),
            )
            else -> {
                val coroutine = FloatTransformCoroutine(source as FrameAnimationState, completion as Continuation<Any?>)
                coroutine.value = value
                coroutine
            }
        }
    }

    /**
     * Starts a fresh copy with a successful unit result, so the first pass takes the not-started
     * branch.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as FloatTransformCoroutine).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = Unit
        val source = receiver
        when (variant.toInt()) {
            0 -> {
                val stateFlow = source as State<*>
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // At least two entries are needed. With a list of three, index 1 is the
                    // target; with one entry nothing is sought and Unit is returned.
                    if ((stateFlow.value as List<*>).size > 1) {
                        val node = (stateFlow.value as List<*>).get((stateFlow.value as List<*>).size - 2) as BackStackEntry
                        val transition = this.value as SeekableTransition
                        val fraction = input
                        started = true
                        if (transition.seekTo(fraction, node, this) === COROUTINE_SUSPENDED) {
                            outcome = COROUTINE_SUSPENDED
                        }
                    }
                }
                return outcome
            }
            1 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // `input` is the target value and the receiver is handed to the animation call
                    // as its progress argument.
                    val animatable = (value as AnimationHolder).animatable as AnimatableValue
                    val target: Float = input
                    val spec = source as AnimationProgress
                    started = true
                    if (AnimatableValue.animateTo(animatable, target, spec, this, 12) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            else -> {
                val scale: Float
                val scope: CoroutineScope
                // On resume, scale and scope come from the fields saved before the last suspension
                // rather than being read again.
                if (started) {
                    scale = input
                    scope = value as CoroutineScope
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    scope = value as CoroutineScope
                    // The scale is read from the scope's context once, at the first pass only.
                    scale = MotionScale.scaleFactor(scope.coroutineContext)
                }
                // Runs one frame callback per frame until the scope is cancelled.
                while (ScopeChecks.isActive(scope)) {
                    val tick = FrameTick(source as FrameAnimationState, scale, 4.toByte())
                    // Saved before suspending so that the resume branch can restore them.
                    value = scope
                    input = scale
                    started = true
                    // The loop goes on without leaving only while `withFrame` completes at once. A
                    // suspension breaks out, and the resume re-enters this loop on the next call.
                    if (AnimationConfig.frameClock(context).withFrame(tick, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                        break
                    }
                }
                return outcome
            }
        }
    }
}
