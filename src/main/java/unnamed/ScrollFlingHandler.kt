/*
 * Turns scroll events into queued deltas and runs fling animations from them, building on
 * ScrollDeltaLogic. dispatchFling scales the summed deltas of a LoadResult by the platform scroll
 * factors and, when the content can move in that direction, posts them to the sensor channel.
 * flingAnimate takes a first delta, merges what is already queued, feeds the two trackers in lock,
 * runs an AnimateToValueSession and then passes the tracked velocity to rawScrollState.
 * awaitNextDelta waits, with a timeout, for later deltas and updates the same trackers and
 * holders.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration

class ScrollFlingHandler(
    scope: EventFlow,
    val viewConfig: TaggedHolder,
    rawScrollState: ClientDataHelper,
    context: Density,
) : ScrollDeltaLogic(scope, rawScrollState, context) {
    var cancellableFling: ScrollStateHolder? = null

    // Unbounded queue of pending scroll deltas
    val sensor: DeltaChannel = createChannel(Int.MAX_VALUE)

    /**
     * Mirrors the offset and converts it to an axis value, dispatches it through the holder's
     * fling state, then mirrors the consumed amount and converts it back.
     */
    fun calculateScrollOffset(
        holder: AnchorsHolder,
        offset: Float
    ): Float {
        val i = scope.mirrorValue(offset)
        val f = scope.fromAxisFloat(i)
        val decayed = holder.eventFlow.let { state ->
            state.dispatchScroll(state.flingState, f, 1)
        }
        return scope.mirrorOffset(decayed).let { scope.toAxisFloat(it) }
    }

    suspend fun flingAnimate(
        eventFlow: EventFlow,
        velocity: VelocityValue,
        initialVelocity: Float,
        maxVelocity: Float
    ) {
        val coroutine = CollectorHolder()
        coroutine.value = velocity
        val offset = velocity.offset
        val timestamp = velocity.timeMillis
        // A packed offset carries its first float's raw bits in the high 32 bits and its second
        // float's in the low 32 bits, so each tracker gets one component with the same timestamp.
        lock.payload.set(Float.fromBits((offset shr 32).toInt()), timestamp)
        lock.secondary.set(Float.fromBits((offset and 0xFFFFFFFFL).toInt()), timestamp)
        // Merge every delta that is already queued
        val result = sumVelocities(sensor)
        if (result != null) {
            val newValue = result.offset
            val timestamp2 = result.timeMillis
            lock.payload.set(Float.fromBits((newValue shr 32).toInt()), timestamp2)
            lock.secondary.set(Float.fromBits((newValue and 0xFFFFFFFFL).toInt()), timestamp2)
            coroutine.value = (coroutine.value as VelocityValue).plus(result)
        }
        val velocityState = FloatValue()
        velocityState.value =
            eventFlow.toAxisFloat(eventFlow.mirrorOffset((coroutine.value as VelocityValue).offset))
        // A negligible main-axis velocity returns before any animation starts, so rawScrollState
        // is never invoked.
        if (isNearZero(velocityState.value)) {
            return
        }
        val job = CollectorHolder()
        job.value = animationStateOf(0f, 0f)
        val listener =
            AnimateToValueSession(
                velocityState,
                job,
                coroutine,
                initialVelocity,
                this,
                maxVelocity,
                eventFlow,
            )
        runGuarded(listener)
        var duration = Durations(
            lock.payload.durationFor(Float.MAX_VALUE),
            lock.secondary.durationFor(Float.MAX_VALUE)
        )
        if (duration.value == 0L) {
            // No tracked velocity: derive one from the remaining distance
            val calc = Math.min(Math.abs(velocityState.value) / 100f, maxVelocity)
            val value = eventFlow.mirrorValue(Math.signum(velocityState.value)) * calc * 1000f
            duration = when {
                value == 0f -> Durations(0L)
                eventFlow.orientation == Orientation.Horizontal -> Durations(value, 0f)
                else -> Durations(0f, value)
            }
        }
        // This gets either the tracked velocity or the derived one.
        rawScrollState.invoke(duration)
    }

    fun dispatchFling(
        time: LoadResult
    ): Boolean {
        val config = viewConfig.payload as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // Older platforms use a fixed 64 dp step
        val verticalFactor =
            -(if (sdk > 26) config.scaledVerticalScrollFactor else context.dpToPx(64f))
        val horizontalFactor =
            -(if (sdk > 26) config.scaledHorizontalScrollFactor else context.dpToPx(64f))
        val deltaVelocity =
            time.changes
                .fold(OffsetValue(0L)) { acc, gesture -> acc + gesture.scrollDelta }
                .value
        val scrollX = Float.fromBits((deltaVelocity shr 32).toInt()) * horizontalFactor
        val scrollY = Float.fromBits((deltaVelocity and 0xFFFFFFFFL).toInt()) * verticalFactor
        // The scaled components are repacked in the same layout: first float high, second float
        // low.
        val scrollDelta =
            (scrollX.toRawBits().toLong() shl 32) or (scrollY.toRawBits().toLong() and 0xFFFFFFFFL)
        val j1 = scope.mainAxisComponent(scope.mirrorOffset(scrollDelta))
        var shouldStartScrolling = false
        // A zero main-axis component never enqueues anything. The result then falls back to
        // scrollInProgress.
        if (j1 != 0f) {
            val target = scope.scrollableState
            shouldStartScrolling = if (j1 > 0f) target.canScrollForward() else target.canScrollBackward()
        }
        if (shouldStartScrolling) {
            val delta = VelocityValue(scrollDelta, time.changes.last().uptimeMillis, false)
            // Returns true unless trySend yields a FailedSendResult. The delta takes the timestamp
            // of the last change.
            return sensor.trySend(delta) !is FailedSendResult
        }
        return scrollInProgress
    }

    companion object {
        @JvmStatic
        suspend fun awaitNextDelta(
            handler: ScrollFlingHandler,
            lastDelta: CollectorHolder,
            target: FloatValue,
            eventFlow: EventFlow,
            animationState: CollectorHolder,
            timeoutMillis: Long,
        ): Boolean {
            // A negative timeout returns false at once without waiting for a delta.
            if (timeoutMillis < 0L) {
                return false
            }
            // Returns false when no delta arrives within timeoutMillis.
            val next = withTimeoutOrNull(timeoutMillis, SuspendBlock(handler, 18)) as VelocityValue?
            if (next == null) {
                return false
            }
            // Keeps the previous delta's applyImmediately flag instead of the one on the newly
            // received delta.
            val applyImmediately = (lastDelta.value as VelocityValue).applyImmediately
            val offset = next.offset
            val timestamp = next.timeMillis
            lastDelta.value = VelocityValue(offset, timestamp, applyImmediately)
            target.value = eventFlow.mainAxisComponent(eventFlow.mirrorOffset(offset))
            // Resets the animation state to zero so the next run starts from the new target.
            animationState.value = animationStateOf(0f, 0f)
            val lock = handler.lock
            lock.payload.set(Float.fromBits((offset shr 32).toInt()), timestamp)
            lock.secondary.set(Float.fromBits((offset and 0xFFFFFFFFL).toInt()), timestamp)
            // Returns true only when the new main-axis target is not near zero.
            return !isNearZero(target.value)
        }

        // Drains the channel without suspending and adds up the drained deltas
        @JvmStatic
        fun sumVelocities(channel: DeltaChannel): VelocityValue? {
            val poll = ChannelPoll(channel, 0)
            // Stays null when nothing was queued. A single queued delta is returned as it is,
            // without any addition.
            var sum: VelocityValue? = null
            val iterator = buildIterator(PollingSequence(poll))
            while (iterator.hasNext()) {
                var next = iterator.next() as VelocityValue
                if (sum != null) {
                    next = sum.plus(next)
                }
                sum = next
            }
            return sum
        }
    }
}
