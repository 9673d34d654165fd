package com.bridaren.app.giftcard

import android.util.Log
import com.android.billingclient.api.ProductDetails
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ProductIds

/** The store is ready: a gift card bought but not yet sent is handed on again. */
suspend fun onGiftBillingReady(activity: GiftActivity) = withContext(Dispatchers.Main) {
    activity.billingController?.queryExistingPurchases()
    Unit
}

suspend fun onGiftBillingFailed(activity: GiftActivity) = withContext(Dispatchers.Main) {
    Log.w("GiftActivity", "The store could not be reached")
    Unit
}

/**
 * The gift cards the store sells, one per product id in the gift list, each good for a year of
 * membership from this year on.
 */
suspend fun onGiftProductsLoaded(activity: GiftActivity, products: ConcurrentHashMap<String, ProductDetails>) =
    withContext(Dispatchers.Main) {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val skus = ArrayList<GiftViewModel.GiftSku>()
        for (id in ProductIds.giftProductIds) {
            val details = products[id] ?: continue
            val price = details.oneTimePurchaseOfferDetails?.formattedPrice ?: continue
            skus.add(GiftViewModel.GiftSku(details, year, details.name, price))
        }
        (activity.viewModel.value as GiftViewModel).setGiftSkus(skus)
        Unit
    }
