package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The store's answers to a BillingConnectionTask's queries. Kind 0: the products, kept by id and
 * handed to the listener; kinds 1 (one-time products) and 2 (subscriptions): the owned purchases,
 * checked again.
 */
class QueryResultListener(private val task: BillingConnectionTask, private val kind: Byte) :
    ProductDetailsResponseListener, PurchasesResponseListener {

    override fun onProductDetailsResponse(result: BillingResult, details: QueryProductDetailsResult) {
        if (result.responseCode != 0) return
        @Suppress("UNCHECKED_CAST")
        val products = task.pendingPrices as java.util.concurrent.ConcurrentHashMap<String, ProductDetails>
        for (product in details.productDetailsList) {
            products[product.productId] = product
        }
        task.scope.launch(Dispatchers.Main) { task.processor.onProductsLoaded(products) }
    }

    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        if (result.responseCode != 0) return
        task.scope.launch(Dispatchers.Main) { processPurchases(task, purchases, true) }
    }
}
