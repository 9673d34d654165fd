package unnamed

/** Where an install came from, as the install referrer tells it; sourceName is the stored and reported value. */
enum class InstallSource(@JvmField val sourceName: String) {
    UNKNOWN("unknown"),
    ORGANIC("organic"),
    GOOGLE_ADS("google_ads"),
    FACEBOOK_ADS("facebook_ads"),
    INSTAGRAM_ADS("instagram_ads"),
    META_ADS("meta_ads");

    companion object {
        /** The referrer parameters that classify an install; each may appear once. */
        val TRACKED_KEYS = setOf("utm_source", "utm_medium", "utm_campaign", "utm_content", "gclid")

        /** utm_medium values of paid campaigns. */
        val PAID_MEDIUMS = setOf("cpc", "ppc", "cpm", "paid", "paid_social", "paidsocial")

        val FACEBOOK_SOURCES = setOf("facebook", "fb", "facebook.com", "m.facebook.com")

        val INSTAGRAM_SOURCES = setOf("instagram", "ig", "instagram.com")
    }
}
