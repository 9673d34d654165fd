/*
 * Invoking makes one call on the captured view model with the captured flag: kind 0 passes it as
 * send's foreground argument, and every other kind passes it to retry.
 */
package unnamed

import com.bridaren.app.mvvm.viewModel.PalViewModel

/** Deferred call on a [PalViewModel]: send (kind 0) or retry. */
class PalRetryAction(
    @JvmField val viewModel: PalViewModel,
    @JvmField val sendFlag: Boolean,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val kind = this.kind
        val sendFlag = this.sendFlag
        val viewModel = this.viewModel
        when (kind.toInt()) {
            0 -> {
                viewModel.send(foreground = sendFlag)
                return
            }
            else -> {
                viewModel.retry(sendFlag)
                return
            }
        }
    }
}
