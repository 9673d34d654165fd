/*
 * Puts one receiver object and one argument object behind many single-method callback interfaces,
 * so one class can act as a task continuation, Firestore supplier, database function, preference
 * click handler, DNS query factory and more. Each interface method casts the two stored objects to
 * the types it needs, so an instance must be built with objects matching the interface it will be
 * called through, or the cast fails. Methods serving several operations switch on kind, and any
 * unlisted kind takes the default branch. Many methods just forward both objects and the call's
 * own input to a static helper on the receiver's class.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.preference.Preference;

import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.connection.ConnectionTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.firestore.AggregateQuery;
import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.LruGarbageCollector;
import com.google.firebase.firestore.model.mutation.MutationBatchResult;
import com.google.firebase.firestore.remote.Datastore;
import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.bridaren.app.R;
import com.bridaren.app.preference.MaterialMenuItemPreference;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.internal.dns.DnsQuery;
import okhttp3.internal.dns.Question;
import okhttp3.internal.dns.RealDnsCache;

// Shared callback holding a receiver and an argument; kind selects the operation it was built for.
public final class TaskAdapter implements Continuation, ViewIndexingTrigger.OnShakeListener, ConnectionTokenProvider, EventDispatchAction, Consumer2, Supplier, GuardedWork, DatabaseFunction, ValueConsumer, FileDownloadTask.Callback, IterationFinishedCallback, DnsQuery.Factory, PreferenceClickHandler, CompletionCheck, RunAction, Transformer {
    /**
     * Only apply, get, execute, onPreferenceClick and then read kind; every other interface method
     * ignores it.
     */
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    public TaskAdapter(Object receiver, Object argument, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onIterationFinished(Object obj, EventFlags flags) {
        AnalyticsHub analyticsHub = (AnalyticsHub) this.receiver;
        Owner owner = new Owner(flags, analyticsHub.eventTimes);
        ((MetricsListener) obj).onEvents((Player) this.argument, owner);
    }

    @Override
    public final void accept(Object obj) {
        SourceEventDispatcher dispatcher = (SourceEventDispatcher) this.receiver;
        ((SourceEventListener) obj).onUpstreamDiscarded(dispatcher.windowIndex, dispatcher.periodId, (LoadData) this.argument);
    }

    @Override
    public final Object apply(Object obj) {
        DeliveryContext deliveryContext;
        // Kind 20 runs the stored SQL and then purges events that reached 16 attempts; any other
        // kind loads a batch of events with their metadata.
        switch (this.kind) {
            case 20:
                String str = (String) this.argument;
                EventStore eventStore = (EventStore) this.receiver;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                eventStore.getClass();
                // The stored statement runs first, so its changes are already in place when the
                // retry-limit rows are counted.
                sQLiteDatabase.compileStatement(str).execute();
                // Counting per transport before deleting lets each transport's drop total be
                // recorded; the delete below uses the same num_attempts >= 16 condition, so the
                // rows reported are the rows removed.
                Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (rawQuery.moveToNext()) {
                        eventStore.recordLogEventDropped(rawQuery.getInt(0), DropReason.MAX_RETRIES_REACHED, rawQuery.getString(1));
                    }
                } finally {
                    // Closing in finally releases the cursor even if recording a drop throws.
                    rawQuery.close();
                }
                sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            default:
                EventStore store = (EventStore) this.receiver;
                deliveryContext = (DeliveryContext) this.argument;
                SQLiteDatabase sQLiteDatabase2 = (SQLiteDatabase) obj;
                StoreConfig config = store.config;
                // The requested priority is read first, up to the full batch size.
                ArrayList events = store.loadEvents(sQLiteDatabase2, deliveryContext, config.loadBatchSize);
                // Remaining room is filled from the other priorities in declaration order; with a
                // batch size of 100 and 70 events loaded, the next priority is asked for 30, and
                // the loop stops once the batch is full.
                for (Priority priority : Priority.values()) {
                    if (priority != deliveryContext.priority) {
                        int size = config.loadBatchSize - events.size();
                        if (size <= 0) {
                            break;
                        }
                        events.addAll(store.loadEvents(sQLiteDatabase2, deliveryContext.withPriority(priority), size));
                    }
                }
                HashMap hashMap = new HashMap();
                // Builds a filter such as event_id IN (4,7,9), with a comma between ids but none
                // after the last.
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i = 0; i < events.size(); i++) {
                    sb.append(((StoredEvent) events.get(i)).id);
                    if (i < events.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                Cursor query = sQLiteDatabase2.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                try {
                    while (query.moveToNext()) {
                        // Metadata rows are grouped by event id into one set of name/value pairs
                        // per event.
                        long j = query.getLong(0);
                        Set set = (Set) hashMap.get(j);
                        if (set == null) {
                            set = new HashSet();
                            hashMap.put(j, set);
                        }
                        set.add(new StringPair(query.getString(1), query.getString(2)));
                    }
                } finally {
                    query.close();
                }
                // Each event that has metadata is rebuilt with those pairs and replaced in place
                // through the iterator, so batch order is kept; events without metadata stay as
                // loaded.
                ListIterator listIterator = events.listIterator();
                while (listIterator.hasNext()) {
                    StoredEvent storedEvent = (StoredEvent) listIterator.next();
                    long j2 = storedEvent.id;
                    if (hashMap.containsKey(j2)) {
                        EventBuilder builder = storedEvent.event.toBuilder();
                        for (StringPair stringPair : (Set<StringPair>) hashMap.get(j2)) {
                            builder.addMetadata(stringPair.name, stringPair.value);
                        }
                        // The rebuilt event keeps the context it was stored with, not the one the
                        // batch was requested for.
                        deliveryContext = storedEvent.context;
                        EventRecord record = builder.build();
                        listIterator.set(new StoredEvent(j2, deliveryContext, record));
                    }
                }
                return events;
        }
    }

    @Override
    public final boolean isComplete() {
        // An expired task stays expired: once the flag is set it is returned without recomputing.
        DeadlineTask deadlineTask = (DeadlineTask) this.receiver;
        TimeSpan timeSpan = (TimeSpan) this.argument;
        boolean z = deadlineTask.expired;
        if (!z) {
            deadlineTask.refresh();
            // The span's start is aligned to the task's clock before the end (start plus length)
            // is checked against the schedule; the result is cached in expired.
            timeSpan.start = TimeSpan.align(deadlineTask.clock, timeSpan.start);
            z = !deadlineTask.fitsWithin(deadlineTask.schedule, timeSpan.start + timeSpan.length);
            deadlineTask.expired = z;
        }
        return z;
    }

    @Override
    public final Object transform(StringCallbackArg completer) {
        Executor executor = (Executor) this.receiver;
        Invokable invokable = (Invokable) this.argument;
        // The runnable and the listener on the completer's future hold this same flag; the
        // listener is only added when the future exists, and it runs on the direct executor.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        CancelFlagSetter cancelFlagSetter = new CancelFlagSetter(atomicBoolean, (byte) 1);
        ListenableFuture listenableFuture = completer.future;
        if (listenableFuture != null) {
            listenableFuture.addListener(cancelFlagSetter, DirectExecutor.INSTANCE);
        }
        // The work runs on the stored executor, so transform returns right away without waiting
        // for it.
        executor.execute(new CancellableRunnable(atomicBoolean, completer, invokable, (byte) 1));
        return UnitValue.INSTANCE;
    }

    @Override
    public final int evaluate(Object obj) {
        Context context = (Context) this.receiver;
        androidx.media3.common.Format format = (androidx.media3.common.Format) this.argument;
        CodecInfo codecInfo = (CodecInfo) obj;
        String str = codecInfo.mimeType;
        if (!str.equals(format.p) && !str.equals(CodecLookup.alternativeMimeType(format))) {
            return 0;
        }
        if (codecInfo.isFormatSupported(context, format, false) && codecInfo.isFormatFunctional(format)) {
            return 1;
        }
        return 0;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        byte kind = this.kind;
        Object obj = this.argument;
        LocalStore localStore = (LocalStore) this.receiver;
        // Kinds 10, 11 and 12 go to LocalStore helpers n, m and s; any other kind treats the
        // argument as bundle metadata and calls f.
        switch (kind) {
            case 10:
                return LocalStore.n(localStore, (String) obj);
            case 11:
                return LocalStore.m(localStore, (MutationBatchResult) obj);
            case 12:
                return LocalStore.s(localStore, (LruGarbageCollector) obj);
            default:
                return LocalStore.f(localStore, (BundleMetadata) obj);
        }
    }

    @Override // com.google.firebase.database.connection.ConnectionTokenProvider
    public final void getToken(boolean z, ConnectionTokenProvider.GetTokenCallback callback) {
        // Forwards the request with the stored token provider and scheduled executor, passing the
        // callback through unchanged.
        com.google.firebase.database.core.Context.a((TokenProvider) this.receiver, (ScheduledExecutorService) this.argument, z, callback);
    }

    @Override
    public final Object execute() {
        // Kind 25 deletes the listed events from the receiver's event store; any other kind
        // records dropped-event counts in its stats store.
        switch (this.kind) {
            case 25:
                ArrayList arrayList = (ArrayList) this.argument;
                EventStore eventStore = (EventStore) ((UploaderTask) this.receiver).eventStore;
                eventStore.getClass();
                // An empty list skips the database, so no DELETE with an empty id list is built.
                if (arrayList.iterator().hasNext()) {
                    String str = "DELETE FROM events WHERE _id in ".concat(EventStore.toIdList(arrayList));
                    eventStore.getDatabase().compileStatement(str).execute();
                }
                return null;
            default:
                // Each entry maps a transport name to an Integer count, recorded as dropped with
                // reason INVALID_PAYLOD.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.argument).entrySet()) {
                    ((EventStore) ((UploaderTask) this.receiver).statsStore).recordLogEventDropped(((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override // com.facebook.appevents.codeless.ViewIndexingTrigger.OnShakeListener
    public final void onShake() {
        // Forwards the stored app settings and string to the codeless manager when a shake is
        // detected.
        CodelessManager.b((FetchedAppSettings) this.receiver, (String) this.argument);
    }

    @Override // com.facebook.appevents.internal.FileDownloadTask.Callback
    public final void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).a((ModelManager.TaskHandler) this.receiver, (Model) this.argument, file);
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        ScreenStateHost stateHost;
        // Both branches copy the preference's f() text to the clipboard under the label Copied
        // Text, then show a formatted copied notice in the screen state's errorMessage; kind 22
        // serves the automation settings screen naming the API key, any other kind the email
        // services screen naming the email token.
        switch (this.kind) {
            case 22:
                AutomationSettingsFragment automationSettingsFragment = (AutomationSettingsFragment) this.receiver;
                Preference materialMenuItemPreference = (MaterialMenuItemPreference) this.argument;
                Object systemService = automationSettingsFragment.context.getSystemService("clipboard");
                // The instanceof test also turns a null service into null, so the copy is skipped
                // instead of failing.
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                ClipData newPlainText = ClipData.newPlainText("Copied Text", materialMenuItemPreference.f());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                androidx.fragment.app.FragmentActivity activity = automationSettingsFragment.getActivity();
                if (activity instanceof ScreenStateHost) {
                    stateHost = (ScreenStateHost) activity;
                } else {
                    stateHost = null;
                }
                // The notice is shown only when the activity is a ScreenStateHost with a non-null
                // screen state; either way the click counts as handled.
                if (stateHost != null) {
                    AtlasScreenState screenState = stateHost.getScreenState();
                    if (screenState != null) {
                        String template = ResourceStrings.getText(automationSettingsFragment.context, R.string.xCopied);
                        String string = automationSettingsFragment.context.getResources().getString(R.string.api_key);
                        // Arrays.copyOf just builds the one-element varargs array holding the
                        // resource name.
                        String format = String.format(template, Arrays.copyOf(new Object[]{string}, 1));
                        ((MutableState) screenState.errorMessage).setValue(format);
                    }
                }
                return true;
            default:
                EmailServicesFragment emailServicesFragment = (EmailServicesFragment) this.receiver;
                Preference materialMenuItemPreference2 = (MaterialMenuItemPreference) this.argument;
                Object systemService2 = emailServicesFragment.context.getSystemService("clipboard");
                ClipboardManager clipboardManager2 = systemService2 instanceof ClipboardManager ? (ClipboardManager) systemService2 : null;
                ClipData newPlainText2 = ClipData.newPlainText("Copied Text", materialMenuItemPreference2.f());
                if (clipboardManager2 != null) {
                    clipboardManager2.setPrimaryClip(newPlainText2);
                }
                androidx.fragment.app.FragmentActivity activity2 = emailServicesFragment.getActivity();
                if (activity2 instanceof ScreenStateHost) {
                    stateHost = (ScreenStateHost) activity2;
                } else {
                    stateHost = null;
                }
                if (stateHost != null) {
                    AtlasScreenState screenState2 = stateHost.getScreenState();
                    if (screenState2 != null) {
                        String template2 = ResourceStrings.getText(emailServicesFragment.context, R.string.xCopied);
                        String string2 = emailServicesFragment.context.getResources().getString(R.string.email_token);
                        String format2 = String.format(template2, Arrays.copyOf(new Object[]{string2}, 1));
                        ((MutableState) screenState2.errorMessage).setValue(format2);
                    }
                }
                return true;
        }
    }

    @Override
    public final void invoke(Object obj) {
        EventMoment eventMoment = (EventMoment) this.receiver;
        LoadData loadData = (LoadData) this.argument;
        MetricsListener metricsListener = (MetricsListener) ((PlaybackListener) obj);
        metricsListener.getClass();
        MediaPeriodId mediaPeriodId = eventMoment.periodId;
        // A load with no media period id records nothing.
        if (mediaPeriodId == null) {
            return;
        }
        androidx.media3.common.Format format = loadData.format;
        // getClass() throws NullPointerException on a missing format before any pending format is
        // replaced.
        format.getClass();
        FontCache fontCache = new FontCache(format, loadData.selectionReason, metricsListener.sessionTracker.sessionIdFor(eventMoment.timeline, mediaPeriodId), (byte) 11);
        int i = loadData.trackType;
        // Track types pick the slot: 0 and 2 go to pendingVideoFormat, 1 to audio, 3 to text, and
        // any other type is dropped, so type 5 leaves all three untouched.
        if (i == 0) {
            metricsListener.pendingVideoFormat = fontCache;
            return;
        }
        if (i == 1) {
            metricsListener.pendingAudioFormat = fontCache;
            return;
        }
        if (i != 2) {
            if (i != 3) {
                return;
            }
            metricsListener.pendingTextFormat = fontCache;
            return;
        }
        metricsListener.pendingVideoFormat = fontCache;
    }

    @Override // okhttp3.internal.dns.DnsQuery.Factory
    public final DnsQuery newQuery(Question question) {
        // Forwards the question with the stored cache and fallback query factory to the cache's
        // static helper.
        return RealDnsCache.b((RealDnsCache) this.receiver, (DnsQuery.Factory) this.argument, question);
    }

    @Override
    public final void run() {
        PlaybackStateTracker tracker = (PlaybackStateTracker) this.receiver;
        // Recomputes state from the stored owner and the tracker's last state, with 0 as the third
        // input, and publishes it to tracker.state.
        tracker.state.set(tracker.computeState((Owner) this.argument, tracker.lastState, 0));
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Object obj = this.receiver;
        Object obj2 = this.argument;
        // Each kind sends the receiver, argument and completed task to one static helper: 0 to
        // AggregateQuery, 2 and 3 to the config fetch handler, 4 to the realtime client, 6 to
        // Datastore, and any other kind to GrpcCallProvider.
        switch (this.kind) {
            case 0:
                return AggregateQuery.a((AggregateQuery) obj, (TaskCompletionSource) obj2, task);
            case 2:
                return ConfigFetchHandler.c((ConfigFetchHandler) obj, (Date) obj2, task);
            case 3:
                return ConfigFetchHandler.d((ConfigFetchHandler) obj, (HashMap) obj2, task);
            case 4:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) obj, (Task) obj2, task);
            case 6:
                return Datastore.b((Datastore) obj, (HashMap) obj2, task);
            default:
                return GrpcCallProvider.f((GrpcCallProvider) obj, (RpcMethod) obj2, task);
        }
    }
}
