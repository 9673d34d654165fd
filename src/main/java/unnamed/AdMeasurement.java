package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The ad-measurement channels that MyApplication sets up (Firebase, Meta, TikTok); results and events are posted to
 * the main thread.
 */
public final class AdMeasurement {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Context application;
    public static FirebaseAnalytics firebase;
    public static AppEventsLogger eventsLogger;
    public static TikTokState tikTokState = TikTokState.PENDING;

    private AdMeasurement() {}

    public static void post(Runnable event) {
        handler.post(event);
    }
}
