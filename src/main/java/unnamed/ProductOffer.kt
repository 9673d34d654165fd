package unnamed

import com.android.billingclient.api.ProductDetails

/** A product the store lists, with the offer of it that a checkout starts. */
class ProductOffer(
    @JvmField val productId: String,
    @JvmField val productDetails: ProductDetails,
    @JvmField val offerToken: String?,
)
