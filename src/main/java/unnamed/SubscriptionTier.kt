package unnamed

/** The offer that the membership screen promotes: an intro price on the monthly plan, lifetime membership, or a free trial. */
enum class SubscriptionTier {
    MEMBERSHIP,
    LIFETIME,
    TRIAL,
}
