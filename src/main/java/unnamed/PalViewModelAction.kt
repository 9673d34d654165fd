/*
 * Runs one PalViewModel action chosen by a kind byte and returns Unit, so an instance can serve as
 * a no-argument callback.
 */
package unnamed

import com.bridaren.app.mvvm.viewModel.PalViewModel

/**
 * Kinds 2 and 3 both clear care feedback; any kind above 4 is the mascot's end of greeting.
 */
class PalViewModelAction(@JvmField val viewModel: PalViewModel, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        val unit = Unit
        return when (kind) {
            0.toByte() -> {
                viewModel.loadHistory()
                unit
            }
            1.toByte() -> {
                // Reloads the view model's current catalog category, passing true.
                viewModel.loadCategory(viewModel.catalogCategory, true)
                unit
            }
            2.toByte() -> {
                viewModel.careFeedback = null
                unit
            }
            3.toByte() -> {
                viewModel.careFeedback = null
                unit
            }
            4.toByte() -> {
                // Flips the muted setting by passing the negated current value.
                viewModel.updateMuted(!viewModel.muted)
                unit
            }
            else -> {
                viewModel.greeted()
                unit
            }
        }
    }
}
