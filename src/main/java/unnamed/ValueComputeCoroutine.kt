/*
 * Reads a scroll state's target, decay and spec, and animates with child as the velocity.
 */
package unnamed

suspend fun valueComputeCoroutine(kind: Byte, owner: Any, child: Float) {
        // Kind 0 expects one owner type and any other kind the other; a mismatch throws
        // ClassCastException.
        val state = when (kind.toInt()) {
            0 -> (owner as ChartData.BoxScrollRenderData).scroller
            else -> (owner as ChartScroll.BoxScrollRenderData).currentFirstIndex
        }
        val target =  state.target()
        val decay =  state.decay()
        val spec =  state.spec()
        animateWithVelocity(
                target,
                child,
                decay,
                spec,
            )
    }
