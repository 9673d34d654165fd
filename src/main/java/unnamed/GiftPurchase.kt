package unnamed

import com.android.billingclient.api.Purchase

/** A purchase handed to the billing listener, with the price shown when its checkout started. */
class GiftPurchase(@JvmField val purchase: Purchase, @JvmField val price: PurchasePrice?)
