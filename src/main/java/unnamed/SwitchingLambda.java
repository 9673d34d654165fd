/*
 * A single Invokable that runs one of several no-argument actions, chosen by the kind byte. Six
 * Object slots hold the captured values, and each kind casts them to its own types. The three
 * constructors place their arguments into the slots in different orders, so the slot a value lands
 * in depends on the constructor used. Kind 0 turns a coaching program off or starts turning it on.
 * Kinds 1 and 5 and the default kind launch coroutines in a TaskScope. Kind 2 applies a selection.
 * Kind 3 updates a LazyValueHolder. Kind 4 sends timeline data to a callback.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.CoachReceiver;
import com.bridaren.app.MainActivity;
import com.bridaren.app.R;
import com.bridaren.app.gson.CoachGson;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.viewModel.SearchViewModel;

public final class SwitchingLambda implements Invokable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Always builds kind 1. The context goes into the first slot, the scope into the second and
     * the user manager into the third.
     */
    public SwitchingLambda(TaskScope scope, FirebaseUserManager userManager, Context context, MutableLiveData2 state, MutableLiveData2 state2, MutableLiveData2 state3) {
        this.kind = 1;
        this.second = scope;
        this.third = userManager;
        this.first = context;
        this.fourth = state;
        this.fifth = state2;
        this.sixth = state3;
    }

    /**
     * Arguments go into slots in order, except that arg6 goes into sixth and the two states into
     * fourth and fifth.
     */
    public SwitchingLambda(Object arg1, Object arg2, Object arg3, MutableLiveData2 state, MutableLiveData2 state2, Object arg6, byte kind) {
        this.kind = kind;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.sixth = arg6;
        this.fourth = state;
        this.fifth = state2;
    }

    /**
     * Here arg4 goes into sixth, arg5 into fourth and arg6 into fifth, so callers must pass values
     * in that order for the casts in invoke to hold.
     */
    public SwitchingLambda(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, byte kind) {
        this.kind = kind;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.sixth = arg4;
        this.fourth = arg5;
        this.fifth = arg6;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.first;
                ActivityLauncher launcher = (ActivityLauncher) this.second;
                AccountStateFlow resetState = (AccountStateFlow) this.third;
                AccountStateFlow premiumState = (AccountStateFlow) this.sixth;
                AccountStateFlow stateFlow = (MutableLiveData2) this.fourth;
                MutableLiveData2 stateFlow2 = (MutableLiveData2) this.fifth;
                // When the reset flag is true, the coach id, title and times are cleared, any
                // pending CoachReceiver alarm is cancelled, and the coach state 0 is sent to
                // analytics.
                if (((Boolean) resetState.getValue()).booleanValue()) {
                    CoachSettings.setCoachId(context, "");
                    CoachSettings.setCoachTitle(context, "");
                    CoachSettings.setCoachStartTime(context, 0L);
                    CoachSettings.setCoachNotifyTime(context, 0L);
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
                    if (alarmManager != null) {
                        // AlarmManager.cancel matches by an equal Intent, so this rebuilds the
                        // CoachReceiver broadcast that the alarm was set with.
                        alarmManager.cancel(AppHelpers.pendingBroadcast(context, new Intent(context, CoachReceiver.class), false));
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                        // The notification is only cancelled inside the alarm-manager null check,
                        // so it stays shown if no AlarmManager is returned.
                        if (notificationManager != null) {
                            notificationManager.cancel(R.string.coach);
                        }
                    }
                    AnalyticsLogger.updateCoachState(context, 0);
                } else {
                    // safeEquals against TRUE means a null premium value counts as not premium.
                    if (!ObjectChecks.safeEquals(premiumState.getValue(), Boolean.TRUE)) {
                        CoachGson.ProgramItem programItem = (CoachGson.ProgramItem) stateFlow.getValue();
                        // Paid programs without premium open the promo instead
                        if (programItem != null ? ObjectChecks.safeEquals(programItem.getPaid(), Boolean.TRUE) : false) {
                            MainActivity mainActivity = null;
                            if (context instanceof MainActivity) {
                                mainActivity = (MainActivity) context;
                            }
                            if (mainActivity != null) {
                                mainActivity.openAddonPromo();
                            }
                            return UnitValue.INSTANCE;
                        }
                    }
                    // When the permission is needed and already granted, the state is set at once.
                    // When it is not granted, the state is not set here and the launcher asks for
                    // it. When no permission is needed, the state is set directly.
                    if (CoachSettings.needsNotificationPermission()) {
                        // Fails with NullPointerException before any permission check when no
                        // launcher was captured.
                        launcher.getClass();
                        // 0 is the platform's granted result.
                        if (ErrorReporter.checkPermissionCompat(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                            stateFlow2.setValue(Boolean.TRUE);
                        } else {
                            launcher.launch("android.permission.POST_NOTIFICATIONS");
                        }
                    } else {
                        stateFlow2.setValue(Boolean.TRUE);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                TaskScope scope = (TaskScope) this.second;
                FirebaseUserManager firebaseUserManager = (FirebaseUserManager) this.third;
                Context context2 = (Context) this.first;
                MutableLiveData2 mutableLiveData2 = (MutableLiveData2) this.fourth;
                MutableLiveData2 mutableLiveData22 = (MutableLiveData2) this.fifth;
                MutableLiveData2 mutableLiveData23 = (MutableLiveData2) this.sixth;
                CoroutineBuilders.launch(scope, null, null, new EditorSuspendLambda(firebaseUserManager, context2, mutableLiveData2, mutableLiveData22, mutableLiveData23, null, (byte) 7), 3);
                return UnitValue.INSTANCE;
            }
            case 2:
                // The final true is passed as a fixed flag to applySelection.
                CancellationHelper.applySelection((SnapshotStateList) this.first, (SelectionState) this.second, (Invokable1) this.third, (MutableLiveData2) this.fourth, (MutableLiveData2) this.fifth, (MutableLiveData2) this.sixth, true);
                return UnitValue.INSTANCE;
            case 3: {
                LazyValueHolder holder = (LazyValueHolder) this.first;
                LazyValueResolver resolver = (LazyValueResolver) this.second;
                ValueRegistry registry = (ValueRegistry) this.third;
                String key = (String) this.sixth;
                Object[] inputs = (Object[]) this.fifth;
                boolean changed = false;
                boolean reregister = true;
                // A holder is re-registered when its registry or key changed. For example, a new
                // key with the same registry leaves reregister true, while the same registry and
                // same key make it false.
                if (holder.registry != registry) {
                    holder.registry = registry;
                    changed = true;
                }
                if (!ObjectChecks.safeEquals(holder.key, key)) {
                    holder.key = key;
                } else {
                    reregister = changed;
                }
                // Resolver, value and inputs are always replaced, even when no re-registration
                // follows.
                holder.resolver = resolver;
                holder.value = this.fourth;
                holder.inputs = inputs;
                RegistryEntry entry = holder.entry;
                // A holder with no entry yet is not registered here. An existing entry is
                // unregistered and cleared before register is called.
                if (entry != null && reregister) {
                    ((RegistryEntryImpl) entry).unregister();
                    holder.entry = null;
                    holder.register();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.first;
                QuintFunction callback = (QuintFunction) this.second;
                SearchViewModel.SearchedFile searchedFile = (SearchViewModel.SearchedFile) this.third;
                MutableLiveData2 stateFlow3 = (MutableLiveData2) this.fourth;
                MutableLiveData2 stateFlow4 = (MutableLiveData2) this.fifth;
                MutableLiveData2 stateFlow5 = (MutableLiveData2) this.sixth;
                // When the flag in the fifth slot is true, the mId argument is null and the last
                // argument is "entries:" plus the selected items joined with commas. Each item is
                // mapped by SelectorLambda kind 17, so two items A and B give "entries:A',B'".
                // Otherwise the file's mId and the string state in the sixth slot are sent.
                if (((Boolean) stateFlow4.getValue()).booleanValue()) {
                    callback.apply5("timeline", String.valueOf(searchedFile.getJId()), null, stateFlow3.getValue(), "entries:".concat(CollectionUtils.joinToString(snapshotStateList, ",", null, null, new SelectorLambda((byte) 17), 30)));
                } else {
                    callback.apply5("timeline", String.valueOf(searchedFile.getJId()), searchedFile.getMId(), stateFlow3.getValue(), (String) stateFlow5.getValue());
                }
                return UnitValue.INSTANCE;
            }
            case 5:
                CoroutineBuilders.launch((TaskScope) this.first, null, null, new RefreshPageTask((FirebaseUserManager) this.second, (ApiService) this.third, (MutableLiveData2) this.fourth, (MutableLiveData2) this.fifth, (SnapshotStateList) this.sixth, null), 3);
                return UnitValue.INSTANCE;
            // Every kind other than 0 through 5 ends up here, including values above 5.
            default:
                CoroutineBuilders.launch((TaskScope) this.first, null, null, new EditorSuspendLambda((FirebaseUserManager) this.second, (Invokable1) this.third, (MutableLiveData2) this.fourth, (MutableLiveData2) this.fifth, (IntStateHolder) this.sixth, null, (byte) 15), 3);
                return UnitValue.INSTANCE;
        }
    }
}
