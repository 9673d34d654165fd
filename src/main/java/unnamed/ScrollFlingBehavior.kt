/*
 * Moves a bar's height and content offsets in response to scroll and fling events. The variant is
 * chosen by lockOrientation. Both variants keep their offsets in the state's progress object.
 */
package unnamed

/**
 * A lockOrientation of 0 needs scrollableState to be a ScrollCallbacks, and any other value needs
 * a CollapsingScrollCallbacks. Otherwise the casts below throw.
 */
class ScrollFlingBehavior(
    val scrollableState: BarScrollBehavior,
    val lockOrientation: Byte,
) : ScrollConnection {
    override suspend fun applyFlingVelocity(
        consumed: FlingVelocity,
        available: FlingVelocity,
    ): FlingVelocity {
        return when (lockOrientation.toInt()) {
            0 -> {
                val holder = scrollableState as ScrollCallbacks
                val dataStore = holder.progress

                // In variant 0 the content offset is only reset for a positive fling when the
                // height offset is at 0 or at its limit. The other variant resets it for every
                // positive fling.
                if (available.y > 0.0f) {
                    if (dataStore.heightOffset == 0.0f || dataStore.heightOffset == dataStore.offsetLimit) {
                        dataStore.contentOffset = 0.0f
                    }
                }

                val superConsumed = super.applyFlingVelocity(consumed, available)
                // The velocity returned is the parent's result plus whatever settleBarState
                // reports.
                superConsumed + settleBarState(dataStore, available.y, holder.flingSpec, holder.snapSpec)
            }
            else -> {
                val holder = scrollableState as CollapsingScrollCallbacks
                val dataStore = holder.progress

                if (available.y > 0.0f) {
                    dataStore.contentOffset = 0.0f
                }

                val superConsumed = super.applyFlingVelocity(consumed, available)
                superConsumed + settleBarState(dataStore, available.y, holder.flingSpec, holder.snapSpec)
            }
        }
    }

    override fun applyScrollDelta(
        consumed: OffsetValue,
        source: Int,
        available: OffsetValue,
    ): OffsetValue {
        when (lockOrientation.toInt()) {
            0 -> {
                val holder = scrollableState as ScrollCallbacks
                val dataStore = holder.progress

                // Variant 0 moves both offsets by the consumed delta and reports nothing consumed
                // to the caller.
                if (holder.canScroll()) {
                    dataStore.contentOffset = dataStore.contentOffset + consumed.y
                    dataStore.heightOffset = dataStore.heightOffset + consumed.y
                }
                return OffsetValue(0.0f, 0.0f)
            }
            else -> {
                var result = OffsetValue(0.0f, 0.0f)
                val holder = scrollableState as CollapsingScrollCallbacks
                val dataStore = holder.progress

                if (holder.canScroll()) {
                    dataStore.contentOffset = dataStore.contentOffset + consumed.y
                    // Upward movement follows the consumed delta, downward movement the remaining one
                    if (available.y < 0.0f || consumed.y < 0.0f) {
                        val previous = dataStore.heightOffset
                        dataStore.heightOffset = dataStore.heightOffset + consumed.y
                        // The result is the stored change read back, not the delta itself. For
                        // example, going from -10 with consumed.y -5 gives -15, and the result is
                        // (0, -5).
                        result = OffsetValue(0.0f, dataStore.heightOffset - previous)
                    } else if (available.y > 0.0f) {
                        val previous = dataStore.heightOffset
                        dataStore.heightOffset = dataStore.heightOffset + available.y
                        result = OffsetValue(0.0f, dataStore.heightOffset - previous)
                    }
                }
                return result
            }
        }
    }

    override fun consumeScroll(
        source: Int,
        available: OffsetValue,
    ): OffsetValue {
        var consumed = OffsetValue(0.0f, 0.0f)
        when (lockOrientation.toInt()) {
            0 -> {
                val holder = scrollableState as ScrollCallbacks
                val dataStore = holder.progress

                if (holder.canScroll()) {
                    val previous = dataStore.heightOffset
                    dataStore.heightOffset = dataStore.heightOffset + available.y
                    // If the height offset changed at all, the whole available y is reported as
                    // consumed and x is reported as zero.
                    if (previous != dataStore.heightOffset) {
                        consumed = available.copy(x = 0.0f)
                    }
                }
            }
            else -> {
                val holder = scrollableState as CollapsingScrollCallbacks
                val dataStore = holder.progress

                if (holder.canScroll()) {
                    // Positive y is left unconsumed here. applyScrollDelta then applies it through
                    // its available.y > 0 branch.
                    if (!(available.y > 0.0f)) {
                        val previous = dataStore.heightOffset
                        dataStore.heightOffset = dataStore.heightOffset + available.y
                        if (previous != dataStore.heightOffset) {
                            consumed = available.copy(x = 0.0f)
                        }
                    }
                }
            }
        }
        return consumed
    }
}
