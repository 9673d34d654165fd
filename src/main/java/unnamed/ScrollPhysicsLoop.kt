/*
 * Moves a stage's scroll offset, one step per frame, while a drag is held near the left or right
 * edge. The loop runs only while dragState holds a PointerSnapshot and returns as soon as it is
 * null. label records where the loop waits: 1 for the first frame, which only records a time, and
 * 2 for each later frame. lastFrameNanos keeps the previous frame time across suspensions so the
 * elapsed time can be computed. After each change to the offset, StageScroller.sync is called with
 * the new state.
 */
package unnamed

import com.bridaren.app.mvvm.viewModel.PalViewModel

class ScrollPhysicsLoop(
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val density: ScreenDensity,
    @JvmField val viewModel: PalViewModel,
    @JvmField val dragState: MutableValueState,
    @JvmField val scrollOffset: DoubleState,
    @JvmField val layout: StageLayout,
    completion: CoroutineContinuation?
) : SuspendLambdaBase(2, completion), Invokable2 {

    @JvmField
    var lastFrameNanos: Long = 0

    @JvmField
    var label: Byte = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return ScrollPhysicsLoop(width, height, density, viewModel, dragState, scrollOffset, layout, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            (p1 as CoroutineScopeRef),
            (p2 as CoroutineContinuation)
        ) as ScrollPhysicsLoop).invokeSuspend(UnitValue)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val dragState = this.dragState
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var lastFrame: Long
        var frameResult: Any?
        if (label.toInt() == 2) {
            lastFrame = this.lastFrameNanos
            ResultUtil.throwOnFailure(result)
            frameResult = result
        } else {
            val firstResult: Any?
            if (label.toInt() != 0) {
                if (label.toInt() != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtil.throwOnFailure(result)
                firstResult = result
            } else {
                ResultUtil.throwOnFailure(result)
                if ((dragState.value as PointerSnapshot?) == null) {
                    return UnitValue
                }
                val callback = FrameCallback(0.toByte())
                // The first frame only supplies a start time; no scrolling happens until the
                // second frame gives an interval.
                this.label = 1
                firstResult = FrameClocks.of(context).withFrameNanos(callback, this)
                if (firstResult === suspended) {
                    return suspended
                }
            }
            lastFrame = (firstResult as Number).toLong()
            if ((dragState.value as PointerSnapshot?) == null) {
                return UnitValue
            }
            val callback = FrameCallback(0.toByte())
            this.lastFrameNanos = lastFrame
            this.label = 2
            frameResult = FrameClocks.of(context).withFrameNanos(callback, this)
            if (frameResult === suspended) {
                return suspended
            }
        }
        do {
            val frameNanos = (frameResult as Number).toLong()
            val snapshot = dragState.value as PointerSnapshot? ?: return UnitValue
            val pointerX = Float.fromBits((snapshot.packedPosition shr 32).toInt())
            val scale = density.scale()
            val offset = this.scrollOffset
            var target = offset.getDouble()
            val stageSections = this.viewModel.stageSections
            // Seconds since the previous frame; 16,000,000 ns gives 0.016.
            val elapsed = (frameNanos - lastFrame) / 1E09f
            val width = this.width
            // A zero or negative width or height leaves the offset unchanged, so no sync happens
            // for that frame.
            if (!(width <= 0.0f)) {
                val height = this.height
                if (!(height <= 0.0f)) {
                    // Pointer close to an edge pushes the scroll towards that edge
                    val edge = Math.min(scale * 56.0f, width * 0.2f)
                    // push runs from -1 at the left edge to 1 at the right edge and is zero
                    // outside the band. Example: scale 2 and width 1000 give edge min(112, 200) =
                    // 112, and a pointer at x 56 gives push -0.5.
                    val push: Float = if (pointerX < edge) {
                        -((edge - pointerX) / edge).coerceIn(0.0f, 1.0f)
                    } else if (pointerX > width - edge) {
                        ((pointerX - width + edge) / edge).coerceIn(0.0f, 1.0f)
                    } else {
                        0.0f
                    }
                    val limit = Helpers.maxScrollOffset(width, height, stageSections)
                    // Squaring the push while keeping its sign makes the speed rise steeply near
                    // the edge: push -0.5 with scale 2 gives -0.25 * 440 = -110.
                    val velocity = Math.abs(push) * push * 220.0f * scale
                    // Elapsed time is capped at 0.05 s so a stalled frame cannot jump far. The
                    // step is divided by height, so the offset is measured in heights: -110 over
                    // 0.016 s with height 800 moves it by -0.0022, and the result is then clamped
                    // to ±limit.
                    target = (target + elapsed.coerceIn(0.0f, 0.05f) * velocity / height).coerceIn(-limit, limit)
                }
            }
            if (target != offset.getDouble()) {
                offset.setDouble(target)
                StageScroller.sync(this.viewModel, this.width, this.height, this.layout, this.scrollOffset, snapshot)
            }
            lastFrame = frameNanos
            if ((dragState.value as PointerSnapshot?) == null) {
                return UnitValue
            }
            val callback = FrameCallback(0.toByte())
            this.lastFrameNanos = lastFrame
            this.label = 2
            frameResult = FrameClocks.of(context).withFrameNanos(callback, this)
        } while (frameResult !== suspended)
        return suspended
    }
}
