package unnamed

import androidx.lifecycle.lifecycleScope
import com.bridaren.app.giftcard.fragments.GiftCompleteFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private class PurchaseVerifyLambda(val giftFragment: GiftCompleteFragment) {

    suspend operator fun invoke() {
        val vm = giftFragment.getViewModel()
        // With no pending purchase nothing is acknowledged and the send state is left unchanged.
        val pendingPurchase = vm.purchase ?: return

        // Acknowledge each SKU on the IO dispatcher
        pendingPurchase.purchase.products.forEach { skuValue ->
            val purchase = pendingPurchase.purchase
            // A purchase without an order id is skipped for every SKU, since the id is needed for
            // acknowledgement.
            val orderId = purchase.orderId ?: return@forEach
            val token = purchase.purchaseToken
            // Up to three attempts per SKU: the first, one after 1.2 s, one after a further 2 s.
            var acknowledged = withContext(Dispatchers.IO) {
                vm.completePurchase(skuValue, orderId, token)
            }
            if (!acknowledged) {
                // Retry once after 1.2s
                delay(1200)
                acknowledged = withContext(Dispatchers.IO) {
                    vm.completePurchase(skuValue, orderId, token)
                }
            }
            if (!acknowledged) {
                // Last attempt after 2s; its result is not checked
                delay(2000)
                withContext(Dispatchers.IO) {
                    vm.completePurchase(skuValue, orderId, token)
                }
            }
        }

        // Runs after all SKUs are handled, whether or not any acknowledgement succeeded.
        vm.postCompletionFailure()
    }
}

/** Sends the gift card's purchase to the backend while the completion screen is there. */
fun launchGiftStatus(fragment: GiftCompleteFragment) {
    fragment.lifecycleScope.launch { PurchaseVerifyLambda(fragment).invoke() }
}
