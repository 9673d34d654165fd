/*
 * Suspend lambda that walks the control words of a slot-table hash map or set and hands each
 * occupied slot to a flow collector, one per resumption. The kind value picks what is emitted: 0
 * emits key-value entries, 1 keys, 2 set elements, and 3 map values. On the first run it reads the
 * metadata array and scans from group 0. Each emission saves the cursor into the fields and sets
 * resumed, so the next invokeSuspend carries on after that slot. invoke calls create, which stores
 * the collector, then starts the body with Unit.
 */
package unnamed

class SlotIteratorCoroutine(
    @JvmField val source: Any?,
    completion: CoroutineContinuation?,
    @JvmField val kind: Byte
) : SuspendLambdaBase(2, completion), BinaryFunction {
    /**
     * savedSource, controlWords and the cursor fields below hold the position in the scan between
     * suspensions; they are written just before each yield.
     */
    @JvmField var savedSource: Any? = null
    @JvmField var controlWords: LongArray? = null
    @JvmField var lastIndex: Int = 0
    @JvmField var groupIndex: Int = 0
    @JvmField var slotCount: Int = 0
    @JvmField var slotIndex: Int = 0
    @JvmField var bitWord: Long = 0L
    @JvmField var resumed: Boolean = false
    @JvmField var collector: Any? = null

    /**
     * Each kind casts source to its own holder type and returns a fresh coroutine carrying the
     * collector; only kind 3 takes a ValuesHolder, and all other kinds beyond 2 are treated as 3.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val kind = this.kind
        val captured = source
        return when (kind.toInt()) {
            0 -> {
                val coroutine = SlotIteratorCoroutine(captured as SlotTableHolder?, completion, 0)
                coroutine.collector = value
                coroutine
            }
            1 -> {
                val coroutine = SlotIteratorCoroutine(captured as SlotTableHolder?, completion, 1)
                coroutine.collector = value
                coroutine
            }
            2 -> {
                val coroutine = SlotIteratorCoroutine(captured as SlotSetHolder?, completion, 2)
                coroutine.collector = value
                coroutine
            }
            else -> {
                val coroutine = SlotIteratorCoroutine(captured as ValuesHolder?, completion, 3)
                coroutine.collector = value
                coroutine
            }
        }
    }

    /**
     * p1 becomes the collector of the fresh coroutine, whose body starts at once with Unit as the
     * result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as FlowCollector4?
        val completion = p2 as CoroutineContinuation?
        return (create(scope, completion) as SlotIteratorCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val done: Any? = UnitValue.INSTANCE
        val captured = source
        val coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED
        val wasResumed = resumed
        val collectorLocal: FlowCollector4?
        var holder: SlotTableHolder? = null
        var elements: Array<Any?>? = null
        var control: LongArray
        var lastGroupIdx: Int
        var localGroup: Int
        var localSlot = 0
        var localWord = 0L
        var localCount = 0
        // Set when the scan has to start over at the first slot of localGroup
        var scanGroup = false

        // Resumption path: the cursor is restored from the fields stored before the last yield.
        if (wasResumed) {
            if (wasResumed) {
                localSlot = slotIndex
                localCount = slotCount
                localWord = bitWord
                localGroup = groupIndex
                lastGroupIdx = lastIndex
                control = controlWords!!
                if (kind.toInt() == 0) {
                    holder = savedSource as SlotTableHolder?
                } else {
                    elements = savedSource as Array<Any?>?
                }
                collectorLocal = collector as FlowCollector4?
                ResultChecks.throwOnFailure(result)
                // Move past the slot that was yielded last time
                while (true) {
                    // Shifting by 8 drops the byte of the slot just yielded, so the low byte now
                    // describes the next slot in the group.
                    localWord = localWord shr 8
                    if (++localSlot >= localCount) {
                        // A full group of 8 that is not the last one sends the scan on to the next
                        // group; a shorter last group, of 7 slots, ends the flow.
                        if (localCount == 8 && localGroup != lastGroupIdx) {
                            localGroup++
                            scanGroup = true
                            break
                        }
                        return done
                    }
                    // A low byte under 128, with its high bit clear, marks an occupied slot in the
                    // same group, so it is yielded without a rescan.
                    if ((localWord and 0xFFL) < 128L) break
                }
            } else {
                Failures.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            collectorLocal = collector as FlowCollector4?
            when (kind.toInt()) {
                0 -> {
                    holder = captured as SlotTableHolder
                    control = holder.map.metadata
                }
                1 -> {
                    val map = (captured as SlotTableHolder).map
                    elements = map.keys
                    control = map.metadata
                }
                2 -> {
                    val set = (captured as SlotSetHolder).set
                    elements = set.elements
                    control = set.metadata
                }
                else -> {
                    val map = (captured as ValuesHolder).source as SlotMap
                    elements = map.values
                    control = map.metadata
                }
            }
            // The scan covers words 0 to size-2; for example, a control array of 3 words scans
            // groups 0 and 1.
            lastGroupIdx = control.size - 2

            // An array with fewer than 2 words yields nothing, and the flow completes at once.
            if (lastGroupIdx < 0) return done

            localGroup = 0
            scanGroup = true
        }

        if (scanGroup) {
            scan@ while (true) {
                val word = control[localGroup]
                localWord = word
                // Groups whose eight control bytes are all free are skipped
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    localSlot = 0
                    // A group before the last one gets 8 slots, because the inverted negative
                    // difference has a clear sign bit; the last group gets 7, because the inverted
                    // 0 is -1 and shifts down to 1.
                    localCount = 8 - ((localGroup - lastGroupIdx).inv() ushr 31)

                    while (localSlot < localCount) {
                        if ((localWord and 0xFFL) < 128L) break@scan
                        localWord = localWord shr 8
                        localSlot++
                    }

                    // Only the last group has fewer than 8 slots, so finding nothing there ends
                    // the iteration.
                    if (localCount != 8) return done
                }

                if (localGroup == lastGroupIdx) return done

                localGroup++
            }
        }

        // Each group covers 8 slots; for example, group 2, slot 3 gives index 19 into the keys,
        // values or elements arrays.
        val slotAbsoluteIndex = (localGroup shl 3) + localSlot
        val element: Any?
        if (kind.toInt() == 0) {
            val map = holder!!.map
            // Kind 0 pairs the key and the value stored at the same slot index into one entry.
            element = MapEntry(map.keys[slotAbsoluteIndex], map.values[slotAbsoluteIndex], 1)
        } else {
            element = elements!![slotAbsoluteIndex]
        }

        // The whole cursor is saved before yielding, because a later resume rebuilds its locals
        // only from these fields.
        collector = collectorLocal
        savedSource = if (kind.toInt() == 0) holder else elements
        controlWords = control
        lastIndex = lastGroupIdx
        groupIndex = localGroup
        bitWord = localWord
        slotCount = localCount
        slotIndex = localSlot
        resumed = true

        // yieldValue receives this coroutine as its continuation, and returning the suspended
        // marker hands control to the collector until it resumes.
        collectorLocal!!.yieldValue(this, element)
        return coroutineSuspended
    }
}
