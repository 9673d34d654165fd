package unnamed;

/** Where the TikTok channel of AdMeasurement stands: initializing, ready, failed, or not configured. */
public enum TikTokState {
    PENDING,
    READY,
    FAILED,
    DISABLED
}
