package unnamed;

import android.os.Handler;
import android.util.Log;

import com.tiktok.TikTokBusinessSdk;

/**
 * Turns TikTok SDK init callbacks into a TikTokInitResult posted via AdMeasurement. The
 * value is false on failure and true on success.
 */
public final class AdMeasurementInitCallback implements TikTokBusinessSdk.TTInitCallback {
    @Override // com.tiktok.TikTokBusinessSdk.TTInitCallback
    public final void fail(int code, String message) {
        // Only the code is logged. The message text is dropped.
        Log.w("AdMeasurement", "TikTok initialization failed (code: " + code + ").");
        Handler handler = AdMeasurement.handler;
        AdMeasurement.post(new TikTokInitResult(false));
    }

    @Override // com.tiktok.TikTokBusinessSdk.TTInitCallback
    public final void success() {
        Handler handler = AdMeasurement.handler;
        AdMeasurement.post(new TikTokInitResult(true));
    }
}
