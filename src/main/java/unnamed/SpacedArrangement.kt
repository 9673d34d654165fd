package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy([space] dp), the arrangement that Compose keeps internal as SpacedAligned;
 * the [alignment] lambda places a group that does not fill the line ([SpacingLambda] kind 18: at
 * the start, where spacedBy puts it; 17: in the centre).
 */
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: ((Int, LayoutDirection) -> Int)?) :
    Arrangement.HorizontalOrVertical {
    private val arrangement = Arrangement.spacedBy(space.dp)

    override val spacing = arrangement.spacing

    private val alignment = alignment

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        with(arrangement) { arrange(totalSize, sizes, layoutDirection, outPositions) }
        align(totalSize, sizes, layoutDirection, outPositions)
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        with(arrangement) { arrange(totalSize, sizes, outPositions) }
        align(totalSize, sizes, LayoutDirection.Ltr, outPositions)
    }

    /** Moves a group that does not fill the line by what [alignment] gives for the space left. */
    private fun align(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        if (alignment == null || sizes.isEmpty()) return
        val occupied = outPositions.indices.maxOf { outPositions[it] + sizes[it] } - outPositions.min()
        if (occupied >= totalSize) return
        val shift = alignment.invoke(totalSize - occupied, layoutDirection)
        for (i in outPositions.indices) outPositions[i] += shift
    }
}

/** The alignment of [SpacedArrangement]: kind 18 puts the group at the start, 17 in the centre. */
class SpacingLambda(private val kind: Byte) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = if (kind.toInt() == 17) Math.round(size / 2f) else 0
}
