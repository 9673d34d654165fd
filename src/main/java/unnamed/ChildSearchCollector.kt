/*
 * Turns pointer input into drag deltas and runs a drag loop that consumes them, tracking velocity
 * along the way. isVisible is the producer: it pushes each relevant historical and current pointer
 * change into the shared unbounded queue. handleDrag is the consumer: it records the first delta's
 * sample, merges any deltas already waiting in the queue, runs the drag loop, and then reports the
 * final velocity through onDragStopped. Both methods share queue and the inherited
 * velocityTracker, so every delta that reaches the loop should also have been sampled for
 * velocity.
 */
package unnamed

class ChildSearchCollector(
    orientation: AxisMapper,
    listener: DragListener,
    settings: DragSettings
) : DragInputHandler(orientation, listener, settings) {
    @JvmField
    var job: JobHandle? = null

    /**
     * Capacity Int.MAX_VALUE; isVisible sends into it, and collectItems and the drag loop drain
     * it.
     */
    @JvmField
    val queue: EventChannel = CoroutineUtils.channelOf(Int.MAX_VALUE)

    suspend fun handleDrag(axis: AxisMapper, delta: DragDelta) {
        val tracker = velocityTracker
        // The delta is boxed so DragLoopLambda sees the merged value built below.
        val current = ObjectHolder()
        current.element = delta
        val uptime = delta.uptime
        val offset = delta.offset
        // The packed offset stores the x float in the upper 32 bits and the y float in the lower
        // 32 bits.
        tracker.xTracker.addSample(Float.fromBits((offset shr 32).toInt()), uptime)
        tracker.yTracker.addSample(Float.fromBits((offset and 0xffffffffL).toInt()), uptime)
        // Fold in the deltas still waiting in the queue
        val queued = collectItems(queue)
        if (queued != null) {
            val queuedUptime = queued.uptime
            val queuedOffset = queued.offset
            tracker.xTracker.addSample(Float.fromBits((queuedOffset shr 32).toInt()), queuedUptime)
            tracker.yTracker.addSample(Float.fromBits((queuedOffset and 0xffffffffL).toInt()), queuedUptime)
            // Several queued deltas become one combined step, e.g. offsets (2,0) and (3,1) give
            // (5,1).
            current.element = (current.element as DragDelta).plus(queued)
        }
        drag(DragLoopLambda(this, axis, current, null, 14))
        // Velocity is read only after the drag loop returns, so it covers every sample added
        // during the drag.
        val velocity = VelocityPacking.pack(
            tracker.xTracker.computeVelocity(Float.MAX_VALUE),
            tracker.yTracker.computeVelocity(Float.MAX_VALUE)
        )
        onDragStopped.invoke(VelocityValue(velocity))
    }

    /**
     * Returns true if at least one delta was enqueued, or if forceConsume is set.
     */
    fun isVisible(event: PointerEventRef): Boolean {
        val change = event.changes.lastOrNull() as PointerChange?
        var queued: Boolean
        if (change != null) {
            val history = change.history()
            queued = false
            for (index in 0 until history.size) {
                val historical = history[index] as HistoricalChange
                // Flips the sign of both packed float components
                val position = historical.position xor -0x7fffffff80000000L
                // Changes whose projection onto the drag axis is zero are skipped.
                if (orientation.axisValue(orientation.projectOnAxis(position)) != 0.0f) {
                    // The "|| queued" keeps the result true once any earlier send has succeeded.
                    queued = queue.trySend(DragDelta(position, historical.uptime, false)) !is SendFailure || queued
                }
            }
            val position = change.position xor -0x7fffffff80000000L
            val isFinal = event.type == 12
            // A final event is enqueued even with no axis movement, so the consumer still receives
            // the end marker.
            if (orientation.axisValue(orientation.projectOnAxis(position)) != 0.0f || isFinal) {
                queued = queue.trySend(DragDelta(position, change.uptime, isFinal)) !is SendFailure || queued
            }
        } else {
            queued = false
        }
        return queued || forceConsume
    }

    companion object {
        @JvmStatic
        fun collectItems(channel: EventChannel): DragDelta? {
            val source = ChannelSourceLambda(channel, 1)
            var result: DragDelta? = null
            val iterator = CoroutineBuilders.iteratorOf(DrainSequenceLambda(source, null))
            while (iterator.hasNext()) {
                var data = iterator.next() as DragDelta
                val fv = result
                if (fv != null) {
                    data = fv.plus(data)
                }
                result = data
            }
            return result
        }
    }
}
