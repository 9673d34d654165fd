/*
 * Animates the holder's controller to the stored target float when run.
 */
package unnamed

class DelayedFloatCoroutine(
    private val kind: Byte,
    private val holder: DataHolder3,
    private val target: Float
) {
    suspend fun run() {
        holder.controller.animateTo(target)
    }
}
