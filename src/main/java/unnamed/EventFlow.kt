/*
 * Couples a scrollable state with nested-scroll parents, an optional overscroll effect and a fling
 * behaviour. Drags go through dispatchScroll, which splits each delta among the parent's
 * pre-scroll, this axis and the parent's post-scroll. Flings enter through settle, which may route
 * them through overscroll, and then through fling inside a scroll session from withDispatcher.
 * Offsets are Longs holding two raw Float bit patterns: the high half is read for Horizontal and
 * the low half for Vertical. reverseDirection is applied on the way into the scroll scope and
 * again on the way out.
 */
package unnamed

class EventFlow(
    var scrollableState: ScrollableContent,
    var overscrollEffect: OverscrollHandler?,
    var flingBehavior: FlingHandler,
    var orientation: ScrollOrientation,
    var reverseDirection: Boolean,
    var nestedScrollDispatch: NestedScrollHub,
    val scrollNode: ScrollNode,
    val scrollCallback: ScrollLogicCallback
) {
    /**
     * True only while fling runs; the finally block resets it even when the fling is cancelled or
     * throws.
     */
    var flinging: Boolean = false
    var scrollMode: Byte = 1
    var outerScope: AxisScrollScope = noOpScrollScope
    val nestedScope = ScrollLogicScope(this)
    /**
     * Reads outerScope and scrollMode when it is invoked, not when it is created, so later
     * reassignments take effect; until outerScope is replaced, deltas go to noOpScrollScope.
     */
    val overscrollScroll: (Long) -> Long = { delta -> dispatchScroll(outerScope, delta, scrollMode.toInt()) }

    suspend fun fling(initialVelocity: FlingVelocity): FlingVelocity {
        var result = initialVelocity
        flinging = true
        try {
            // Inside the block the receiver is nestedScope, so performFling scrolls through it
            // within a single scrollableState.scroll session at Default priority.
            withDispatcher(ScrollPriority.Default) {
                result = flingBehavior.performFling(this, initialVelocity)
            }
        } finally {
            flinging = false
        }
        return result
    }

    fun canScroll(): Boolean =
        scrollableState.canScrollForward || scrollableState.canScrollBackward ||
            (overscrollEffect?.isInProgress == true)

    suspend fun settle(
        velocity: FlingVelocity,
        isMouseWheel: Boolean
    ) {
        // Wheel input with NoWheelFlingBehavior ends here without any fling.
        if (isMouseWheel && flingBehavior is NoWheelFlingBehavior) return
        // Zeroes the cross-axis velocity so only this orientation's component is flung.
        val available = if (orientation == ScrollOrientation.Horizontal) {
            velocity.copy(y = 0f)
        } else {
            velocity.copy(x = 0f)
        }
        val performFling: suspend (FlingVelocity) -> FlingVelocity = { fling(it) }
        val overscroll = overscrollEffect
        // Overscroll only wraps the fling when there is room to scroll or an overscroll is already
        // running; otherwise the fling runs directly and its leftover velocity is dropped.
        if (overscroll != null && canScroll()) {
            overscroll.applyToFling(available, performFling)
        } else {
            performFling(available)
        }
    }

    fun dispatchScroll(
        scope: AxisScrollScope,
        delta: Long,
        source: Int
    ): Long {
        val preParent = nestedScrollDispatch.node?.parentNode()
        val preConsumed = preParent?.preScroll(source, delta) ?: 0L
        // The parent's pre-scroll consumption is removed first, so this axis only sees what is
        // left.
        val available = OffsetOps.minus(delta, preConsumed)
        val amount = if (orientation == ScrollOrientation.Horizontal) {
            OffsetOps.keepAxis(1, available, 0f)
        } else {
            OffsetOps.keepAxis(2, available, 0f)
        }
        // The amount is mirrored before narrowing to this axis's float and mirrored again after
        // widening, so the scope works in reversed space while the caller gets its own sign back.
        val dispatchedAmount = mirrorOffset(fromAxisFloat(scope.scrollBy(toAxisFloat(mirrorOffset(amount)))))
        if (scrollNode.isAttached) {
            val observer = (requireHostView(scrollNode) as ComposeHostView).viewTreeObserver
            // Notify scroll-changed listeners through the hidden ViewTreeObserver method.
            try {
                val method = ComposeHostView.dispatchOnScrollChangedMethod
                    ?: observer.javaClass.getDeclaredMethod("dispatchOnScrollChanged").apply {
                        isAccessible = true
                        ComposeHostView.dispatchOnScrollChangedMethod = this
                    }
                method.invoke(observer)
            } catch (e1: Exception) {
            }
        }
        // What this axis did not take is offered to the parent's post-scroll.
        val left = OffsetOps.minus(available, dispatchedAmount)
        val postParent = nestedScrollDispatch.node?.parentNode()
        val postConsumed = postParent?.postScroll(dispatchedAmount, source, left) ?: 0L
        // On the main axis, a delta of 10 with 3 pre-consumed, 5 scrolled and the remaining 2
        // post-consumed returns 3 + 5 + 2 = 10.
        return OffsetOps.plus(
            OffsetOps.plus(
                preConsumed,
                dispatchedAmount
            ), postConsumed
        )

    }

    fun mirrorValue(value: Float): Float =
        if (this.reverseDirection) value * -1 else value

    fun mirrorOffset(offset: Long): Long =
        if (this.reverseDirection) OffsetOps.scale(-1f, offset) else offset

    suspend fun withDispatcher(
        priority: ScrollPriority,
        block: suspend ScrollLogicScope.() -> Unit
    ) {
        scrollableState.scroll(priority) { block(nestedScope) }
    }

    fun toAxisFloat(value: Long): Float {
        val intBits = if (this.orientation == ScrollOrientation.Horizontal) {
            (value shr 32).toInt()
        } else value.toInt()
        return Float.fromBits(intBits)
    }

    // Packs the value into the orientation's half of the offset, the other half holding 0f.
    fun fromAxisFloat(amount: Float): Long {
        // -0f compares equal to 0f, so both give 0L.
        if (amount != 0f) {
            return if (this.orientation == ScrollOrientation.Horizontal) { (amount.toRawBits().toLong() shl 32) or
                    (0f.toRawBits().toLong() and 0xFFFFFFFFL) } else {
                (amount.toRawBits().toLong() and 0xFFFFFFFFL) or (0f.toRawBits().toLong() shl 32)
            }
        } else return 0L
    }

    /**
     * Picks the dominant axis of an offset. atan2(|low|, |high|) >= π/4 means |low| >= |high|. For
     * example, high 3f and low 4f gives about 0.927, so Vertical returns 4f and Horizontal returns
     * 0f. Equal magnitudes round up to π/4 as a float and take the first branch.
     */
    fun mainAxisComponent(offset: Long): Float {
        val lowBits = (offset and 0xFFFFFFFFL).toInt()
        val highBits = (offset shr 32).toInt()
        val x = Math.abs(Float.fromBits(lowBits))
        val y = Math.abs(Float.fromBits(highBits))
        val angle = Math.atan2(x.toDouble(), y.toDouble())
        val degrees = angle.toFloat().toDouble()

        return if (degrees >= Math.PI / 4) {
            if (orientation == ScrollOrientation.Vertical) Float.fromBits(lowBits) else 0f
        } else {
            if (orientation == ScrollOrientation.Horizontal) Float.fromBits(highBits) else 0f
        }
    }
}
