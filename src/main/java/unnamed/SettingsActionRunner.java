/*
 * Runs one of fourteen actions chosen by caseIndex, using up to five captured values. Each
 * constructor fixes which argument lands in which field, and invoke casts those fields to the
 * types its case expects, so a value of the wrong type fails with ClassCastException when invoke
 * runs. A case updates state holders directly, calls a view model or helper, or launches a
 * coroutine task. Cases 3 and 4 return a computed value; all other cases return Unit.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.CoachReceiver;
import com.bridaren.app.MainActivity;
import com.bridaren.app.OnboardActivity;
import com.bridaren.app.R;
import com.bridaren.app.gson.CoachGson;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel;
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel;
import com.bridaren.app.mvvm.viewModel.MediaViewModel;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class SettingsActionRunner implements Invokable {
    /**
     * Selects the branch in invoke. Values 0 to 12 pick their own case, and any other value runs
     * the web-links load.
     */
    public final byte caseIndex;
    public final Object param1;
    public final Object param2;
    public final Object param3;
    public final Object param4;
    public final Object param5;
    
      /**
       * Fixes case 10. param1 is the scope, param4 the flag checked before launching, param2 the
       * holder, param5 the string, and param3 the state passed to the task.
       */
      public SettingsActionRunner(CoroutineScope param1, DataHolder4 param4, DataHolder3 param2, String param5, DataHolder4 param3) {
        this.caseIndex = (byte) 10;
        this.param1 = param1;
        this.param4 = param4;
        this.param2 = param2;
        this.param5 = param5;
        this.param3 = param3;
    }
    
    @Override
    public final Object invoke() {
        byte caseIndex = this.caseIndex;
        String empty = "";
        MainActivity activity = null;
        Object castActivity = null;
        Unit unit = Unit.INSTANCE;
        Object param5 = this.param5;
        Object param3 = this.param3;
        Object param4 = this.param4;
        Object param2 = this.param2;
        Object param1 = this.param1;
        switch (caseIndex) {
            case 0:
                {
                    LinkedAccount account = (LinkedAccount) param1;
                    Function1 callback = (Function1) param2;
                    AccountStateFlow accountState = (DataHolder4) param4;
                    LinkedAccountViewModel model = (LinkedAccountViewModel) param5;
                    DataHolder4 resultState = (DataHolder4) param3;
                    String encryptedPrivateKey = account.getEncryptedPrivateKey();
                    // Case 0 succeeds only when the account has an encrypted key and
                    // loadPrivateKey returns non-null for the typed passphrase. A missing key
                    // takes the else branch, because the fallback value castActivity is still null
                    // here.
                    if ((encryptedPrivateKey != null ? CryptoUtils.loadPrivateKey(encryptedPrivateKey, ((TextFieldValueWrapper) accountState.getValue()).content.text) : castActivity)
                            != null) {
                        // The passphrase is saved only when it is not blank and the account has an
                        // id. Once the key loads, the callback gets TRUE either way.
                        if (!StringsKt.isBlank(((TextFieldValueWrapper) accountState.getValue()).content.text)) {
                            String linkedAccountId = account.getLinkedAccountId();
                            if (linkedAccountId != null) {
                                model.getLinkedAccountRepository().setPassphrase(((TextFieldValueWrapper) accountState.getValue()).content.text, linkedAccountId);
                            }
                        }
                        callback.invoke(Boolean.TRUE);
                    } else {
                        // A failed load sets param3's state to TRUE instead of calling the
                        // callback.
                        resultState.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
                
            case 1:
                ((ActionDispatcher) param1).dispatch((Invokable) param2, (ActionRequest) param4, (String) param3, (ActionResult) param5);
                return unit;
                
            case 2:
                {
                    Context context = (Context) param1;
                    AccountStateFlow enabledState = (AccountStateFlow) param2;
                    AccountStateFlow accountState = (AccountStateFlow) param5;
                    AccountStateFlow pageState = (DataHolder4) param4;
                    DataHolder4 resultState = (DataHolder4) param3;
                    // Case 2 branches on enabledState. When it is true, this branch clears the
                    // stored coach text and timestamps, cancels the receiver's pending broadcast
                    // and logs state 0.
                    boolean booleanValue = (Boolean) enabledState.getValue();
                    boolean paid = false;
                    if (booleanValue) {
                        AppUtils.setCoachTitle(context, "");
                        AppUtils.setCoachBody(context, "");
                        AppUtils.setCoachTimestamp(context, 0L);
                        AppUtils.setCoachNextTimestamp(context, 0L);
                        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
                        // The notification is cancelled only when an AlarmManager was obtained,
                        // because that cancel is nested inside this check.
                        if (alarmManager != null) {
                            alarmManager.cancel(LockBase.getBroadcast(context, new Intent(context, CoachReceiver.class), false));
                            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                            if (notificationManager != null) {
                                notificationManager.cancel(R.string.coach);
                            }
                        }
                        AnalyticsLogger.logCoachState(context, 0);
                    } else {
                        Boolean value = (Boolean) accountState.getValue();
                        Boolean trueValue = Boolean.TRUE;
                        // When param5 is not TRUE and the current program item is marked paid, the
                        // method returns without setting resultState, opening the add-on promo
                        // only if context is a MainActivity. Every other path sets resultState to
                        // TRUE.
                        if (!Intrinsics.areEqual(value, trueValue)) {
                            CoachGson.ProgramItem value1 = (CoachGson.ProgramItem) pageState.getValue();
                            // A null program item counts as not paid.
                            if (value1 != null ? Intrinsics.areEqual(value1.getPaid(), trueValue) : paid) {
                                if (context instanceof MainActivity) {
                                    activity = (MainActivity) context;
                                    castActivity = activity;
                                }
                                if (castActivity != null) {
                                    activity.openAddonPromo();
                                }
                                return unit;
                            }
                        }
                        resultState.setValue(trueValue);
                    }
                    return unit;
                }
                
            case 3:
                {
                    TimeFormatter formatter = (TimeFormatter) param1;
                    TimeParser parser = (TimeParser) param2;
                    FormatOptions options = (FormatOptions) param3;
                    Locale locale = (Locale) param5;
                    AccountStateFlow df = (DataHolder4) param4;
                    // Case 3 reformats the typed text. Non-empty text is parsed with the pattern
                    // and locale and formatted again, while empty text gives an empty string. The
                    // method returns the result of passing that string to
                    // androidx.compose.runtime.e.g.
                    return androidx.compose.runtime.e.g(((TextFieldValueWrapper) df.getValue()).content.text.length() > 0 ? formatter.format(parser.parse(((TextFieldValueWrapper) df.getValue()).content.text, options.pattern, locale), locale) : empty);
                }
                
            case 4:
                {
                    Long start = (Long) param1;
                    Long end = (Long) param2;
                    RangeSpec range = (RangeSpec) param4;
                    SelectionRules rules = (SelectionRules) param3;
                    Locale formatterLocale = (Locale) param5;
                    // Case 4 returns a new MoonFormatter built from the two bounds, the range, the
                    // rules and the locale, with 0 as its fourth argument.
                    return new MoonFormatter(start, end, range, 0, rules, formatterLocale);
                }
                
            case 5:
                {
                    FirebaseUserManager manager = (FirebaseUserManager) param1;
                    Function1 callback = (Function1) param2;
                    Context context = (Context) param3;
                    DataHolder4 state = (DataHolder4) param4;
                    ApiService service = (ApiService) param5;
                    // Case 5 starts its task on DispatcherHolder.main rather than in a captured
                    // scope.
                    MultiTaskCoroutine task = new MultiTaskCoroutine(manager, callback, context, state, service, null, (byte) 2);
                    CoroutineBuilders.launch(DispatcherHolder.main, null, null, task, 3);
                    return unit;
                }
                
            case 6:
                {
                    CoroutineScope scope = (CoroutineScope) param1;
                    String s1 = (String) param2;
                    MediaViewModel model = (MediaViewModel) param3;
                    String s2 = (String) param5;
                    DataHolder4 state = (DataHolder4) param4;
                    // Cases 6, 7 and 12 each launch a MultiStateSuspendLambda in the captured
                    // scope, each passing a different byte tag (12, 13 or 21).
                    CoroutineBuilders.launch(scope, null, null, new MultiStateSuspendLambda(s1, model, s2, state, null, (byte) 12), 3);
                    return unit;
                }
                
            case 7:
                {
                    CoroutineScope scope = (CoroutineScope) param1;
                    OnboardActivity activity1 = (OnboardActivity) param2;
                    Context context = (Context) param3;
                    DataHolder4 state = (DataHolder4) param4;
                    SnapshotMutableIntState intState = (SnapshotMutableIntState) param5;
                    List items = OnboardActivity.items;
                    CoroutineBuilders.launch(scope, null, null, new MultiStateSuspendLambda(activity1, context, state, intState, null, (byte) 13), 3);
                    return unit;
                }
                
            case 8:
                {
                    DataHolder4 enabledState = (DataHolder4) param4;
                    Mascot mascot = (Mascot) param1;
                    DataHolder4 state1 = (DataHolder4) param3;
                    SnapshotMutableIntState intState = (SnapshotMutableIntState) param2;
                    DataHolder4 state2 = (DataHolder4) param5;
                    // Case 8 schedules the reminder only while enabledState is false; otherwise it
                    // sets state2 to TRUE.
                    if (!(Boolean) enabledState.getValue()) {
                        ReminderScheduler.schedule(mascot, state1, enabledState, intState);
                    } else {
                        state2.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
                
            case 9:
                {
                    FocusHandle focus = (FocusHandle) param1;
                    PalViewModel model = (PalViewModel) param2;
                    String s1 = (String) param3;
                    AccountStateFlow df = (DataHolder4) param4;
                    BinaryFunction callback = (BinaryFunction) param5;
                    PalSelection value = (PalSelection) df.getValue();
                    // Case 9 passes the selection to the callback only when one exists, but it
                    // always clears focus and calls react with the string.
                    if (value != null) {
                        callback.invoke(s1, value);
                    }
                    focus.clear();
                    model.react(s1);
                    return unit;
                }
                
            case 10:
                {
                    CoroutineScope scope = (CoroutineScope) param1;
                    AccountStateFlow df = (DataHolder4) param4;
                    DataHolder3 holder = (DataHolder3) param2;
                    String s1 = (String) param5;
                    DataHolder4 state = (DataHolder4) param3;
                    // Case 10 launches the journey task only while the flag in param4 is false.
                    if (!(Boolean) df.getValue()) {
                        CoroutineBuilders.launch(scope, null, null, new JourneyTaskCoroutine(holder, s1, state, null, (byte) 5), 3);
                    }
                    return unit;
                }
                
            case 11:
                {
                    Context context = (Context) param1;
                    ArrayList list = (ArrayList) param2;
                    List list1 = (List) param3;
                    // Case 11 publishes a first_day_of_week settings state built from both lists,
                    // the preference title and the string. requireNonNull throws
                    // NullPointerException if the title is null.
                    String s1 = (String) param5;
                    ((DataHolder4) param4).setValue(new SettingsState("first_day_of_week", list, list1, Objects.requireNonNull(context.getString(R.string.pref_first_day_of_week)), s1));
                    return unit;
                }
                
            case 12:
                {
                    CoroutineScope scope = (CoroutineScope) param1;
                    FirebaseUserManager manager = (FirebaseUserManager) param2;
                    DataHolder4 state = (DataHolder4) param4;
                    DataHolder4 state1 = (DataHolder4) param3;
                    DataHolder4 state2 = (DataHolder4) param5;
                    CoroutineBuilders.launch(scope, null, null, new MultiStateSuspendLambda(manager, state, state1, state2, null, (byte) 21), 3);
                    return unit;
                }
                
            default:
                {
                    CoroutineScope scope = (CoroutineScope) param1;
                    DetailedTimelineViewModel model = (DetailedTimelineViewModel) param2;
                    DataHolder4 state = (DataHolder4) param4;
                    DataHolder4 state1 = (DataHolder4) param3;
                    SnapshotStateList list = (SnapshotStateList) param5;
                    // Any caseIndex not matched above, 13 included, launches the web-links loader
                    // in the captured scope.
                    CoroutineBuilders.launch(scope, null, null, new WebLinksLoader(model, state, state1, list, null), 3);
                    return unit;
                }
                
        }
    }
    
    /**
     * General constructor: each argument goes to the field of the same name.
     */
    public SettingsActionRunner(byte caseIndex, DataHolder4 param4, Object param1, Object param2, Object param3, Object param5) {
        this.caseIndex = caseIndex;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.param5 = param5;
    }
    
    /**
     * Fixes case 8, storing each reminder input in the field it is named after.
     */
    public SettingsActionRunner(DataHolder4 param4, Mascot param1, DataHolder4 param3, SnapshotMutableIntState param2, DataHolder4 param5) {
        this.caseIndex = (byte) 8;
        this.param4 = param4;
        this.param1 = param1;
        this.param3 = param3;
        this.param2 = param2;
        this.param5 = param5;
    }
    
    /**
     * Fixes case 2. param5 is the third argument and param4 the fourth.
     */
    public SettingsActionRunner(Context param1, AccountStateFlow param2, AccountStateFlow param5, DataHolder4 param4, DataHolder4 param3) {
        this.caseIndex = (byte) 2;
        this.param1 = param1;
        this.param2 = param2;
        this.param5 = param5;
        this.param4 = param4;
        this.param3 = param3;
    }
    
    /**
     * Fixes case 0. The passphrase state is param4, and the state set on failure is param3.
     */
    public SettingsActionRunner(LinkedAccount param1, Function1 param2, DataHolder4 param4, LinkedAccountViewModel param5, DataHolder4 param3) {
        this.caseIndex = (byte) 0;
        this.param1 = param1;
        this.param2 = param2;
        this.param4 = param4;
        this.param5 = param5;
        this.param3 = param3;
    }
    
    /**
     * Uses the same mapping as the general constructor, with param5 typed as Serializable and the
     * case index last.
     */
    public SettingsActionRunner(Object param1, Object param2, Object param3, Serializable param5, DataHolder4 param4, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param5 = param5;
        this.param4 = param4;
    }
    
    /**
     * Unlike the other constructors, this one stores the third argument in param4 and the fourth
     * in param3.
     */
    public SettingsActionRunner(Object param1, Object param2, Object param3, Object param4, Object param5, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.param1 = param1;
        this.param2 = param2;
        this.param4 = param3;
        this.param3 = param4;
        this.param5 = param5;
    }
}
