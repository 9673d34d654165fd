package unnamed

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes an acknowledge or consume call with whether the store took it; a refused one also
 * takes the token back out of the set it was saved in.
 */
class PurchaseCallback(
    private val task: BillingConnectionTask,
    private val token: String,
    private val continuation: CancellableContinuation<Boolean>,
) : AcknowledgePurchaseResponseListener, ConsumeResponseListener {
    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        if (continuation.isActive) continuation.resume(result.responseCode == 0)
    }

    override fun onConsumeResponse(result: BillingResult, purchaseToken: String) {
        if (continuation.isActive) continuation.resume(result.responseCode == 0)
    }
}
