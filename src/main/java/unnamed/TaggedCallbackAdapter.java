/*
 * A single class implementing many single-method callback interfaces. Each method casts target to
 * the type it needs and forwards to a method on it or on a static helper. Methods that serve
 * several uses (onFrame, get, handle, then) switch on kind to pick the target type. The object
 * given to the constructor must therefore match the interface through which the instance is later
 * called, or the cast throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.CheckableImageButton;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bridaren.app.StoriesActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaggedCallbackAdapter implements AnnouncementListener, Deferred.DeferredHandler, Continuation,
        FirebaseInstanceIdInternal.NewTokenListener, SeekTable, TaskHandler, RequestSink, AllocatorFactory, Supplier,
        ProgressSink, SourceListener, ResultHandler, ChangeListener, ValueConsumer, ResultListener {
    /**
     * The values read are 9 in onFrame, 10 and 12 in get, 2 and 3 in handle, and 4, 6 and 19 in
     * then; any other value takes each switch's default branch.
     */
    public final byte kind;
    /**
     * The target's type is never checked up front; it is only cast inside whichever callback runs.
     */
    public final Object target;

    public TaggedCallbackAdapter(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void announceContentDescription() {
        // Announces the toggle button's current content description through AlarmUtils.announce.
        CheckableImageButton checkableImageButton = ((ToggleHolder) this.target).toggleButton;
        AlarmUtils.announce(checkableImageButton, checkableImageButton.getContentDescription());
    }

    /**
     * Each accepted value is cast to FilterSpec and added to the FilterListBuilder target.
     */
    @Override
    public void accept(Object obj) {
        ((FilterListBuilder) this.target).add((FilterSpec) obj);
    }

    @Override
    public DataSource createDataSource() {
        // Delegates to the ScreenRefresher's factory, which must itself be an AllocatorFactory.
        return ((AllocatorFactory) ((ScreenRefresher) this.target).factory).createDataSource();
    }

    @Override
    public long scaleTimeUs(long j) {
        TimeIndex timeIndex = (TimeIndex) this.target;
        // j * timescale / 1000000 is computed in long arithmetic and clamped to [0, sampleCount -
        // 1]. For example, j = 2000000 with timescale 90000 gives 180000, which becomes 99 when
        // sampleCount is 100.
        return PlayerUtils.clamp(j * timeIndex.timescale / 1000000L, 0L, timeIndex.sampleCount - 1L);
    }

    @Override
    public float interpolate(float f) {
        return ((Easing) this.target).getInterpolation(f);
    }

    @Override
    public Iterator findMatches(Splitter splitter, CharSequence charSequence) {
        TrimMatcher trimMatcher = (TrimMatcher) this.target;
        return new DelimitedSplitIterator(splitter, charSequence, trimMatcher, (byte) 0);
    }

    @Override
    public void onProgress(float f) {
        ProgressView progressView = (ProgressView) this.target;
        ProgressState progressState = progressView.holder.state;
        // The state is written and notified only when the new progress differs; applyProgress runs
        // on every call with the view's pendingValue.
        if (progressState.progress != f) {
            progressState.progress = f;
            progressState.notifyChanged(false);
        }
        progressView.applyProgress(progressView.pendingValue);
    }

    @Override
    public void onFrame(long j, AtomReader atomReader) {
        // Kind 9 records into the SampleGroup's samples; every other kind expects a TrackGroup.
        switch (this.kind) {
            case 9:
                MetadataLog.record(j, atomReader, ((SampleGroup) this.target).samples);
                return;
            default:
                MetadataLog.record(j, atomReader, ((TrackGroup) this.target).samples);
                return;
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 10:
                // Kind 10 ignores target and returns a new ArrayHolder on each call.
                return new ArrayHolder();
            case 12:
                return IndexBackfiller.a((IndexBackfiller) this.target);
            default:
                return LocalStore.k((LocalStore) this.target);
        }
    }

    /**
     * The shared handler list is replaced by the result of appendItem while LOCK is held, so
     * concurrent registrations do not lose entries.
     */
    public void registerListener() {
        Function2 function2 = (Function2) this.target;
        synchronized (HandlerRegistry.LOCK) {
            HandlerRegistry.handlers = CollectionUtils.appendItem(HandlerRegistry.handlers, function2);
        }
    }

    @Override
    public void handle(Provider provider) {
        switch (this.kind) {
            case 2:
                FirebaseAppCheckTokenProvider.a((FirebaseAppCheckTokenProvider) this.target, provider);
                return;
            case 3:
                FirebaseAuthCredentialsProvider.b((FirebaseAuthCredentialsProvider) this.target, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
                return;
        }
    }

    @Override
    public WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ControlOwner controlOwner = (ControlOwner) this.target;
        ArrayList arrayList = controlOwner.controllers;
        InsetsHolder insetsHolder = windowInsetsCompat.impl;
        // The current state comes from insetsFor and the target state from insetsIgnoring, using
        // the same two type masks for both.
        ControlState of = ControlState.of(insetsHolder.insetsFor(519), insetsHolder.insetsFor(64));
        ControlState of2 = ControlState.of(insetsHolder.insetsIgnoring(519), insetsHolder.insetsIgnoring(64));
        // Controllers are updated only when either state differs from the stored one; they are
        // visited from last to first, and each gets both states before applyStates runs.
        if (!of.equals(controlOwner.currentState) || !of2.equals(controlOwner.targetState)) {
            controlOwner.currentState = of;
            controlOwner.targetState = of2;
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                ControllerGroup controllerGroup = (ControllerGroup) arrayList.get(size);
                controllerGroup.currentState = of;
                controllerGroup.targetState = of2;
                controllerGroup.applyStates();
            }
        }
        // The insets are returned unchanged.
        return windowInsetsCompat;
    }

    @Override
    public void onActivityResult(Object obj) {
        Activity storiesActivity = (StoriesActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        int i = StoriesActivity.MARKER;
        activityResult.getClass();
        Intent intent;
        // Only an OK result (-1) that carries an intent is handled: the intent is tagged with
        // BUNDLE_WHAT, set as the activity's result, and the activity finishes after a flush; any
        // other result does nothing.
        if (activityResult.a == -1 && (intent = activityResult.b) != null) {
            intent.putExtra("BUNDLE_WHAT", "WHAT_TIMELINE_QUERY");
            storiesActivity.setResult(-1, intent);
            WidgetRegistry registry = WidgetHolder.current;
            AppHelpers.getInstance().flush();
            storiesActivity.finishAfterTransition();
        }
    }

    @Override
    public void onNewToken(String str) {
        // Each new messaging token is forwarded to FirebaseMessaging.c together with the target.
        FirebaseMessaging.c((FirebaseMessaging) this.target, str);
    }

    @Override
    public Object then(Task task) {
        // Kinds 4, 6 and 19 select Firestore, Remote Config and Query continuations; any other
        // kind goes to SessionReportingCoordinator.
        switch (this.kind) {
            case 4:
                return FirebaseFirestore.b((FirebaseFirestore) this.target, task);
            case 6:
                return FirebaseRemoteConfig.e((Task) this.target, task);
            case 19:
                return Query.c((Query) this.target, task);
            default:
                return SessionReportingCoordinator.c((SessionReportingCoordinator) this.target, task);
        }
    }
}
