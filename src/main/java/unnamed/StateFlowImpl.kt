/*
 * Keeps one current value that any number of collectors follow. Null is stored as NULL_STATE, and
 * a write equal to the current value is ignored. Writers swap the value under the object lock,
 * then wake collectors. Each slot is either marked pending, or the coroutine parked in it is
 * resumed. The version counter coordinates concurrent writers. Collectors emit only when the value
 * differs from the one they last emitted, and they suspend between changes.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

class StateFlowImpl(initial: Any) : SharedFlowBase<Slot>(), StateFlow<Any?>, Flow<Any?>, FusibleFlow<Any?> {

    @Volatile
    private var stateValue: Any? = initial

    @JvmField
    var version = 0  // sequence number of state changes, odd while collectors are being woken up

    override val value: Any?
        get() = stateValue.let { if (it === NULL_STATE) null else it }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> =
        // a state flow already behaves like a conflated (-2) buffer of size 0 or 1 dropping the oldest value
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) this
        else fuseSharedFlow(context, capacity, onBufferOverflow)

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null
            while (true) {
                val newState = stateValue
                if (collectorJob != null && !collectorJob.isActive) {
                    throw collectorJob.getCancellationException()
                }
                // On the first pass oldState is null, so the current value is always emitted.
                // Later, values set and replaced between two wake-ups are never seen.
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NULL_STATE) null else newState)
                    oldState = newState
                }
                // getAndSet clears the mark. If the slot was already pending, the loop rereads the
                // value instead of suspending.
                if (slot.pending.getAndSet(NONE_STATE)!! !== PENDING_STATE) {
                    // park until updateState marks this slot; resume at once if it was marked meanwhile
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!slot.pending.compareAndSet(NONE_STATE, cont)) {
                            cont.resumeWith(Result.success(Unit))
                        }
                    }
                }
            }
        } finally {
            // The slot is released on every exit, including cancellation.
            freeSlot(slot)
        }
    }

    override suspend fun emit(value: Any?) {
        setValue(value)
    }

    fun setValue(value: Any?) {
        // A null expectedState makes this an unconditional set.
        updateState(expectedState = null, newState = value ?: NULL_STATE)
    }

    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<Slot?>?
        synchronized(this) {
            val oldState = stateValue
            // Conditional update: returns false without changing anything when the current value
            // differs from expectedState.
            if (expectedState != null && oldState != expectedState) return false
            // An equal value succeeds with no version change and no wake-up.
            if (oldState == newState) return true
            stateValue = newState
            curSequence = version
            if (curSequence and 1 != 0) {
                // another caller is already waking collectors; make it run one more pass
                version = curSequence + 2
                return true
            }
            // Example: version 4 becomes 5 while this writer wakes slots. If another writer
            // arrives, it raises version to 7. The check below then sees 7 != 5, so the loop runs
            // one more pass and ends at 8.
            curSequence++
            version = curSequence
            curSlots = slots
        }

        while (true) {
            curSlots?.forEach { it?.makePending() }
            synchronized(this) {
                if (version == curSequence) {
                    version = curSequence + 1
                    return true
                }
                curSequence = version
                curSlots = slots
            }
        }
    }

    /**
     * Null pending means the slot is free, and PENDING means it is already marked. NONE becomes
     * PENDING. Anything else is a parked continuation, which is reset to NONE and resumed. A
     * failed compareAndSet retries.
     */
    private fun Slot.makePending() {
        while (true) {
            val cur = pending.get() ?: return
            if (cur === PENDING_STATE) return
            if (cur === NONE_STATE) {
                if (pending.compareAndSet(cur, PENDING_STATE)) return
            } else {
                if (pending.compareAndSet(cur, NONE_STATE)) {
                    (cur as Resumable<Unit>).resumeWith(Result.success(Unit))
                    return
                }
            }
        }
    }
}
