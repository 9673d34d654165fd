package unnamed

/** Where an install came from, as the install referrer tells it; sourceName is the stored and reported value. */
enum class InstallSource(@JvmField val sourceName: String) {
    UNKNOWN("unknown"),
    ORGANIC("organic"),
    GOOGLE_ADS("google_ads"),
    FACEBOOK_ADS("facebook_ads"),
    INSTAGRAM_ADS("instagram_ads"),
    META_ADS("meta_ads"),
}
