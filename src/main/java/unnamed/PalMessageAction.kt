package unnamed

import com.bridaren.app.mvvm.viewModel.PalViewModel

/**
 * TaskRunner's kinds 3 and 4, a message's footer links (PalFooterContent): kind 3 reads the message aloud again
 * through the view model, kind 4 hands it to the report.
 */
class PalMessageAction(private val target: Any, private val message: PalMessage, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        when (kind.toInt()) {
            3 -> (target as PalViewModel).replay(message)
            else -> (target as (PalMessage) -> Unit).invoke(message)
        }
    }
}
