/*
 * Runs an endless per-frame loop for a CacheStore and offers static helpers that empty its
 * bookkeeping. Each pass suspends until the store is ready and skips the frame when there is no
 * work. Otherwise it hands the collector a FrameAction built from long-lived local buffers and
 * groups. Under stateLock it then snapshots and clears the pending inserts and related maps, and
 * afterwards resets the frame counter and posts an event. Every read and write of the store's
 * shared collections in this file happens while holding stateLock.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Endless frame loop of a [CacheStore]: waits until the store is ready, runs a frame through the
 * collector when there is work, then takes over the pending inserts and resets the frame state.
 */
class CacheFlushTask(private val store: CacheStore) {
    /**
     * Never returns normally; the loop ends only when an exception escapes, for example
     * cancellation while suspended.
     */
    suspend fun run(collector: FrameCollector) {
        // These buffers and groups are created once per call and passed to every frame, so their
        // contents carry over from one frame to the next unless something clears them.
        val pendingFetches = ArrayList<FetchEntry>()
        val pendingDeferred = ArrayList<DeferredEntry>()
        val flushedFetches = ArrayList<FetchEntry>()
        val group1 = HashGroup()
        val group2 = HashGroup()
        val group3 = HashGroup()
        // group4 is built from group3, so the frame receives group3 both directly and through this
        // holder.
        val group4 = SetHolder(group3)
        val group5 = HashGroup()

        while (true) {
            synchronized(store.stateLock) {}

            // Suspend until the store reports that it is ready.
            if (!store.isReady()) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val resumeNow = synchronized(store.stateLock) {
                        if (store.isReady()) {
                            continuation
                        } else {
                            store.readyContinuation = continuation
                            null
                        }
                    }
                    // The continuation is resumed only after the lock is released, so the resumed
                    // code does not run while stateLock is held.
                    resumeNow?.resume(Unit)
                }
            }

            // With nothing to do, the pass ends here and the loop goes back to the readiness
            // check.
            if (!store.hasWork()) continue

            collector.runFrame(
                FrameAction(
                    store,
                    group3,
                    group5,
                    pendingFetches,
                    pendingDeferred,
                    group1,
                    flushedFetches,
                    group2,
                    group4,
                    4,
                ),
            )

            // Pair every pending insert with its resolved state and reset the bookkeeping.
            synchronized(store.stateLock) {
                if (store.pendingInserts.isNotEmpty()) {
                    // The inserts are copied before pendingInserts is cleared, so the loop below
                    // walks a stable copy.
                    val inserts = ListSnapshots.snapshot(store.pendingInserts)
                    store.pendingInserts.clear()
                    store.referenceMaps.first.clear()
                    store.referenceMaps.second.clear()
                    store.pendingStates.clear()
                    val pairs = EntryList(inserts.size)
                    val content = inserts.content
                    val count = inserts.size
                    for (index in 0 until count) {
                        val reference = content[index] as DeferredEntry
                        // resolvedStates is read here, before it is cleared at the end of this
                        // block, so each insert is paired with the state the map holds for it at
                        // this point.
                        val state = store.resolvedStates.get(reference)
                        pairs.add(EntryPair(reference, state))
                    }
                    store.resolvedStates.clear()
                    pairs
                } else {
                    EntryLists.EMPTY
                }
            }

            store.frameState.counter.set(0)
            store.frameState.events.post(StateAction(17))
        }
    }

    companion object {
        /** Releases every collected entry and empties all lists and groups under the store lock. */
        @JvmStatic
        fun clearState(
            store: CacheStore,
            pendingFetches: MutableList<*>,
            pendingDeferred: MutableList<*>,
            flushedFetches: MutableList<FetchEntry>,
            groupToRelease: HashGroup,
            groupToInvalidate: HashGroup,
            groupToClear: HashGroup,
            otherGroupToRelease: HashGroup,
        ) {
            // All lists and groups are emptied inside a single stateLock block.
            synchronized(store.stateLock) {
                pendingFetches.clear()
                pendingDeferred.clear()
                // Each flushed fetch is abandoned before it is removed from the store.
                for (j in 0 until flushedFetches.size) {
                    val entry = flushedFetches[j]
                    entry.abandon()
                    store.removeEntry(entry)
                }
                flushedFetches.clear()
                run {
                    val data = groupToRelease.elements
                    val ctrl = groupToRelease.metadata
                    // metadata packs eight one-byte slot markers into each Long. limit is the last
                    // word scanned, so the final word of the array is never read, and an array
                    // shorter than two words is skipped entirely.
                    val limit = ctrl.size - 2
                    if (limit >= 0) {
                        var index = 0
                        while (true) {
                            var slot = ctrl[index]
                            // The mask 0x8080808080808080 keeps, for each byte, a bit that is set
                            // only when the byte's high bit is set and its low bit is clear. The
                            // word is scanned unless all eight bytes match that pattern.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Gives 8 for every word before limit and 7 for the word at limit.
                                // For example, with index 2 and limit 2, (0).inv() is -1, ushr 31
                                // gives 1, and 8 - 1 = 7.
                                val slotCount = 8 - ((index - limit).inv() ushr 31)
                                for (j in 0 until slotCount) {
                                    // A byte below 0x80 marks a filled slot. Its element index
                                    // combines word and byte: word 3, byte 5 maps to (3 shl 3) + 5
                                    // = 29.
                                    if ((slot and 0xffL) < 0x80L) {
                                        val entry = data[(index shl 3) + j] as FetchEntry
                                        entry.abandon()
                                        store.removeEntry(entry)
                                    }
                                    slot = slot shr 8
                                }
                                // Only the word at limit yields fewer than eight slots, so this
                                // ends the scan there.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (index == limit) {
                                break
                            }
                            ++index
                        }
                    }
                    groupToRelease.clear()
                }
                run {
                    val data = groupToInvalidate.elements
                    val ctrl = groupToInvalidate.metadata
                    val limit = ctrl.size - 2
                    if (limit >= 0) {
                        var index = 0
                        while (true) {
                            var slot = ctrl[index]
                            // Same scan as above, but filled entries are only invalidated and are
                            // not removed from the store.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((index - limit).inv() ushr 31)
                                for (j in 0 until slotCount) {
                                    if ((slot and 0xffL) < 0x80L) {
                                        (data[(index shl 3) + j] as FetchEntry).invalidate()
                                    }
                                    slot = slot shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (index == limit) {
                                break
                            }
                            ++index
                        }
                    }
                    groupToInvalidate.clear()
                }
                // groupToClear is emptied without any call on its entries.
                groupToClear.clear()
                run {
                    val data = otherGroupToRelease.elements
                    val ctrl = otherGroupToRelease.metadata
                    val limit = ctrl.size - 2
                    if (limit >= 0) {
                        var index = 0
                        while (true) {
                            var slot = ctrl[index]
                            // Same abandon-and-remove scan as for groupToRelease.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((index - limit).inv() ushr 31)
                                for (j in 0 until slotCount) {
                                    if ((slot and 0xffL) < 0x80L) {
                                        val entry = data[(index shl 3) + j] as FetchEntry
                                        entry.abandon()
                                        store.removeEntry(entry)
                                    }
                                    slot = slot shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (index == limit) {
                                break
                            }
                            ++index
                        }
                    }
                    otherGroupToRelease.clear()
                }
            }
        }

        /** Moves the store's pending entries into [target]. */
        @JvmStatic
        fun drainPendingInto(
            target: MutableList<DeferredEntry>,
            store: CacheStore,
        ) {
            // target is emptied outside the lock. The copy and the clear of pendingEntries both
            // happen under stateLock, so code that also holds that lock cannot add an entry
            // between them and have it dropped.
            target.clear()
            synchronized(store.stateLock) {
                val pending = store.pendingEntries
                for (i in 0 until pending.size) {
                    target.add(pending[i])
                }
                store.pendingEntries.clear()
            }
        }
    }
}
