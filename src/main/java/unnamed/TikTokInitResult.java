package unnamed;

/** The outcome of the TikTok SDK's initialization, applied to AdMeasurement on the main thread. */
public final class TikTokInitResult implements Runnable {
    public final boolean success;

    public TikTokInitResult(boolean success) {
        this.success = success;
    }

    @Override
    public final void run() {
        AdMeasurement.tikTokState = success ? TikTokState.READY : TikTokState.FAILED;
    }
}
