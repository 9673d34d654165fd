package unnamed

import com.android.billingclient.api.ProductDetails
import com.google.firebase.auth.FirebaseUser
import java.util.concurrent.ConcurrentHashMap

/** The screen that a BillingConnectionTask reports to. */
interface BillingListener {
    /** The store is connected and the products have been asked for. */
    suspend fun onBillingReady()

    suspend fun onBillingFailed()

    suspend fun onProductsLoaded(products: ConcurrentHashMap<String, ProductDetails>)

    /** Each purchase the store reports, new or owned before. */
    suspend fun onPurchaseUpdated(purchase: GiftPurchase)

    /** A purchase just made in this screen's checkout. */
    fun onPurchaseCompleted(purchase: GiftPurchase)

    fun onBillingDisconnected()

    /** The signed-in user the purchases belong to. */
    fun getUser_2(): FirebaseUser?
}
