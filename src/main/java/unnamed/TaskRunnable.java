/*
 * Packs many deferred jobs into one Runnable. The constructor stores up to three arguments and a
 * selector byte, and run() switches on that byte, casts the arguments and performs the matching
 * job. Some jobs just forward to Firestore, Crashlytics, Remote Config, messaging, billing and
 * event-logging helpers; others do the work inline, such as releasing an AudioTrack, wiring a
 * media metrics listener, loading emoji font metadata and driving a work-processing lifecycle.
 * Cases 24 and 21 work as a pair: case 24 launches a worker and registers a case-21 instance as
 * the future's listener, which clears the worker and notifies execution listeners when it
 * finishes. Callers must pass arguments whose runtime types match the chosen case, or the casts
 * throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV8Plus;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.PipelineResultObserver;
import com.google.firebase.firestore.bundle.BundleReader;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.bridaren.app.ChatActivity;
import com.tiktok.appevents.TTAppEventLogger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

/**
 * Selector values 0 through 24 each name a case; any other byte value reaches the default branch,
 * which settles a worker's outcome.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Final, so one instance performs the same job every time it runs.
     */
    public final byte finishExecution;
    /**
     * Their meaning depends on the selector; each case casts them in order to the types it
     * expects.
     */
    public final Object arg1, arg2, arg3;

    /**
     * The selector comes last in the parameter list, while the three objects fill arg1 to arg3 in
     * the order given.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, byte b) {
        this.finishExecution = b;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    @Override
    public final void run() {
        // Arrow cases do not fall through, so exactly one branch runs per call.
        switch (this.finishExecution) {
            case 0 -> {
                ActionModeStarter actionModeStarter = (ActionModeStarter) this.arg1;
                MenuCallback menuCallback = (MenuCallback) this.arg2;
                ActionModeSession actionModeSession = (ActionModeSession) this.arg3;
                // Starts a floating action mode; the session is closed when none could be started
                if ((actionModeStarter.actionMode = actionModeStarter.view.startActionMode(new ActionModeCallbackAdapter(menuCallback), 1)) == null) {
                    // The starter's actionMode field is left null in this case, and the session
                    // does not stay open for a mode that never appeared.
                    actionModeSession.close();
                }
            }
            // Cases 1 to 3 hand their three arguments unchanged to static helpers on the Firestore
            // listener and queue classes.
            case 1 -> AsyncEventListener.a((AsyncEventListener) this.arg1, this.arg2, (FirebaseFirestoreException) this.arg3);
            case 2 -> AsyncQueue.b((Runnable) this.arg1, (Throwable[]) this.arg2, (Semaphore) this.arg3);
            case 3 -> AsyncQueue.c((Callable) this.arg1, (Executor) this.arg2, (TaskCompletionSource) this.arg3);
            // Flushes and releases the audio track, then notifies listeners and updates the shared
            // count of pending releases.
            case 4 -> {
                AudioTrack audioTrack = (AudioTrack) this.arg1;
                Handler handler = (Handler) this.arg2;
                ListenerSet listenerSet = (ListenerSet) this.arg3;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // A handler whose looper thread has ended has nothing to run the task, so the
                    // notification is skipped in that case.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new ListenerTask(listenerSet, (byte) 14));
                    }
                    // The counter is shared by all pending releases under one lock; when the last
                    // one finishes and the count reaches 0, the shared executor is shut down and
                    // the field is cleared.
                    synchronized (AudioSinkState.releaseLock) {
                        int i3 = AudioSinkState.pendingReleaseCount - 1;
                        AudioSinkState.pendingReleaseCount = i3;
                        if (i3 == 0) {
                            ExecutorService executorService = AudioSinkState.releaseExecutor;
                            // getClass() here works only as a null check: it throws
                            // NullPointerException if the executor field is null.
                            executorService.getClass();
                            executorService.shutdown();
                            AudioSinkState.releaseExecutor = null;
                        }
                    }
                }
            }
            // Runs a blocking read of work ids tied to the given string and cancels each one
            // together with its dependents.
            case 5 -> {
                WorkDatabase workDatabase = (WorkDatabase) this.arg1;
                String str3 = (String) this.arg2;
                WorkManagerHolder workManagerHolder = (WorkManagerHolder) this.arg3;
                WorkSpecDao workSpecDao = workDatabase.g();
                workSpecDao.getClass();
                for (String str4 : (List<String>) ColorFactory.performBlocking(workSpecDao.database, true, false, new ThinkFilter(str3, (byte) 29))) {
                    SharedHelpers.cancelWorkAndDependents(workManagerHolder, str4);
                }
            }
            // Opens the support chat in the activity's WebView, putting the session token and its
            // expiry as epoch milliseconds into the query string; nothing happens while the
            // WebView is still null.
            case 6 -> {
                ChatActivity chatActivity = (ChatActivity) this.arg1;
                String str5 = (String) this.arg2;
                Date date = (Date) this.arg3;
                WebView webView = chatActivity.webView;
                if (webView != null) {
                    webView.loadUrl("https://support.notes-app.example/chat?knoon_contact_session_jwt_APP_ID=" + str5 + "&knoon_contact_session_jwt_expires_at_APP_ID=" + date.getTime());
                }
            }
            case 7 -> ConfigGetParameterHandler.a((ParameterListener) this.arg1, (String) this.arg2, (ConfigContainer) this.arg3);
            case 8 -> CrashlyticsCore.i((CrashlyticsCore) this.arg1, (Throwable) this.arg2, (Map) this.arg3);
            case 9 -> {
                ViewGroup viewGroup = (ViewGroup) this.arg1;
                View view = (View) this.arg2;
                androidx.fragment.app.c cVar = (androidx.fragment.app.c) this.arg3;
                // Ending the view transition lets the group finish removing a view that it kept
                // for an animation, and this happens before the object's own callback chain runs.
                viewGroup.endViewTransition(view);
                cVar.c.a.c(cVar);
            }
            case 10 -> {
                androidx.fragment.app.h0 h0Var = (androidx.fragment.app.h0) this.arg1;
                androidx.fragment.app.h0 h0Var2 = (androidx.fragment.app.h0) this.arg2;
                androidx.fragment.app.g gVar = (androidx.fragment.app.g) this.arg3;
                androidx.fragment.app.p pVar = h0Var.c;
                androidx.fragment.app.p pVar2 = h0Var2.c;
                boolean o = gVar.o;
                TransitionImpl transitionImpl = TransitionSupport.platformImpl;
                // The flag decides which side is queried: the second object's enter-transition
                // callback when it is set, otherwise the first object's.
                if (o) {
                    pVar2.getEnterTransitionCallback();
                } else {
                    pVar.getEnterTransitionCallback();
                }
            }
            // Loads emoji font metadata on the given pool; the worker's executor is replaced under
            // its lock before the load, so the load's work runs on that pool.
            case 11 -> {
                ConfigSource configSource = (ConfigSource) this.arg1;
                AsyncImageKt asyncImageKt = (AsyncImageKt) this.arg2;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.arg3;
                try {
                    FontProviderConfig fontProviderConfig = GraphicsLayerKt.createFontConfig(configSource.context);
                    if (fontProviderConfig != null) {
                        FontRequestWorker fontRequestWorker = (FontRequestWorker) fontProviderConfig.loader;
                        synchronized (fontRequestWorker.lock) {
                            fontRequestWorker.executor = threadPoolExecutor;
                        }
                        fontProviderConfig.loader.load(new MetadataLoadCallback(asyncImageKt, threadPoolExecutor));
                        // The return exits before the catch block, so a load that starts
                        // successfully leaves the pool running.
                        return;
                    }
                    // A missing provider config is turned into an exception so it takes the same
                    // failure path as any thrown error.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th3) {
                    // On any failure the callback is told and the pool is shut down, because no
                    // load will use it.
                    asyncImageKt.onFailed(th3);
                    threadPoolExecutor.shutdown();
                }
            }
            // Hands the service, intent and completion source to the messaging service's static
            // helper.
            case 12 -> EnhancedIntentService.a((EnhancedIntentService) this.arg1, (Intent) this.arg2, (TaskCompletionSource) this.arg3);
            case 13 -> {
                Context context = (Context) this.arg1;
                PlayerImpl playerImpl = (PlayerImpl) this.arg2;
                PlayerSessionId playerSessionId = (PlayerSessionId) this.arg3;
                MediaMetricsListener metricsListener = MediaMetricsListener.create(context);
                // When the platform metrics service is missing, only a warning is logged and the
                // player is left unchanged.
                if (metricsListener == null) {
                    Units.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                } else {
                    AnalyticsCollector analyticsCollector = playerImpl.analyticsCollector;
                    analyticsCollector.getClass();
                    // Once added, the listener receives the collector's player events, and its log
                    // session id is copied into the session holder under the session object's
                    // lock.
                    analyticsCollector.listeners.add(metricsListener);
                    LogSessionId logSessionId = metricsListener.getLogSessionId();
                    synchronized (playerSessionId) {
                        ContentInfoCompat contentInfoCompat = playerSessionId.sessionHolder;
                        contentInfoCompat.getClass();
                        contentInfoCompat.setLogSessionId(logSessionId);
                    }
                }
            }
            // Cases 14 to 17 forward to FirestoreClient static helpers, and case 18 forwards to
            // the billing wrapper.
            case 14 -> FirestoreClient.d((FirestoreClient) this.arg1, (List) this.arg2, (TaskCompletionSource) this.arg3);
            case 15 ->
                    FirestoreClient.h((FirestoreClient) this.arg1, (BundleReader) this.arg2, (LoadBundleTask) this.arg3);
            case 16 ->
                    FirestoreClient.l((FirestoreClient) this.arg1, (mp2) this.arg2, (PipelineResultObserver) this.arg3);
            case 17 ->
                    FirestoreClient.m((FirestoreClient) this.arg1, (String) this.arg2, (TaskCompletionSource) this.arg3);
            case 18 ->
                    InAppPurchaseBillingClientWrapperV8Plus.g((InAppPurchaseBillingClientWrapperV8Plus) this.arg1, (InAppPurchaseUtils.IAPProductType) this.arg2, (InAppPurchaseBillingClientWrapperV8Plus.PurchaseQueryResultCallback) this.arg3);
            // Refreshes the analytics period tracker from the builder's current list of media
            // periods.
            case 19 -> {
                UnitsOwner unitsOwner = (UnitsOwner) this.arg1;
                FilterListBuilder filterListBuilder = (FilterListBuilder) this.arg2;
                MediaPeriodId mediaPeriodId = (MediaPeriodId) this.arg3;
                AnalyticsCollector analyticsCollector2 = unitsOwner.analyticsCollector;
                ReadOnlyList periodIds = filterListBuilder.getMediaPeriodIds();
                CodecConfig codecConfig = analyticsCollector2.periodTracker;
                Player player = analyticsCollector2.player;
                player.getClass();
                codecConfig.mediaPeriodQueue = MetadataValueFactory.copyOf(periodIds);
                // With an empty list, the playing and reading periods keep their earlier values,
                // and only the queue changes.
                if (!periodIds.isEmpty()) {
                    codecConfig.playingMediaPeriod = (MediaPeriodId) periodIds.get(0);
                    mediaPeriodId.getClass();
                    codecConfig.readingMediaPeriod = mediaPeriodId;
                }
                // The current player period is computed only while it is unset, from the player,
                // the new queue, the playing period and the stored period.
                if (((MediaPeriodId) codecConfig.currentPlayerMediaPeriod) == null) {
                    codecConfig.currentPlayerMediaPeriod = CodecConfig.findCurrentPlayerMediaPeriod(player, (MetadataValueFactory) codecConfig.mediaPeriodQueue, (MediaPeriodId) codecConfig.playingMediaPeriod, (TimelinePeriod) codecConfig.period);
                }
                // Refreshes the tracker's timelines from the player's current timeline after the
                // queue and periods are set.
                codecConfig.updateTimelines(((PlayerImpl) player).getCurrentTimeline());
            }
            // Attaches the surface view with its callback through the handler.
            case 20 ->
                    ((VideoSurfaceHandler) this.arg1).attach((SurfaceView) this.arg2, (SurfaceCallback) this.arg3);
            // Completion listener for a worker future that case 24 launched; it runs on the
            // main-thread executor given at registration.
            case 21 -> {
                WorkLauncher workLauncher2 = (WorkLauncher) this.arg1;
                ResultFuture resultFuture2 = (ResultFuture) this.arg2;
                WorkerSpec workerSpec2 = (WorkerSpec) this.arg3;
                workLauncher2.getClass();
                // Starts as true, and only a readable Boolean from the future can change it before
                // listeners are told.
                boolean z2 = true;
                try {
                    z2 = ((Boolean) resultFuture2.future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException unused2) {
                    // An unreadable result keeps the work marked for rescheduling
                }
                WorkId a2;
                ArrayList arrayList2;
                synchronized (workLauncher2.lock) {
                    a2 = WorkIdFactory.fromWorkSpec(workerSpec2.workSpec);
                    String str6 = a2.workSpecId;
                    // Removes the worker only if the registered worker for this id is this same
                    // instance, so a newer worker for the id stays registered.
                    if (workLauncher2.getWorker(str6) == workerSpec2) {
                        workLauncher2.removeWorker(str6);
                    }
                    WorkManager i5 = WorkManager.get();
                    String str7 = WorkLauncher.TAG;
                    String simpleName2 = WorkLauncher.class.getSimpleName();
                    i5.debug(str7, simpleName2 + " " + str6 + " executed; reschedule = " + z2);
                    // Listeners are copied inside the lock and called outside it, so callbacks run
                    // without holding the lock and later list changes do not affect this loop.
                    arrayList2 = new ArrayList(workLauncher2.executionListeners);
                }
                int size2 = arrayList2.size();
                for (int i6 = 0; i6 < size2; i6++) {
                    ((ExecutionListener) arrayList2.get(i6)).onExecuted(a2, z2);
                }
            }
            // Cases 22 and 23 forward to the TikTok event logger and the bolts task helper.
            case 22 ->
                    TTAppEventLogger.i((String) this.arg1, (JSONObject) this.arg2, (JSONObject) this.arg3);
            case 23 ->
                    Task.Companion.a((CancellationToken) this.arg1, (com.facebook.bolts.TaskCompletionSource) this.arg2, (Callable) this.arg3);
            // Starts processing one work request: it loads the spec in a transaction and then
            // records a duplicate, reschedules a stale request, or launches a new worker.
            case 24 -> {
                ProcessTask processTask = (ProcessTask) this.arg1;
                WorkRequest2 workRequest2 = (WorkRequest2) this.arg2;
                WorkLauncher workLauncher3 = (WorkLauncher) processTask.launcher;
                workLauncher3.getClass();
                WorkId workId = workRequest2.id;
                String str8 = workId.workSpecId;
                ArrayList arrayList3 = new ArrayList();
                // The transaction returns the spec, or null when none is found, and fills
                // arrayList3, which later becomes the run's tags.
                WorkSpec workSpec = (WorkSpec) workLauncher3.workDatabase.runInTransaction(new IndexedCallable(workLauncher3, arrayList3, str8, (byte) 2));
                if (workSpec == null) {
                    WorkManager i7 = WorkManager.get();
                    i7.warning(WorkLauncher.TAG, "Didn't find WorkSpec for id " + workId);
                    ((ExecutorHolder) workLauncher3.taskExecutor.mainThreadExecutor).execute(new RescheduleTask(workLauncher3, workId, (byte) 5));
                } else {
                    synchronized (workLauncher3.lock) {
                        boolean z3 = false;
                        synchronized (workLauncher3.lock) {
                            // A worker already registered for this id means the request is a
                            // duplicate or belongs to another generation.
                            if (workLauncher3.getWorker(str8) != null) {
                                z3 = true;
                            }
                        }
                        if (z3) {
                            Set set = (Set) workLauncher3.workRequestsById.get(str8);
                            // Only the set's first request is compared; when the generations match
                            // (for example, both are 3), the new request joins the set and no
                            // second worker starts, otherwise the request is rescheduled.
                            if (((WorkRequest2) set.iterator().next()).id.generation == workId.generation) {
                                set.add(workRequest2);
                                WorkManager i9 = WorkManager.get();
                                i9.debug(WorkLauncher.TAG, "Work " + workId + " is already enqueued for processing");
                            } else {
                                ((ExecutorHolder) workLauncher3.taskExecutor.mainThreadExecutor).execute(new RescheduleTask(workLauncher3, workId, (byte) 5));
                            }
                            return;
                        } else if (workSpec.generation != workId.generation) {
                            ((ExecutorHolder) workLauncher3.taskExecutor.mainThreadExecutor).execute(new RescheduleTask(workLauncher3, workId, (byte) 5));
                            return;
                        } else {
                            Context context2 = workLauncher3.context;
                            RunParams configuration = workLauncher3.configuration;
                            TaskExecutor taskExecutor = workLauncher3.taskExecutor;
                            WorkDatabase workDatabase2 = workLauncher3.workDatabase;
                            context2.getClass();
                            workLauncher3.getClass();
                            // Gathers configuration, executor, database, spec, tags and
                            // application context for the new worker.
                            RunParams runParams = new RunParams();
                            runParams.configuration = configuration;
                            runParams.taskExecutor = taskExecutor;
                            runParams.processor = workLauncher3;
                            runParams.workDatabase = workDatabase2;
                            runParams.workSpec = workSpec;
                            runParams.tags = arrayList3;
                            Context applicationContext = context2.getApplicationContext();
                            applicationContext.getClass();
                            runParams.appContext = applicationContext;
                            new TaskWrapper((byte) 1);
                            WorkerSpec workerSpec3 = new WorkerSpec(runParams);
                            // Launches the worker block as a future on the executor's dispatcher
                            // combined with a new job.
                            ResultFuture future = PaddingKt.launchFuture(((TaskContext) workerSpec3.taskExecutor.dispatcher).plus(ResultKt.createJob()), new WorkerRunBlock(workerSpec3, null, (byte) 1));
                            // Registers a case-21 instance so that completion clears this worker
                            // and notifies listeners on the main-thread executor.
                            future.addListener(new TaskRunnable((Object) workLauncher3, (Object) future, (Object) workerSpec3, (byte) 21), (ExecutorHolder) workLauncher3.taskExecutor.mainThreadExecutor);
                            // The worker and a new one-element request set are stored while the
                            // lock is held, so a later call for the same id takes the duplicate
                            // path.
                            workLauncher3.runningWorkers.put(str8, workerSpec3);
                            HashSet hashSet = new HashSet();
                            hashSet.add(workRequest2);
                            workLauncher3.workRequestsById.put(str8, hashSet);
                        }
                    }
                    // Reached only after a new worker launches, because the other branches inside
                    // the lock return first.
                    WorkManager i10 = WorkManager.get();
                    String str10 = WorkLauncher.TAG;
                    i10.debug(str10, WorkLauncher.class.getSimpleName() + ": processing " + workId);
                }
            }
            // Settles a worker's outcome from the type of its resolution and stores a boolean
            // result in the holder.
            default -> {
                WorkResolution resolution = (WorkResolution) this.arg1;
                BooleanHolder outcome = (BooleanHolder) this.arg2;
                WorkerSpec workerSpec4 = (WorkerSpec) this.arg3;
                boolean z = false;
                if (resolution instanceof FinishedResolution) {
                    WorkerResult result = ((FinishedResolution) resolution).result;
                    WorkSpecDao workSpecDao = workerSpec4.workSpecDao;
                    String str11 = workerSpec4.workSpecId;
                    WorkState state = workSpecDao.getState(str11);
                    WorkProgressDao progressDao = workerSpec4.workDatabase.f();
                    progressDao.getClass();
                    ColorFactory.performBlocking(progressDao.database, false, true, new ThinkFilter(str11, (byte) 25));
                    // A null state leaves z false, so the holder gets false when no state is
                    // stored for the id.
                    if (state != null) {
                        if (state == WorkState.RUNNING) {
                            WorkSpec runningSpec = workerSpec4.workSpec;
                            String str12 = workerSpec4.workDescription;
                            if (result instanceof SuccessResult) {
                                String str13 = WorkerLogTags.TAG;
                                WorkManager.get().info(str13, "Worker result SUCCESS for ".concat(str12));
                                // Periodic work is reset for its next run instead of being marked
                                // finished, after success and after failure alike.
                                if (runningSpec.isPeriodic()) {
                                    workerSpec4.resetPeriodic();
                                } else {
                                    workSpecDao.setState(WorkState.SUCCEEDED, str11);
                                    WorkData outputData = ((SuccessResult) result).outputData;
                                    outputData.getClass();
                                    // Stores the worker's output data against its id after marking
                                    // it succeeded.
                                    ColorFactory.performBlocking(workSpecDao.database, false, true, new SetOutputQuery(outputData, str11, (byte) 1));
                                    // One timestamp is taken once, so every dependent enqueued in
                                    // this pass gets the same last-enqueue time.
                                    long currentTimeMillis = System.currentTimeMillis();
                                    DependencyDao dependencyDao = workerSpec4.dependencyDao;
                                    for (String str15 : (List<String>) dependencyDao.getDependentWorkIds(str11)) {
                                        // Dependents whose prerequisites are all done become enqueued
                                        if (workSpecDao.getState(str15) == WorkState.BLOCKED && ((Boolean) ColorFactory.performBlocking(dependencyDao.database, true, false, new DependencyQuery(str15, (byte) 9))).booleanValue()) {
                                            String str16 = WorkerLogTags.TAG;
                                            WorkManager.get().info(str16, "Setting status to enqueued for ".concat(str15));
                                            workSpecDao.setState(WorkState.ENQUEUED, str15);
                                            workSpecDao.setLastEnqueueTime(currentTimeMillis, str15);
                                            // Collects the ids of dependents enqueued in this pass
                                            // on the worker.
                                            workerSpec4.enqueuedDependents.add(str15);
                                        }
                                    }
                                }
                            } else {
                                String str18 = WorkerLogTags.TAG;
                                WorkManager.get().info(str18, "Worker result FAILURE for ".concat(str12));
                                if (runningSpec.isPeriodic()) {
                                    workerSpec4.resetPeriodic();
                                } else {
                                    workerSpec4.completeWithFailure(result);
                                }
                            }
                        } else if (!state.isFinished()) {
                            workerSpec4.interrupt(-512);
                            z = true;
                        }
                    }
                    outcome.value = z;
                } else if (resolution instanceof FailedResolution) {
                    // A failed resolution records a plain failure result and stores false.
                    workerSpec4.markFailed(new FailureResult());
                    outcome.value = false;
                } else if (resolution instanceof ResetResolution) {
                    // A reset passes the resolution's reason code through, and the reset's return
                    // value becomes the holder's value.
                    outcome.value = workerSpec4.resetWorkerStatus(((ResetResolution) resolution).reason);
                } else if (resolution instanceof InterruptedResolution) {
                    // An interrupted resolution resets with code -256 when rescheduling is asked
                    // for; otherwise it fails the worker and stores false.
                    if (((InterruptedResolution) resolution).reschedule) {
                        outcome.value = workerSpec4.resetWorkerStatus(-256);
                    } else {
                        workerSpec4.markFailed(new FailureResult());
                        outcome.value = false;
                    }
                } else {
                    // Any other resolution type is rejected here.
                    Unreachable.raise();
                }
            }
        }
    }
}
