package unnamed

import com.android.billingclient.api.ProductDetails

/** A product the store lists, with the offer of it that a checkout starts. */
class ProductOffer(
    @JvmField val productId: String,
    @JvmField val productDetails: ProductDetails,
    @JvmField val offerToken: String?,
) {
    /** The chosen subscription offer, when the product is a subscription. */
    private val subscriptionOffer: ProductDetails.SubscriptionOfferDetails?
        get() = productDetails.subscriptionOfferDetails?.firstOrNull { it.offerToken == offerToken }

    private val phases: List<ProductDetails.PricingPhase>
        get() = subscriptionOffer?.pricingPhases?.pricingPhaseList.orEmpty()

    /** The one-time offer, when the product is bought once. */
    private val oneTime: ProductDetails.OneTimePurchaseOfferDetails?
        get() = productDetails.oneTimePurchaseOfferDetails

    /** The full price in micros: the phase that recurs after any intro or trial, or the one-time price. */
    val priceAmount: Long
        get() = phases.lastOrNull()?.priceAmountMicros ?: oneTime?.priceAmountMicros ?: 0L

    /** What the first period costs in micros: the intro or trial phase, or the full price when the offer has none. */
    val offerPriceAmount: Long
        get() = phases.firstOrNull()?.priceAmountMicros ?: oneTime?.priceAmountMicros ?: 0L

    val currencyCode: String
        get() = phases.firstOrNull()?.priceCurrencyCode ?: oneTime?.priceCurrencyCode ?: ""

    /** The store's text of the full price, as "$49.99". */
    val formattedPrice: String
        get() = phases.lastOrNull()?.formattedPrice ?: oneTime?.formattedPrice ?: ""

    /** The store's text of the first period's price. */
    val formattedOfferPrice: String
        get() = phases.firstOrNull()?.formattedPrice ?: oneTime?.formattedPrice ?: ""

    /** The ISO 8601 length of the first period ("P1M", "P1Y", "P10D"); empty for a one-time product. */
    val firstPeriod: String
        get() = phases.firstOrNull()?.billingPeriod ?: ""

    /** The ISO 8601 length of the recurring period; empty for a one-time product. */
    val billingPeriod: String
        get() = phases.lastOrNull()?.billingPeriod ?: ""

    /** Whether the first period is free (a trial). */
    val isFreeTrial: Boolean
        get() = phases.size > 1 && phases.first().priceAmountMicros == 0L

    /** Whether the first period costs less than the ones after it (an intro price). */
    val hasIntroPrice: Boolean
        get() = phases.size > 1 && offerPriceAmount in 1 until priceAmount

    companion object {
        /** The base plan of a subscription (the offer without an offer id), or the one-time offer. */
        @JvmStatic
        fun basePlan(details: ProductDetails): ProductOffer =
            ProductOffer(details.productId, details, details.subscriptionOfferDetails?.firstOrNull { it.offerId == null }?.offerToken
                ?: details.subscriptionOfferDetails?.firstOrNull()?.offerToken
                ?: details.oneTimePurchaseOfferDetails?.offerToken)

        /** The subscription's offers other than the base plan. */
        @JvmStatic
        fun offers(details: ProductDetails): List<ProductOffer> =
            details.subscriptionOfferDetails.orEmpty().filter { it.offerId != null }
                .map { ProductOffer(details.productId, details, it.offerToken) }
    }
}
