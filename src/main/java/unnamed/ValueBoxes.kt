package unnamed

import androidx.compose.ui.geometry.Offset

/** Boxed values of Compose's inline classes, for Java callers. */
object ValueBoxes {
    /** The Offset of a packed value (0 is Offset.Zero). */
    @JvmStatic
    @JvmName("offset")
    fun offset(packed: Long): Offset? = Offset(packed)
}
