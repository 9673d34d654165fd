package unnamed

import android.os.Bundle

/** Records a checkout's start, with the price shown, for the ad measurement. */
class PriceRecorder(private val productId: String, private val price: PurchasePrice?) : Runnable {
    override fun run() {
        AdMeasurement.firebase?.logEvent("begin_checkout", Bundle().apply {
            putString("item_id", productId)
            if (price != null) {
                putDouble("value", price.amount.toDouble())
                putString("currency", price.currency.currencyCode)
            }
        })
    }
}
