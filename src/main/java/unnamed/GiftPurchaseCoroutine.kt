/*
 * Completes a gift purchase. It first runs processGiftCard on the main thread. If the blog URL,
 * selected theme and font are present and the assets have loaded, it sends them with the purchase
 * details to checkoutApi. It returns whether the outcome is GiftPurchaseSuccess, reloads in the
 * background on success, and stores the outcome in pendingState.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun GiftCardViewModel.purchaseGift(
    purchaseToken: String,
    productId: String,
    purchaseType: String
): Boolean {
    withContext(Dispatchers.Main) {
        processGiftCard(producer)
    }
    val extensionAddresses = preferences.getBlogUrl() ?: return false
    val applyPurchase = loadingState.value
    val tasks = selectedTheme ?: return false
    val trigger = selectedFont ?: return false
    // Each early return above and here skips the checkout call and leaves pendingState unchanged.
    if (applyPurchase !is GiftAssetsSuccess) return false
    // fontName, message, footer and themeName must be set by now, or the !! throws
    // NullPointerException.
    val removeDelegate = checkoutApi.completeGiftPurchase(
        extensionAddresses,
        tasks.id,
        trigger.id,
        fontName!!,
        message!!,
        footer!!,
        themeName!!,
        purchaseToken,
        productId,
        purchaseType
    )
    val result = removeDelegate is GiftPurchaseSuccess
    if (result) {
        viewModelScope.launch {
            load()
        }
    }
    pendingState = removeDelegate
    return result
}
