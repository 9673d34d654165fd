package unnamed

/** The store's product ids, by kind. */
object ProductIds {
    /**
     * Overlaps other lists: the two ultimate_2020/2021 ids also appear in subscriptionSkus,
     * and the gift id also appears in giftProductIds.
     */
    @JvmField
    val premiumProductIds: Array<String> = arrayOf(
        "com.bridaren.premium2014",
        "com.bridaren.premium2018",
        "com.bridaren.sub.ultimate_2020",
        "com.bridaren.sub.ultimate_2021",
        "com.bridaren.app.gift.y1"
    )

    @JvmField
    val subscriptionProductIds: Array<String> = arrayOf(
        "com.bridaren.sub.ultimate_month_2018",
        "com.bridaren.sub.ultimate_year_2018",
        "com.bridaren.sub.ultimate_year_2019",
        "com.bridaren.sub.ultimate_year_2020",
        "com.bridaren.sub.ultimate_year_2021",
        "com.bridaren.sub.ultimate_month_2022",
        "com.bridaren.sub.ultimate_year_2022",
        "com.bridaren.sub.ultimate_year_2023",
        "com.bridaren.sub.ultimate_year_2024"
    )

    @JvmField
    val premiumOnlyProductIds: Array<String> = arrayOf(
        "com.bridaren.premium2014",
        "com.bridaren.premium2018"
    )

    /**
     * Holds every id from subscriptionProductIds, in a different order, plus ultimate_2020 and
     * ultimate_2021.
     */
    @JvmField
    val subscriptionSkus: Array<String> = arrayOf(
        "com.bridaren.sub.ultimate_month_2018",
        "com.bridaren.sub.ultimate_month_2022",
        "com.bridaren.sub.ultimate_year_2018",
        "com.bridaren.sub.ultimate_year_2022",
        "com.bridaren.sub.ultimate_year_2019",
        "com.bridaren.sub.ultimate_year_2023",
        "com.bridaren.sub.ultimate_year_2020",
        "com.bridaren.sub.ultimate_year_2021",
        "com.bridaren.sub.ultimate_year_2024",
        "com.bridaren.sub.ultimate_2020",
        "com.bridaren.sub.ultimate_2021"
    )

    @JvmField
    val giftProductIds: Array<String> = arrayOf("com.bridaren.app.gift.y1")
}
