/*
 * Nullable holders for a subscribe response: a status plus optional data carrying a SKU id and an
 * order id.
 */
package com.bridaren.app.gson

class SubscriptionGson {
    data class SubscribeResponseGson(
        val status: String?,
        val data: SubscribeDataResponseGson?,
    )

    data class SubscribeDataResponseGson(
        val skuId: String?,
        val orderId: String?,
    )
}
