package unnamed

import java.math.BigDecimal
import java.util.Currency

/** What a purchase cost: the amount in the currency's units. */
class PurchasePrice(@JvmField val amount: BigDecimal, @JvmField val currency: Currency)
