/*
 * Dispatches on a byte task id to one of many static initialization or maintenance calls in the
 * bundled analytics, crash-reporting and transport SDKs, so one Runnable class can be posted for
 * each task. Each case does its work and returns. Id 22 does nothing, and any id outside 0 to 27
 * falls through to UserDataStore.c(). Only id 7 has inline logic: it walks the registered
 * LayoutHostView instances under their lock and refreshes how layout bounds are shown.
 */
package unnamed;

import android.os.Build;

import com.facebook.AccessTokenManager;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.NativeProtocol;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.tiktok.appevents.TTAppEventLogger;
import com.tiktok.appevents.TTCrashHandler;

public final class BackgroundInitializer implements Runnable {
    /**
     * Chooses the case taken in run; the value is fixed at construction.
     */
    public final byte taskId;

    public BackgroundInitializer(byte taskId) {
        this.taskId = taskId;
    }

    private final void doNothing() {}

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                ANRDetector.a();
                return;
            case 1:
                AccessTokenManager.c();
                return;
            case 10:
                AppEventsLoggerImpl.Companion.a();
                return;
            case 11:
                Sdk.initialize();
                return;
            case 12:
                // Sets Sdk.enabled before initializing, unlike ids 11 and 13, which only call
                // initialize.
                Sdk.enabled = true;
                Sdk.initialize();
                return;
            case 13:
                Sdk.initialize();
                return;
            case 14:
                CrashlyticsWorker.c();
                return;
            case 15:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
                return;
            case 16:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
                return;
            case 17:
                MetadataIndexer.a();
                return;
            case 18:
                ModelManager.c();
                return;
            case 19:
                ModelManager.b();
                return;
            case 2:
                ActivityLifecycleTracker.e();
                return;
            case 20:
                ModelManager.a();
                return;
            case 21:
                NativeProtocol.a();
                return;
            case 22:
                return;
            case 23:
                SuggestedEventsManager.a();
                return;
            case 24:
                TTCrashHandler.persistToFile();
                return;
            case 25:
                TTAppEventLogger.d();
                return;
            case 26:
                TTCrashHandler.initCrashReporter();
                return;
            case 27:
                TTAppEventLogger.e();
                return;
            case 3:
                ActivityLifecycleTracker.f();
                return;
            case 4:
                ActivityLifecycleTracker.a();
                return;
            case 5:
                // Only reads the static field, which loads the receiver class
                int receiverValue = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 6:
                AnalyticsUserIDStore.a();
                return;
            case 7:
                ObjectVector hostViews = LayoutHostView.instances;
                // The shared list is read under its own monitor, so items and size are taken from
                // the same state.
                synchronized (hostViews) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Object[] viewItems = hostViews.items;
                    int viewCount = hostViews.size;
                    // Below API 30, the debug flag is applied synchronously, and a type-2
                    // LayoutBoundsTask is posted only for views whose flag actually changed. From
                    // API 30 on, every view gets a type-3 task posted without its flag being read
                    // here.
                    if (sdkInt < 30) {
                        for (int i = 0; i < viewCount; i++) {
                            LayoutHostView hostView = (LayoutHostView) viewItems[i];
                            boolean showLayoutBounds = hostView.getShowLayoutBounds();
                            Class reflectedClass = LayoutHostView.reflectedClass;
                            hostView.setShowLayoutBounds(PaddingFactory.isDebugEnabled());
                            // Example: a view showing bounds while debug is now off flips from
                            // true to false and gets a task posted; a view whose flag already
                            // matched gets nothing.
                            if (showLayoutBounds != hostView.getShowLayoutBounds()) {
                                hostView.post(new LayoutBoundsTask(hostView, (byte) 2));
                            }
                        }
                    } else {
                        for (int i = 0; i < viewCount; i++) {
                            LayoutHostView hostView = (LayoutHostView) viewItems[i];
                            hostView.post(new LayoutBoundsTask(hostView, (byte) 3));
                        }
                    }
                }
                return;
            case 8:
                AppEventQueue.f();
                return;
            case 9:
                AppEventQueue.c();
                return;
            default:
                UserDataStore.c();
                return;
        }
    }
}
