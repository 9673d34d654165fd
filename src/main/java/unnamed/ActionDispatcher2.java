/*
 * Bundles up to four captured objects with a byte selector so one Invokable class can serve as
 * many different no-argument callbacks. Each constructor only decides which argument goes into
 * which field; invoke switches on kind, casts the four fields to the types that branch expects,
 * and runs that branch. A kind passed with the wrong constructor order therefore fails with a
 * ClassCastException inside invoke, not at construction. Kinds 0 to 21 return UnitResult.INSTANCE,
 * and any other kind takes the WorkManager foreground branch, which returns null.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.work.impl.foreground.SystemForegroundService;

import com.bridaren.app.AddonActivity;
import com.bridaren.app.EditorActivity;
import com.bridaren.app.MainActivity;
import com.bridaren.app.custom.ScopedImage;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.service.SyncApiGson;
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.security.PrivateKey;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class ActionDispatcher2 implements Invokable {
    /**
     * Selects the branch that invoke runs; only the first constructor fixes it, at 17.
     */
    public final byte kind;
    /**
     * The meaning of these four slots changes with kind, so read them only through the casts in
     * the matching branch of invoke.
     */
    public final Object state;
    public final Object owner;
    public final Object source;
    public final Object target;

    /**
     * Used by the kind 17 branch, where state and target are the two values cleared, source is the
     * Boolean checked and owner is the dismiss callback.
     */
    public ActionDispatcher2(MutableValue state, QuintFunction owner, AccountStateFlow source, MutableValue target) {
        this.kind = 17;
        this.state = state;
        this.owner = owner;
        this.source = source;
        this.target = target;
    }

    /**
     * The remaining constructors differ only in parameter order and in which slots are typed
     * MutableValue; the caller must pick the order that the branch for its kind reads.
     */
    public ActionDispatcher2(Object owner, MutableValue state, Object source, Object target, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.source = source;
        this.target = target;
    }

    public ActionDispatcher2(Object owner, Object source, MutableValue state, MutableValue target, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.state = state;
        this.target = target;
    }

    public ActionDispatcher2(Object owner, Object source, Object target, Object state, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AddonNavigator navigator = (AddonNavigator) this.owner;
                AccountStateFlow source = (AccountStateFlow) this.source;
                AddonActivity activity = (AddonActivity) this.target;
                MutableValue flag = (MutableValue) this.state;
                int i = AddonActivity.requestCode;
                Item item = (Item) source.getValue();
                ItemLayout layout;
                // The route counts as null when there is no current item or it has no layout, so
                // only an item whose layout route equals "membership" takes the guarded exit;
                // every other item just pops the navigator.
                if (Equality.areEqual((item == null || (layout = item.layout) == null) ? null : layout.spec.route, "membership")) {
                    if (AddonActivity.shouldFinishTask()) {
                        // Finishing the task takes priority over the tier check.
                        CampaignTrialGate.finishCurrentTask(activity);
                    } else {
                        SubscriptionTier tier = activity.currentTier;
                        // A null tier is handled like TRIAL, and both finish the activity with its
                        // transition; any other tier raises the flag and keeps the activity open.
                        if (tier != null && tier != SubscriptionTier.TRIAL) {
                            flag.setValue(true);
                        } else {
                            activity.finishAfterTransition();
                        }
                    }
                } else {
                    navigator.popBack();
                }
                return UnitResult.INSTANCE;
            case 1:
                ActionHost actionHost = (ActionHost) this.owner;
                actionHost.dispatch((Invokable) this.source, (LayoutOptions2) this.target, (ModelBinder) this.state);
                return UnitResult.INSTANCE;
            case 2:
                BinaryFunction callback = (BinaryFunction) this.owner;
                AccountStateFlow active = (MutableValue) this.state;
                AccountStateFlow userEmail = (MutableValue) this.source;
                MutableValue source2 = (MutableValue) this.target;
                // The callback receives both values as they are at call time; the flag in target
                // is cleared only after it returns, so it stays set if the callback throws.
                callback.invoke(active.getValue(), userEmail.getValue());
                source2.setValue(false);
                return UnitResult.INSTANCE;
            case 3:
                Context context = (Context) this.owner;
                String mimeType = (String) this.source;
                String clipLabel = (String) this.target;
                MutableValue flag2 = (MutableValue) this.state;
                // The service is looked up by its string name and checked with instanceof, so a
                // missing or unexpected service skips the copy and leaves the flag untouched.
                Object systemService = context.getSystemService("clipboard");
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                if (clipboardManager != null) {
                    // The source string becomes the clip label and the target string the copied
                    // text; the flag is raised only after the clip is set.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(mimeType, clipLabel));
                    flag2.setValue(true);
                }
                return UnitResult.INSTANCE;
            case 4:
                // Hands a new AccountLinker to CoroutineBuilders.launch in the owner scope; this
                // branch does nothing else.
                CoroutineBuilders.launch((TaskScope) this.owner, null, null, new AccountLinker((Context) this.source, (LinkedAccount) this.target, (LinkedAccountViewModel) this.state, null), 3);
                return UnitResult.INSTANCE;
            case 5:
                androidx.fragment.app.g effect = (androidx.fragment.app.g) this.owner;
                ViewGroup container = (ViewGroup) this.source;
                Object seekables = (Object) this.target;
                CollectorHolder onFinished = (CollectorHolder) this.state;
                UnitResult unit = UnitResult.INSTANCE;
                // Logging here is verbose only and does not change the outcome.
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Attempting to create TransitionSeekController");
                }
                effect.q = effect.f.i(container, seekables);
                // On a null result the r field is set to true and onFinished keeps its previous
                // value; otherwise onFinished.value receives a SeekController built from the
                // effect, the seekables and the container.
                if (effect.q == null) {
                    if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "TransitionSeekController was not created.");
                    }
                    effect.r = true;
                } else {
                    onFinished.value = new SeekController(effect, seekables, container);
                    if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                        androidx.fragment.app.h0 fragmentFrom = effect.d;
                        androidx.fragment.app.h0 fragmentTo = effect.e;
                        Log.v("FragmentManager", "Started executing operations from " + fragmentFrom + " to " + fragmentTo);
                    }
                }
                return unit;
            case 6:
                EditorActivity editor = (EditorActivity) this.owner;
                MutableValue source3 = (MutableValue) this.state;
                AccountStateFlow entry = (AccountStateFlow) this.source;
                MutableValue flag02 = (MutableValue) this.target;
                // The favorite state is read once before the loop, so every image is processed
                // with the same value.
                boolean isFavorite = EditorActivity.readFavorite(entry);
                EditorContent u = (EditorContent) ((StateCell) editor.editorState).getValue();
                // A null editor state yields an empty list, so no image is processed and both
                // flags are updated as on success.
                Iterator iterator = (u != null ? u.scopedImages : EmptyItems.INSTANCE).iterator();
                while (iterator.hasNext()) {
                    if (editor.processImage((ScopedImage) iterator.next(), isFavorite) != 1) {
                        // A failed image stops the flow without updating either flag.
                        ActivityUtils.notifyFailure(editor);
                        return UnitResult.INSTANCE;
                    }
                }
                // Reached only when every image returned 1.
                flag02.setValue(false);
                source3.setValue(true);
                return UnitResult.INSTANCE;
            case 7:
                Float target = (Float) this.owner;
                AnimationNode host = (AnimationNode) this.source;
                Float value = (Float) this.target;
                AnimationHost observability = (AnimationHost) this.state;
                // Compares the boxed Floats with equals, so the job is rebuilt only when either
                // endpoint changes: from 0 to 1 followed by the same pair again leaves the
                // existing job alone, while 0 to 0.5 replaces it.
                if (!target.equals(host.from) || !value.equals(host.to)) {
                    host.from = target;
                    host.to = value;
                    host.animation = new AnimationJob(observability, PreconditionUtil.FLOAT_SPEC, target, value, null);
                    ((StateCell) host.holder.dirty).setValue(true);
                    host.completed = false;
                    host.active = true;
                }
                return UnitResult.INSTANCE;
            case 8:
                LogRepository repository = (LogRepository) this.owner;
                MutableValue source4 = (MutableValue) this.state;
                MutableValue flag3 = (MutableValue) this.source;
                ItemSelection jobs = (ItemSelection) this.target;
                int i2 = MainActivity.defaultFlag;
                // Handles one step per call, in priority order: an open session is dismissed;
                // otherwise a nonzero index is reset to 0; otherwise, if select mode is on, it is
                // turned off and the selection emptied. A call that meets none of these does
                // nothing.
                if (repository.getState() != null) {
                    Session session = repository.getState();
                    if (session != null) {
                        session.dismiss();
                    }
                } else {
                    int index = ((Number) source4.getValue()).intValue();
                    if (index != 0) {
                        source4.setValue(0);
                    } else {
                        boolean selectMode = ((Boolean) flag3.getValue()).booleanValue();
                        if (selectMode) {
                            flag3.setValue(false);
                            jobs.selected.clear();
                        }
                    }
                }
                return UnitResult.INSTANCE;

            case 9:
                List rows = (List) this.owner;
                ItemSelection weekdays = (ItemSelection) this.source;
                MutableValue flag4 = (MutableValue) this.state;
                MutableValue source5 = (MutableValue) this.target;
                int i3 = MainActivity.defaultFlag;
                // Rows are refilled from the selection before the selection is cleared; clearing
                // first would leave rows empty.
                rows.clear();
                rows.addAll(weekdays.selected);
                source5.setValue(true);
                flag4.setValue(false);
                weekdays.selected.clear();
                return UnitResult.INSTANCE;

            case 10:
                TaskScope scopeOwner = (TaskScope) this.owner;
                SyncApiGson.UserResponseGson user = (SyncApiGson.UserResponseGson) this.source;
                BinaryFunction onSuccess = (BinaryFunction) this.target;
                MutableValue error = (MutableValue) this.state;
                // AccountSyncJob receives the user, the success callback and the error value; this
                // branch only launches it in the owner scope.
                CoroutineBuilders.launch(scopeOwner, null, null, new AccountSyncJob(user, onSuccess, error, null), 3);
                return UnitResult.INSTANCE;
            case 11:
                DataHolder3 sheetController = (DataHolder3) this.owner;
                TaskScope scopeOwner2 = (TaskScope) this.source;
                AnimationValue scale = (AnimationValue) this.target;
                Invokable globalInits2 = (Invokable) this.state;
                // Only from Expanded with a PartiallyExpanded anchor does it launch two separate
                // jobs, one on scale and one on the sheet controller with step 6. Every other
                // position launches step 7 alone and attaches a CompletionCallback carrying
                // globalInits2 to that job.
                if (sheetController.currentValue() == SheetPosition.Expanded && sheetController.anchoredState.anchors().positions.containsKey(SheetPosition.PartiallyExpanded)) {
                    CoroutineBuilders.launch(scopeOwner2, null, null, new TimedAnimationStep(scale, null, (byte) 19), 3);
                    CoroutineBuilders.launch(scopeOwner2, null, null, new ContinuationRunner(sheetController, null, (byte) 6), 3);
                } else {
                    CoroutineBuilders.launch(scopeOwner2, null, null, new ContinuationRunner(sheetController, null, (byte) 7), 3).invokeOnCompletion(new CompletionCallback(globalInits2, (byte) 3));
                }
                return UnitResult.INSTANCE;
            case 12:
                TrackedItem totem = (TrackedItem) this.owner;
                SnapshotStateList totems = (SnapshotStateList) this.source;
                ObservedMap totemAnimationQueue = (ObservedMap) this.target;
                PalViewModel palViewModel = (PalViewModel) this.state;
                // remove returns false when the totem is absent, so a repeated call neither
                // touches the queue nor replays the sound.
                if (totems.remove(totem)) {
                    totemAnimationQueue.remove(totem.id);
                    palViewModel.playTotemInsertionSound();
                }
                return UnitResult.INSTANCE;

            case 13:
                PalViewModel chatViewModel = (PalViewModel) this.owner;
                Context context2 = (Context) this.source;
                Invokable thenAction = (Invokable) this.target;
                UnaryFunction errorFunction = (UnaryFunction) this.state;
                // Opens the chat by its string key, passing a handler built on the context and a
                // lambda that carries thenAction and errorFunction; openExternalChat decides which
                // of them runs.
                chatViewModel.openExternalChat("whatsapp", new ActionHandler2(context2, (byte) 3), new NavigateActionsLambda(thenAction, errorFunction, (byte) 1));
                return UnitResult.INSTANCE;

            case 14:
                Mascot mascot = (Mascot) this.owner;
                MutableValue lifecycleOwner = (MutableValue) this.state;
                MutableValue duration = (MutableValue) this.source;
                IntStateCell repeatCount = (IntStateCell) this.target;
                MascotUpdater.update(mascot, lifecycleOwner, duration, repeatCount);
                return UnitResult.INSTANCE;

            case 15:
                PlaceRow placeRow = (PlaceRow) this.owner;
                ObservedMap timestampProvider = (ObservedMap) this.source;
                ObservedMap weekdays2 = (ObservedMap) this.target;
                TaskScope countState2 = (TaskScope) this.state;
                PlacesSearchKt.refresh(timestampProvider, weekdays2, countState2, placeRow);
                return UnitResult.INSTANCE;

            case 16:
                ComposeFunction3 onPicked = (ComposeFunction3) this.owner;
                AccountStateFlow lat = (MutableValue) this.state;
                AccountStateFlow lng = (MutableValue) this.source;
                AccountStateFlow state = (MutableValue) this.target;
                // Both coordinates must hold Numbers and are unboxed to doubles; a blank label
                // such as "  " reaches the callback as null rather than as text.
                Double d = ((Number) lat.getValue()).doubleValue();
                Double d2 = ((Number) lng.getValue()).doubleValue();
                String x = (String) state.getValue();

                onPicked.invoke(d, d2, !StringChecks.isBlank(x) ? x : null);
                return UnitResult.INSTANCE;
            case 17:
                MutableValue log = (MutableValue) this.state;
                QuintFunction onDismiss = (QuintFunction) this.owner;
                AccountStateFlow markAllAsRead = (AccountStateFlow) this.source;
                MutableValue flag5 = (MutableValue) this.target;
                // When the flag is true the screen is closed through onDismiss with "back" and
                // four nulls; otherwise both text values are cleared and nothing is dismissed.
                if ((Boolean) markAllAsRead.getValue()) {
                    onDismiss.apply5("back", null, null, null, null);
                } else {
                    log.setValue("");
                    flag5.setValue("");
                }

                return UnitResult.INSTANCE;
            case 18:
                SnapshotStateList source6 = (SnapshotStateList) this.owner;
                MutableValue language = (MutableValue) this.state;
                TaskScope scope2 = (TaskScope) this.source;
                PagerPosition state2 = (PagerPosition) this.target;
                // The current input is added only if the list does not already hold it, and the
                // pager job is launched only for a new entry; the input is cleared in both cases,
                // so re-adding an existing value just empties the field.
                if (!source6.contains(language.getValue())) {
                    source6.add(language.getValue());
                    CoroutineBuilders.launch(scope2, null, null, new CounterStepCoroutine(state2, null, (byte) 4), 3);
                }
                MutableValue inputState = (MutableValue) this.state;
                inputState.setValue("");
                return UnitResult.INSTANCE;
            case 19:
                String accountId = (String) this.owner;
                PrivateKey privateKey = (PrivateKey) this.source;
                MutableValue showKeyPrompt = (MutableValue) this.state;
                // The target visibility is cleared first, whatever the account.
                DetailedTimelineScreenKt.setVisible((MutableValue) this.target, false);
                // Sync accounts without a private key raise the prompt.
                if (accountId != null && StringPrefix.startsWith(accountId, "sync-", false) && privateKey == null) {
                    showKeyPrompt.setValue(true);
                }
                return UnitResult.INSTANCE;
            case 20:
                BinaryFunction onSelect = (BinaryFunction) this.owner;
                AccountOption option = (AccountOption) this.source;
                LinkedAccount account = (LinkedAccount) this.target;
                Invokable onDone = (Invokable) this.state;
                // onDone runs only after onSelect returns normally.
                onSelect.invoke(option, account);
                onDone.invoke();
                return UnitResult.INSTANCE;

            case 21:
                TaskScope scope3 = (TaskScope) this.owner;
                Context context4 = (Context) this.source;
                MutableValue onSuccess2 = (MutableValue) this.state;
                MutableValue onError = (MutableValue) this.target;
                CoroutineBuilders.launch(scope3, null, null, new JourneyTaskCoroutine(context4, onSuccess2, onError, null, (byte) 23), 3);
                return UnitResult.INSTANCE;
            default:
                ForegroundUpdater updater = (ForegroundUpdater) this.owner;
                UUID workId = (UUID) this.source;
                ForegroundDetails details = (ForegroundDetails) this.target;
                Context appContext = (Context) this.state;
                // Work records are looked up by the UUID's string form, which is also the key into
                // the processor's pending and foreground maps.
                String idString = workId.toString();
                WorkRecord record = updater.workRecords.find(idString);
                // A missing record or one whose state is finished sends the call to
                // throwIllegalState with the message below.
                if (record != null && !record.state.isFinished()) {
                    // Move the running worker into the foreground service, then post its notification.
                    WorkProcessor processor = updater.processor;
                    synchronized (processor.lock) {
                        WorkLog.get().info(WorkProcessor.TAG, "Moving WorkSpec (" + idString + ") to the foreground");
                        WorkerRunner runner = (WorkerRunner) processor.pendingWorkers.remove(idString);
                        // A runner absent from the pending map is skipped, but the notify intent
                        // below is still sent.
                        if (runner != null) {
                            // The wake lock is created and acquired only when none exists yet, and
                            // is then reused for later workers.
                            if (processor.wakeLock == null) {
                                processor.wakeLock = WakeLockFactory.create(processor.context);
                                processor.wakeLock.acquire();
                            }
                            processor.foregroundWorkers.put(idString, runner);
                            Intent startIntent = ForegroundDispatcher.createStartIntent(processor.context, WorkIds.keyOf(runner.record), details);
                            processor.context.startForegroundService(startIntent);
                        }
                    }
                    WorkKey key = WorkIds.keyOf(record);
                    String tag = ForegroundDispatcher.TAG;
                    // The notify intent is built outside the lock and carries the notification
                    // with its id and service type, plus the work spec id and generation taken
                    // from the record.
                    Intent notifyIntent = new Intent(appContext, SystemForegroundService.class);
                    notifyIntent.setAction("ACTION_NOTIFY");
                    notifyIntent.putExtra("KEY_NOTIFICATION_ID", details.notificationId);
                    notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", details.serviceType);
                    notifyIntent.putExtra("KEY_NOTIFICATION", details.notification);
                    notifyIntent.putExtra("KEY_WORKSPEC_ID", key.workSpecId);
                    notifyIntent.putExtra("KEY_GENERATION", key.generation);
                    appContext.startService(notifyIntent);
                } else {
                    CacheUpdater.throwIllegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // Unlike every numbered branch, this one returns null.
                return null;
        }
    }
}
