/*
 * Detects a multi-pointer transform after a press by reading each Main-pass event. From the
 * pointers' centroid it derives zoom, rotation and pan changes, and passes them to
 * content.onGesture once the accumulated motion has passed the touch slop. invokeSuspend is a
 * resumable state machine. The fields hold the accumulators, the slop and the scope while it is
 * suspended, and label records whether it waits on the press (1) or on the next event (2). The
 * gesture ends with Unit when an event contains a consumed change or no pointer is still pressed.
 */
package unnamed

class GestureTransformCollector(
  val content: PreviewPagesContent,
  completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<CoroutineState, Continuation<Any?>, Any?> {

    /**
     * These fields mirror the local accumulators across suspensions. rotationSum is in degrees,
     * scaleProduct is a running product of size ratios starting at 1, and translation is a packed
     * PointOffset.
     */
    var rotationSum: Float = 0f
    var scaleProduct: Float = 0f
    var threshold: Float = 0f
    var translation: Long = 0L
    /**
     * exceeded is 1 once the accumulated motion has passed threshold. While settled is nonzero,
     * rotation changes are dropped before reporting.
     */
    var exceeded: Int = 0
    var settled: Int = 0
    var label: Byte = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val copy = GestureTransformCollector(content, completion as Continuation<Any?>?)
        copy.scope = value
        return copy
    }

    override fun invoke(p1: CoroutineState, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as GestureTransformCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // label is read once; on a resume the locals below are restored from the fields.
        val state = label
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var slopPassed: Int
        var pan: Long
        var event: Any?
        val pointerScope: CoroutineState
        val touchSlop: Float
        var zoom: Float
        var rotation: Float
        var locked: Int

        // This is a resume from the event wait: the accumulators are restored and result is taken
        // as the next event.
        if (state.toInt() == 2) {
            locked = settled
            touchSlop = threshold
            slopPassed = exceeded
            pan = translation
            zoom = scaleProduct
            rotation = rotationSum
            pointerScope = scope as CoroutineState
            ResultKt.throwOnFailure(result)
            event = result
        } else {
            // This is a resume from awaitPress: the accumulators are restored and the code falls
            // through to the first event wait.
            if (state.toInt() == 1) {
                locked = settled
                touchSlop = threshold
                slopPassed = exceeded
                pan = translation
                zoom = scaleProduct
                rotation = rotationSum
                pointerScope = scope as CoroutineState
                ResultKt.throwOnFailure(result)
            } else if (state.toInt() == 0) {
                ResultKt.throwOnFailure(result)
                pointerScope = scope as CoroutineState
                // The slop is read from the scope's configuration only on the first run; later
                // resumes take it from threshold.
                touchSlop = pointerScope.configuration().touchSlop()
                scope = pointerScope
                // The fields are set before awaitPress so that a resume in state 1 restores a
                // neutral gesture: no rotation, zoom 1 and no pan.
                rotationSum = 0f
                scaleProduct = 1f
                translation = 0L
                exceeded = 0
                threshold = touchSlop
                settled = 0
                label = 1
                if (FlowHelper.awaitPress(pointerScope, this, 2) === suspended) {
                    return suspended
                }
                // These are the same neutral values, for when awaitPress returned without
                // suspending.
                pan = 0L
                zoom = 1f
                rotation = 0f
                locked = 0
                slopPassed = 0
            } else {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Every local is saved before awaitEvent, because after a suspension the code
            // continues only through the state-2 branch.
            scope = pointerScope
            rotationSum = rotation
            scaleProduct = zoom
            translation = pan
            exceeded = slopPassed
            threshold = touchSlop
            settled = locked
            label = 2
            event = pointerScope.awaitEvent(EventPass.Main, this)
            if (event === suspended) {
                return suspended
            }
        }

        outer@ while (true) {
            val pointerEvent = event as InputEvent
            val changes = pointerEvent.changes
            val size = changes.size
            var index = 0
            var canceled = 0
            // canceled becomes 1 as soon as any change in the event is already consumed. Such an
            // event skips all processing and ends the gesture.
            while (true) {
                if (index >= size) {
                    canceled = 0
                    break
                }
                if ((changes[index] as TaskAction).isConsumed()) {
                    canceled = 1
                    break
                }
                index++
            }
            if (canceled == 0) {
                val currentSize = GestureMath.centroidSize(pointerEvent, true)
                val previousSize = GestureMath.centroidSize(pointerEvent, false)
                // The zoom step is the ratio of the current to the previous centroid size; for
                // example, 150 over 100 gives 1.5. A zero size on either side gives 1, which
                // avoids dividing by zero.
                val zoomChange = if (currentSize == 0f || previousSize == 0f) 1f else currentSize / previousSize
                val count = changes.size
                var pressedCount = 0
                for (i in 0 until count) {
                    val change = changes[i] as TaskAction
                    // Only pointers pressed in both the previous and the current frame count, and
                    // rotation needs at least two of them.
                    pressedCount += if (change.previousPressed && change.pressed) 1 else 0
                }
                var rotationChange: Float
                if (pressedCount < 2) {
                    rotationChange = 0f
                } else {
                    val centroid = GestureMath.centroid(pointerEvent, true)
                    val previousCentroid = GestureMath.centroid(pointerEvent, false)
                    val total = changes.size
                    var weightSum = 0f
                    var weightedAngle = 0f
                    for (i in 0 until total) {
                        val change = changes[i] as TaskAction
                        if (change.pressed && change.previousPressed) {
                            val position = change.position
                            // Each angle is measured around the centroid of its own frame, so a
                            // pure translation adds no rotation.
                            val previousOffset = PointOffset.minus(change.previousPosition, previousCentroid)
                            val currentOffset = PointOffset.minus(position, centroid)
                            val previousAngle = GestureMath.angle(previousOffset)
                            var angleDiff = GestureMath.angle(currentOffset) - previousAngle
                            // The weight is half the length of the sum of the two offsets, so
                            // pointers far from the centroid count for more.
                            val weight = PointOffset.distance(PointOffset.plus(currentOffset, previousOffset)) / 2f
                            // keep the angle step within -180..180 degrees
                            if (angleDiff > 180f) {
                                angleDiff -= 360f
                            } else if (angleDiff < -180f) {
                                // For example, a previous angle of 350 and a current one of 10
                                // give -340, which becomes 20.
                                angleDiff += 360f
                            }
                            weightedAngle = angleDiff * weight + weightedAngle
                            weightSum += weight
                        }
                    }
                    // This is the weighted mean of the angle steps; with zero total weight the
                    // rotation step is 0.
                    rotationChange = if (weightSum == 0f) 0f else weightedAngle / weightSum
                }
                val currentCentroid = GestureMath.centroid(pointerEvent, true)
                // 9205357640488583168L packs NaN into both coordinates: no centroid
                val panChange: Long = if (PointOffset.isEqual(currentCentroid, 9205357640488583168L)) {
                    0L
                } else {
                    // The pan step is the current centroid minus the previous one.
                    PointOffset.minus(currentCentroid, GestureMath.centroid(pointerEvent, false))
                }
                // Until the slop is passed, the steps are only accumulated and not reported.
                if (slopPassed == 0) {
                    zoom *= zoomChange
                    rotation += rotationChange
                    pan = PointOffset.plus(pan, panChange)
                    val centroidSize = GestureMath.centroidSize(pointerEvent, false)
                    val zoomMotion = Math.abs(1f - zoom) * centroidSize
                    // Degrees are turned into arc length at the centroid size, putting all three
                    // motions in the units compared with touchSlop. For example, 10 degrees at
                    // size 100 gives about 17.45.
                    val rotationMotion = Math.abs(3.1415927f * rotation * centroidSize / 180f)
                    val panMotion = PointOffset.distance(pan)
                    // Any one of the three motions passing the slop starts reporting, and the
                    // event that crosses it is reported too, because the next block runs in the
                    // same pass.
                    if (zoomMotion > touchSlop || rotationMotion > touchSlop || panMotion > touchSlop) {
                        slopPassed = 1
                        locked = 0
                    }
                }
                if (slopPassed != 0) {
                    // The reported focal point is the previous centroid.
                    val centroid = GestureMath.centroid(pointerEvent, false)
                    if (locked != 0) {
                        rotationChange = 0f
                    }
                    // An event with no rotation, zoom or pan change is not reported.
                    if (rotationChange != 0f || zoomChange != 1f || !PointOffset.isEqual(panChange, 0L)) {
                        content.onGesture(PointOffset(centroid), PointOffset(panChange), zoomChange, rotationChange)
                    }
                    val total = changes.size
                    for (i in 0 until total) {
                        val change = changes[i] as TaskAction
                        // Only changes whose position moved are consumed; pointers that stayed
                        // still are left unconsumed.
                        if (!PointOffset.isEqual(PointerChanges.positionChange(change, false), 0L)) {
                            change.consume()
                        }
                    }
                }
            }
            if (canceled == 0) {
                val total = changes.size
                for (i in 0 until total) {
                    // The gesture continues while any pointer is pressed: at the first pressed
                    // change, the state is saved and the job waits for the next event.
                    if ((changes[i] as TaskAction).pressed) {
                        scope = pointerScope
                        rotationSum = rotation
                        scaleProduct = zoom
                        translation = pan
                        exceeded = slopPassed
                        threshold = touchSlop
                        settled = locked
                        label = 2
                        event = pointerScope.awaitEvent(EventPass.Main, this)
                        if (event === suspended) {
                            return suspended
                        }
                        continue@outer
                    }
                }
            }
            // Reached when the event had a consumed change or no pointer is still pressed.
            return Unit
        }
    }
}
