/*
 * A Runnable that performs one of several unrelated callbacks, chosen by a byte code. The code is
 * fixed at construction together with a single target object. run switches on the code, casts the
 * target to the type that case expects, and makes one call or a short sequence of calls on it.
 * Most cases pass straight through to a method on the target. Cases 0, 4, 6, 13 and 25 hold their
 * own logic for playback messages, audio session ids, external message delivery, emoji font
 * loading and network-state tracking.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.android.billingclient.api.BillingClient;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV8Plus;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.FileLruCache;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.LruGarbageCollector;
import com.google.firebase.installations.FirebaseInstallations;
import com.bridaren.app.EditorActivity;
import com.bridaren.app.MainActivity;
import com.bridaren.app.giftcard.fragments.GiftPreviewFragment;

import java.io.File;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Locale;

public final class DispatchTask2 implements Runnable {

    /**
     * Selects the branch taken in run. Codes 0 to 28 have their own cases, and any other value
     * falls to the default branch, which treats target as a PlayerControlView.
     */
    public final byte kind;
    /**
     * Must be of the type the selected case casts to, or run throws ClassCastException. Case 20 is
     * the only case that checks it for null.
     */
    public final Object target;

    public DispatchTask2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Uses code 5, whose case reads analytics from the controller. The int argument is not stored.
     */
    public DispatchTask2(PlaybackController controller, int ignore) {
        this(controller, (byte) 5);
    }

    /**
     * Stores the message, not the controller, as the target for code 6. The controller argument is
     * dropped.
     */
    public DispatchTask2(PlaybackController controller, ExternalMessage message) {
        this(message, (byte) 6);
    }

    /**
     * Returns early when the worker has no listener. Otherwise it fetches fonts and requires
     * status 0, builds a typeface and a memory-mapped font file, and creates the metadata repo
     * from both. Success is reported through onLoaded and any Throwable through onFailed, each
     * under the worker's lock. finish runs after either report, but not on the early return.
     */
    private void buildEmojiRepo() {
        FontRequestWorker worker = (FontRequestWorker) target;
        CoroutineUtils listener;
        synchronized (worker.lock) {
            if (worker.listener == null) {
                return;
            }
        }
        Throwable failure;
        try {
            FontFetchResult result = worker.fetchFonts();
            int status = result.statusCode;
            // Status 2 only enters and leaves the lock. It is still nonzero, so the check below
            // throws for it as well.
            if (status == 2) {
                Object lock = worker.lock;
                synchronized (lock) {
                    // only synchronizes with the worker's lock
                }
            }
            if (status != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
            }

            EmojiMetadataRepo repo;
            try {
                // The outer trace section is closed in the outer finally, so begin and end calls
                // stay paired even when typeface creation, mapping or repo creation throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Typeface typeface;
                Trace.beginSection("TypefaceCompat.createFromFontInfo");
                try {
                    typeface = TypefaceCreator.instance.createFromFontInfo(worker.appContext,
                            new FontFetchResult[]{result}, 0);
                } finally {
                    Trace.endSection();
                }

                MappedByteBuffer buffer = FontFileUtils.mapFile(worker.appContext, result.uri);
                // Both the mapped buffer and the typeface are needed. If either is null, the load
                // ends in the failure path.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    repo = new EmojiMetadataRepo(typeface, CoroutineUtils.readMetadata(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }

            // The listener is read again under the lock, so a listener that is null at this point
            // gets no notification, but finish still runs.
            synchronized (worker.lock) {
                listener = worker.listener;
                if (listener != null) {
                    listener.onLoaded(repo);
                }
            }
            worker.finish();
            return;
        } catch (Throwable t) {
            failure = t;
        }

        synchronized (worker.lock) {
            listener = worker.listener;
            if (listener != null) {
                listener.onFailed(failure);
            }
        }
        worker.finish();
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                PlayerListenerTask task = (PlayerListenerTask) target;
                // Message 10 is sent only when the config is enabled, the SDK level is at least
                // 32, the state exists and is playing, and a controller is present.
                if (task.config.enabled && Build.VERSION.SDK_INT >= 32) {
                    PlaybackState2 state = task.state;
                    if (state != null && state.playing) {
                        PlaybackController controller = task.controller;
                        if (controller != null) {
                            controller.dispatcher.obtain(10, null).send();
                        }
                    }
                }
                return;
            }

            case 1: {
                ControllerTask task = (ControllerTask) target;
                task.timer.start();
                return;
            }

            case 2: {
                PopupTask task = (PopupTask) target;
                boolean showing = task.popup.isPopupShowing();
                task.updateState(showing);
                task.showing = showing;
                return;
            }

            case 3: {
                EditorActivity editor = (EditorActivity) target;
                ((StateHolder) editor.savingState).setValue(Boolean.TRUE);
                return;
            }

            case 4: {
                AudioSessionTask task = (AudioSessionTask) target;
                AudioSessionHolder holder = task.holder;
                Context context = task.context;
                String tag = PlayerUtils.tag;
                // The audio manager returns -1 when it cannot give an id, and that value is stored
                // as 0.
                int sessionId = SharedUtils.getAudioManager(context).generateAudioSessionId();
                if (sessionId == -1) {
                    sessionId = 0;
                }
                holder.getClass();
                Looper looper = Looper.myLooper();
                Object currentHolder;
                // The stored id compared depends on the calling thread: primarySessionId on the
                // playback looper, lastSessionId otherwise. checkState fails unless the other
                // thread is the io looper.
                if (looper == ((HandlerThreadHolder) holder.playbackThread).handler.getLooper()) {
                    currentHolder = holder.primarySessionId;
                } else {
                    StateChecks.checkState(looper == ((HandlerThreadHolder) holder.ioThread).handler.getLooper());
                    currentHolder = holder.lastSessionId;
                }
                // Work happens only when the id changed. Example: stored 0, new 7 means
                // lastSessionId becomes 7, the update is posted only if the playback thread is
                // still alive, and message 40 with arg1 7 jumps to the front of the owner's
                // handler queue.
                if (((Integer) currentHolder).intValue() != sessionId) {
                    Integer newId = sessionId;
                    holder.lastSessionId = newId;
                    AudioSessionUpdate update = new AudioSessionUpdate(holder, newId, (byte) 0);
                    HandlerThreadHolder playbackThread = (HandlerThreadHolder) holder.playbackThread;
                    if (playbackThread.handler.getLooper().getThread().isAlive()) {
                        playbackThread.post(update);
                    }
                    HandlerThreadHolder handlerThread = task.owner.handlerThread;
                    HandlerMessage wrapped = handlerThread.obtainMessage(40, sessionId, 0);
                    Handler handler = handlerThread.handler;
                    Message underlying = wrapped.message;
                    underlying.getClass();
                    handler.sendMessageAtFrontOfQueue(underlying);
                    // The wrapper is released only after its underlying Message has been handed to
                    // the handler.
                    wrapped.release();
                }
                return;
            }

            case 5: {
                AnalyticsCollector collector = ((PlaybackController) target).analytics;
                // Records event 1034 at the collector's current timestamp.
                collector.record(collector.timestamp(), 1034, new AnalyticsEventData((byte) 10));
                return;
            }

            case 6: {
                ExternalMessage message = (ExternalMessage) target;
                try {
                    synchronized (message) {
                        // only synchronizes with the message's lock
                    }
                    try {
                        message.target.deliver(message.payload, message.flags);
                    } finally {
                        // release(true) runs in finally, so the message is released even when
                        // delivery throws. A PlaybackException is then logged and reported rather
                        // than propagated.
                        message.release(true);
                    }
                } catch (PlaybackException e) {
                    Units.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    Preconditions3.report(e);
                }
                return;
            }

            case 7:
                ((Consumer3) target).accept(new ConsumerValue(EmptyList.INSTANCE));
                return;

            case 8:
                FetchedAppGateKeepersManager.b((FetchedAppGateKeepersManager.Callback) target);
                return;

            case 9:
                FetchedAppSettingsManager.b((FetchedAppSettingsManager.FetchedAppSettingsCallback) target);
                return;

            case 10:
                FileLruCache.a((File[]) target);
                return;

            case 11:
                FileLruCache.b((FileLruCache) target);
                return;

            case 12:
                FirebaseInstallations.d((FirebaseInstallations) target);
                return;

            case 13:
                buildEmojiRepo();
                return;

            case 14: {
                androidx.fragment.app.b0 manager = (androidx.fragment.app.b0) target;
                ArrayList items = manager.o;
                // Walks every entry of the manager's list, casting each one; a wrong element type
                // throws here.
                for (int i = 0, n = items.size(); i < n; i++) {
                    // each entry is only cast and checked for null
                    ListenerItem item = (ListenerItem) items.get(i);
                    item.getClass();
                }
                return;
            }

            case 15: {
                // A null button throws the uninitialized-property exception for btnTapToOpenCard
                // instead of hiding anything.
                View btn = ((GiftPreviewFragment) target).tapToOpenButton;
                if (btn != null) {
                    btn.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnTapToOpenCard");
                    throw null;
                }
                return;
            }

            case 16: {
                BillingConnectionTask task = (BillingConnectionTask) target;
                // The counter rises before the attempt, so failed attempts count too. Any
                // Exception in the block, including the uninitialized-property exception for a
                // null client, is printed and not rethrown.
                task.retryCount++;
                try {
                    BillingClient client = task.billingClient;
                    if (client != null) {
                        client.startConnection(task);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            case 17:
                ((ScreenRefresher) target).refresh();
                return;

            case 18:
                InAppPurchaseBillingClientWrapperV8Plus.a((InAppPurchaseBillingClientWrapperV8Plus.QueryResultCallback) target);
                return;

            case 19:
                IndexBackfiller.Scheduler.a((IndexBackfiller.Scheduler) target);
                return;

            case 20: {
                CancellableTask task = (CancellableTask) target;
                // A null target is tolerated here, and cancel is called with null.
                if (task != null) {
                    task.cancel(null);
                }
                return;
            }

            case 21:
                LruGarbageCollector.GCScheduler.a((LruGarbageCollector.GCScheduler) target);
                return;

            case 22: {
                MainActivity activity = (MainActivity) target;
                // The promo opens only when the activity is at least RESUMED and the permission
                // state is ALLOWED. firstRun is set to false in every case.
                if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
                        && PermissionStore.instance.state.getValue() == PermissionState.ALLOWED) {
                    activity.openAddonPromo();
                }
                ((StateHolder) activity.firstRun).setValue(Boolean.FALSE);
                return;
            }

            case 23: {
                ListHolder holder = (ListHolder) target;
                ItemBinder mapHolder = (ItemBinder) holder.mapHolder;
                // Calls the five binders in this fixed order on the same holder.
                mapHolder.bindFirst(holder);
                mapHolder.bindSecond(holder);
                mapHolder.bindThird(holder);
                mapHolder.bindFourth(holder);
                mapHolder.bindFifth(holder);
                return;
            }

            case 24:
                ((MaterialButton) target).r();
                return;

            case 25: {
                WeakRefTask task = (WeakRefTask) target;
                // If the weak reference has been cleared, nothing happens.
                ComponentHolder2 component = (ComponentHolder2) task.ref.get();
                if (component != null) {
                    int state = task.provider.b();
                    LocaleTracker tracker = component.tracker;
                    synchronized (tracker) {
                        int previous = tracker.lastState;
                        // Updates only when no state has been recorded yet (0) or the tracker is
                        // forced, and then only if the state changed or no country is known.
                        if (previous == 0 || tracker.forced) {
                            if (previous != state || tracker.country == null) {
                                tracker.lastState = state;
                                // States 0, 1 and 8 only record lastState. Other states also
                                // resolve the country, category and usage totals.
                                if (state != 1 && state != 0 && state != 8) {
                                    if (tracker.country == null) {
                                        Context context = tracker.context;
                                        String tag = PlayerUtils.tag;
                                        TelephonyManager telephony;
                                        String country;
                                        // Prefers the network country from TelephonyManager and
                                        // falls back to the default locale's country when no
                                        // context, service or non-empty ISO code is available.
                                        if (context != null
                                                && (telephony = (TelephonyManager) context.getSystemService("phone")) != null
                                                && !TextUtils.isEmpty(country = telephony.getNetworkCountryIso())) {
                                            tracker.country = ComposableHelpers.normalizeCountry(country);
                                        } else {
                                            String locale = Locale.getDefault().getCountry();
                                            tracker.country = ComposableHelpers.normalizeCountry(locale);
                                        }
                                    }
                                    tracker.category = tracker.categoryFor(state);
                                    tracker.reporter.getClass();
                                    long now = SystemClock.elapsedRealtime();
                                    // Elapsed time counts only while transfers are pending.
                                    // Example: pending 2, lastRealtime 1000, now 4500 gives delta
                                    // 3500; pending 0 gives 0. The difference is cast to int.
                                    int delta = tracker.pending > 0 ? (int) (now - tracker.lastRealtime) : 0;
                                    // Reports the accumulated total with the new category before
                                    // the totals, byte counters and buffer are reset, so the next
                                    // period starts from zero at now.
                                    tracker.recordUsage(tracker.accumulated, delta, tracker.category);
                                    tracker.lastRealtime = now;
                                    tracker.accumulated = 0L;
                                    tracker.bytesTotal = 0L;
                                    tracker.bytesCount = 0L;
                                    TrackerBuffer buffer = tracker.buffer;
                                    buffer.entries.clear();
                                    buffer.index = -1;
                                    buffer.offset = 0;
                                    buffer.count = 0;
                                }
                            }
                        }
                    }
                }
                return;
            }

            case 26:
                ((PickFirstBalancer) target).requestConnection();
                return;

            case 27:
                ((DeferredTask) target).execute();
                return;

            case 28: {
                CounterHolder holder = (CounterHolder) target;
                // Decrements with no lower bound, so repeated runs can go below zero.
                holder.count--;
                return;
            }

            // Any code without its own case, including values above 28, lands here.
            default:
                ((PlayerControlView) target).updateControls();
                return;
        }
    }
}
