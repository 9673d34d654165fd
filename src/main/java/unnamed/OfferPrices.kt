package unnamed

import java.text.NumberFormat
import java.util.Currency

/** Prices and periods of the store's offers, as the membership screen writes them. */
object OfferPrices {
    /** An amount in micros in its currency, as "$4.16"; without a known currency, the plain number. */
    @JvmStatic
    fun formatCurrency(micros: Long, currencyCode: String): String {
        val format = NumberFormat.getCurrencyInstance()
        try {
            format.currency = Currency.getInstance(currencyCode)
        } catch (e: IllegalArgumentException) {
            return String.format("%.2f", micros / 1_000_000.0)
        }
        return format.format(micros / 1_000_000.0)
    }

    /** How many days the offer's first period lasts ("P10D" gives 10, "P1W" 7, "P1M" 30). */
    @JvmStatic
    fun parseDurationDays(offer: ProductOffer): Int = periodDays(offer.firstPeriod)

    @JvmStatic
    fun periodDays(period: String): Int {
        val match = Regex("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?").matchEntire(period) ?: return 0
        val (y, m, w, d) = match.destructured
        return (y.toIntOrNull() ?: 0) * 365 + (m.toIntOrNull() ?: 0) * 30 + (w.toIntOrNull() ?: 0) * 7 + (d.toIntOrNull() ?: 0)
    }
}
