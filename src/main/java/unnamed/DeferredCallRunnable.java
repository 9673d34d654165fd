/*
 * Packages one deferred call as a Runnable: a constructor stores a kind byte and two untyped
 * objects, and run() casts them back and performs the call that kind selects. Many branches
 * forward both objects straight to a static helper; others do the work inline, such as refreshing
 * audio output capabilities, applying a state transform or notifying listeners. The call happens
 * only when run() is invoked, so instances can be posted to a Handler or executor. Case 14 itself
 * does this, posting a kind-15 instance to the monitor's handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.firestore.core.ActivityScope;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.internal.InternalTokenResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Each instance carries exactly one pending call. Whoever constructs it must pair the kind with
 * arguments of the types that branch casts to, or run() fails with ClassCastException.
 */
public final class DeferredCallRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 through 28 have their own case, and every other byte value,
     * negative ones included, falls to the default event relay.
     */
    public final byte kind;
    public final Object target, argument;

    /**
     * General constructor; the kind comes last and must match what target and argument hold.
     */
    public DeferredCallRunnable(Object obj, Object argument, byte kind) {
        this.kind = kind;
        this.target = obj;
        this.argument = argument;
    }

    /**
     * Always builds kind 27, so run() hands the view and rect to ViewFactory.applyBounds.
     */
    public DeferredCallRunnable(ViewFactory viewFactory, View view, Rect rect) {
        this.kind = (byte) 27;
        this.target = view;
        this.argument = rect;
    }

    @Override
    public final void run() {
        // Only case 28 uses this counter, as the index into the controller's entry list.
        int i = 0;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 5, 7 to 10, 18, 21 to 25 and 27 only unpack the two slots and forward
                // them to a static method, whose behaviour decides the outcome; kind 18 passes the
                // bundle first and the name second.
                AccessTokenManager.e((AccessTokenManager) this.target, (AccessToken.AccessTokenRefreshCallback) this.argument);
                return;

            case 1:
                ActivityScope.a((androidx.fragment.app.u) this.target, (Runnable) this.argument);
                return;

            case 2:
                ActivityScope.b((Activity) this.target, (Runnable) this.argument);
                return;

            case 3:
                AndroidAppCheckTokenProvider.f((TokenProvider.TokenChangeListener) this.target, (AppCheckTokenResult) this.argument);
                return;

            case 4:
                AndroidAuthTokenProvider.c((TokenProvider.TokenChangeListener) this.target, (InternalTokenResult) this.argument);
                return;

            case 5:
                SparseResultHandler.deliver((SparseResultOwner) this.target, (LongSparseArray) this.argument);
                return;

            case 6: {
                TaskTracker tracker = (TaskTracker) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The finally block marks the tracker finished even when the wrapped runnable
                // throws; the exception still propagates to whatever runs this.
                try {
                    runnable.run();
                } finally {
                    tracker.finish();
                }
                return;
            }

            case 7:
                AppEventQueue.d((AccessTokenAppIdPair) this.target, (AppEvent) this.argument);
                return;

            case 8:
                AppEventQueue.a((AccessTokenAppIdPair) this.target, (SessionEventsState) this.argument);
                return;

            case 9:
                AppEventsLoggerImpl.Companion.b((Context) this.target, (AppEventsLoggerImpl) this.argument);
                return;

            case 10:
                AsyncQueue.e((AsyncQueue) this.target, (AsyncQueue.TimerId) this.argument);
                return;

            case 11: {
                Context context = (Context) this.target;
                ConditionGate gate = (ConditionGate) this.argument;
                // The audio manager is stored before the gate opens, so anything released by the
                // gate finds the static field already set.
                AudioServices.audioManager = (AudioManager) context.getSystemService("audio");
                gate.open();
                return;
            }

            case 12: {
                AudioListenerAdapter adapter = (AudioListenerAdapter) this.target;
                synchronized ((ListenerLock) this.argument) {
                }
                PlayerBridge bridge = adapter.bridge;
                String summary = PlatformInfo.summary;
                AnalyticsDispatcher analytics = bridge.player.analytics;
                // Sends an analytics event stamped with the event time of the queue's current
                // period; the payload comes from an EventCallback of kind 25.
                analytics.send(analytics.createEventTime((MediaPeriodKey) analytics.periodQueue.currentPeriod), 1013, new EventCallback((byte) 25));
                return;
            }

            case 13: {
                AudioListenerAdapter adapter = (AudioListenerAdapter) this.target;
                CueBatch cues = (CueBatch) this.argument;
                PlayerBridge bridge = adapter.bridge;
                String summary = PlatformInfo.summary;
                // Passes the cue batch to the player's event listener set for dispatch.
                bridge.player.eventListeners.dispatch(cues);
                return;
            }

            case 14: {
                RoutingMonitor monitor = (RoutingMonitor) this.target;
                // A null routed device means nothing is posted. Otherwise the device goes to a
                // kind-15 instance on the monitor's handler, so the capability check runs on that
                // handler's thread.
                AudioDeviceInfo routedDevice = ((AudioRouting) this.argument).getRoutedDevice();
                if (routedDevice != null) {
                    ((Handler) monitor.handler).post(new DeferredCallRunnable(monitor, routedDevice, (byte) 15));
                }
                return;
            }

            case 15: {
                RoutingMonitor monitor = (RoutingMonitor) this.target;
                AudioDeviceInfo device = (AudioDeviceInfo) this.argument;
                // Capabilities are recomputed only when a callback is set, a capabilities receiver
                // exists and the device differs from the last one recorded, so repeated reports of
                // the same device do nothing.
                if ((RoutingCallback) monitor.callback != null) {
                    CapabilitiesReceiver receiver = ((AudioOutputSink) ((ValueHolder) monitor.sinkHolder).value).capabilitiesReceiver;
                    if (receiver != null && !device.equals((AudioDeviceInfo) receiver.routedDevice)) {
                        // Recording the device first makes the next report of it a no-op, even if
                        // the recomputation below throws.
                        receiver.routedDevice = device;
                        Context context = (Context) receiver.context;
                        AudioAttributesInfo attributes = (AudioAttributesInfo) receiver.attributes;
                        List list = receiver.listDevices();
                        CapabilitySet defaults = OutputCapabilities.DEFAULT;
                        // Re-read capabilities using the sticky HDMI plug broadcast for the new device
                        receiver.onCapabilitiesChanged(OutputCapabilities.resolve(context,
                                context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                                attributes, device, list));
                    }
                }
                return;
            }

            case 16: {
                StateHolder holder = (StateHolder) this.target;
                // The transformed state replaces the old one at once, on this thread, before any
                // dispatch is posted.
                Object state = holder.state = ((StateTransform) this.argument).apply(holder.state);
                StateDispatch dispatch = new StateDispatch(holder, state, (byte) 1);
                HandlerWrapper handlerWrapper = (HandlerWrapper) holder.handlerWrapper;
                // If the handler's looper thread has died, the new state is kept but no dispatch
                // is posted.
                if (handlerWrapper.handler.getLooper().getThread().isAlive()) {
                    handlerWrapper.post(dispatch);
                }
                return;
            }

            case 17: {
                WorkRegistry registry = (WorkRegistry) this.target;
                // The UUID is passed on in its standard string form.
                String id = ((UUID) this.argument).toString();
                WorkOperations.handleWorkId(registry, id);
                return;
            }

            case 18: {
                String eventName = (String) this.target;
                CodelessLoggingEventListener.a((Bundle) this.argument, eventName);
                return;
            }

            case 19: {
                LifecycleHost host = (LifecycleHost) this.target;
                LifecycleCallback callback = (LifecycleCallback) this.argument;
                // Registers a new kind-0 observer, built from the callback and host, on the host's
                // lifecycle.
                host.getLifecycle().addObserver(new LifecycleCallbackObserver(callback, host, (byte) 0));
                return;
            }

            case 20: {
                Iterable listeners = (List) this.target;
                ValueSource source = (ValueSource) this.argument;
                // Each listener gets source.value read afresh, in list order, so a listener that
                // changes the source affects the ones after it; an empty list does nothing.
                for (ValueListener listener : (Iterable<ValueListener>) listeners) {
                    listener.onValue(source.value);
                }
                return;
            }

            case 21:
                CrashlyticsCore.h((CrashlyticsCore) this.target, (Map) this.argument);
                return;

            case 22:
                CrashlyticsCore.c((CrashlyticsCore) this.target, (Throwable) this.argument);
                return;

            case 23:
                CrashlyticsCore.d((CrashlyticsCore) this.target, (String) this.argument);
                return;

            case 24:
                DefaultFirebaseAppCheck.b((DefaultFirebaseAppCheck) this.target, (AppCheckToken) this.argument);
                return;

            case 25:
                DefaultFirebaseAppCheck.g((DefaultFirebaseAppCheck) this.target, (TaskCompletionSource) this.argument);
                return;

            case 26: {
                UriLoader loader = (UriLoader) this.target;
                Uri uri = (Uri) this.argument;
                // The pending flag is cleared before the check, so it ends false whether or not
                // the load happens.
                loader.loadPending = false;
                // Loads only when this loader's key is the owner's active key or forceLoad is set;
                // otherwise the loader just clears its flag.
                if (loader.key.equals(loader.owner.activeKey) || loader.forceLoad) {
                    loader.load(uri);
                }
                return;
            }

            case 27:
                ViewFactory.applyBounds((View) this.target, (Rect) this.argument);
                return;

            case 28: {
                androidx.fragment.app.g controller = (androidx.fragment.app.g) this.target;
                ViewGroup container = (ViewGroup) this.argument;
                ArrayList entries = controller.c;
                int size = entries.size();
                // Walks the controller's entries by index against a size taken once, passing each
                // operation's view and the container to its member; entries whose view is null are
                // skipped.
                while (i < size) {
                    Object entry = entries.get(i);
                    i++;
                    androidx.fragment.app.h0 operation = ((OperationEntry) entry).operation;
                    View view = operation.c.getView();
                    if (view != null) {
                        operation.a.a(view, container);
                    }
                }
                return;
            }

            // Reached by kind 29 and any unlisted value; the event goes straight to the receiver's
            // listener.
            default: {
                EventRelay relay = (EventRelay) this.target;
                RelayedEvent event = (RelayedEvent) this.argument;
                ((EventReceiver) relay.receiver).listener.accept(event);
                return;
            }
        }
    }
}
