package unnamed

import android.content.Context
import android.os.Bundle
import com.android.billingclient.api.Purchase
import com.bridaren.app.util.PurchaseUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hands each purchased product on: a gift card to the listener (a new one as completed, to be
 * sent and consumed), Premium unlocked here, and everything not yet acknowledged acknowledged.
 * With checkOnly the purchases are the ones owned before, so none counts as just made.
 */
suspend fun processPurchases(task: BillingConnectionTask, purchases: List<Purchase>, checkOnly: Boolean) {
    val context = task.context as Context
    for (purchase in purchases) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
        val handed = GiftPurchase(purchase, task.getPurchasePrice(purchase))
        val gift = purchase.products.any { it in ProductIds.giftProductIds }
        if (gift) {
            if (!checkOnly && purchase.purchaseToken !in com.bridaren.app.util.PrefUtils.getConsumedTokens(context)) {
                task.processor.onPurchaseCompleted(handed)
            }
        } else {
            purchase.products.forEach { PurchaseUtils.setPremium(context, it) }
            if (!purchase.isAcknowledged && purchase.purchaseToken !in com.bridaren.app.util.PrefUtils.getAcknowledgedTokens(context)) {
                task.ackPurchase(purchase.purchaseToken)
            }
        }
        task.processor.onPurchaseUpdated(handed)
        if (!checkOnly) {
            AdMeasurement.post {
                val price = handed.price
                AdMeasurement.firebase?.logEvent("purchase", Bundle().apply {
                    putString("transaction_id", purchase.orderId)
                    putString("item_id", purchase.products.firstOrNull())
                    if (price != null) {
                        putDouble("value", price.amount.toDouble())
                        putString("currency", price.currency.currencyCode)
                    }
                })
            }
        }
    }
}

/** Runs the listener's step for the connection's state on the main thread (see PhaseRunnerCoroutine). */
fun runPhase(task: BillingConnectionTask, phase: Int) {
    task.scope.launch(Dispatchers.Main) { PhaseRunnerCoroutine(task, phase.toByte()).invoke() }
}

/** The purchases a checkout just made. */
fun onPurchasesChanged(task: BillingConnectionTask, purchases: List<Purchase>) {
    task.scope.launch(Dispatchers.Main) { processPurchases(task, purchases, false) }
}
