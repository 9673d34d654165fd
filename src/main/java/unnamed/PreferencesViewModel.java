/*
 * Exposes settings from one SharedPreferences file as states that live as long as the view model.
 * A CoroutineUtils helper reads each setting into a ValueFlow. launchCollectFlow then starts it in
 * viewModelScope with a shared start policy and an initial value, and most of the returned
 * FlowSources are kept in fields. Three flows are started without being stored, and the two
 * purchase states are merged into one before being started again.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class PreferencesViewModel extends ViewModel {
  public final FlowSource theme;
  public final FlowSource firstDayOfWeek;
  public final FlowSource pin;
  public final FlowSource purchases;
  public final FlowSource cloud;
  public final FlowSource coach;
  public final FlowSource wantsFingerprint;
  public final FlowSource passcodeTimeout;
  public final FlowSource sync;
  public final FlowSource roam;
  public final FlowSource externalDisclaimer;
  public final FlowSource throwback;

  public PreferencesViewModel(Context context) {
    // The file name comes from LockedTask for this context; mode 0 is Context.MODE_PRIVATE.
    SharedPreferences sharedPreferences = context.getSharedPreferences(LockedTask.getPreferencesName(context), 0);
    // The linked-account flow is started in the scope, but its result is not kept.
    ValueFlow linkedAccountIdFlow = CoroutineUtils.stringFlow(sharedPreferences, CoroutineUtils.scopedKey("LinkedAccountId"));
    TaskScope viewModelScope = ViewModelKt.getViewModelScope(this);
    // Every launchCollectFlow call below uses this one start policy.
    StartPolicy startPolicy = Dispatchers3.DEFAULT;
    SharedHelpers.launchCollectFlow(linkedAccountIdFlow, viewModelScope, startPolicy, null);

    // theme, LinkedAccountId, bought1, bought3 and cloud pass their keys through scopedKey; every
    // other setting uses its key exactly as written.
    ValueFlow themeFlow = CoroutineUtils.stringFlow(sharedPreferences, CoroutineUtils.scopedKey("theme"));
    this.theme = SharedHelpers.launchCollectFlow(themeFlow, ViewModelKt.getViewModelScope(this), startPolicy, null);

    ValueFlow firstDayOfWeekFlow = CoroutineUtils.stringFlow(sharedPreferences, "first_day_of_week");
    this.firstDayOfWeek = SharedHelpers.launchCollectFlow(firstDayOfWeekFlow, ViewModelKt.getViewModelScope(this), startPolicy, null);

    ValueFlow pinFlow = CoroutineUtils.stringFlow(sharedPreferences, "pin");
    this.pin = SharedHelpers.launchCollectFlow(pinFlow, ViewModelKt.getViewModelScope(this), startPolicy, null);

    ValueFlow passcodeTimeoutFlow = CoroutineUtils.stringFlow(sharedPreferences, "passcode_timeout");
    // Unlike the other string settings, which start from null, passcodeTimeout starts from the
    // string "30".
    this.passcodeTimeout = SharedHelpers.launchCollectFlow(passcodeTimeoutFlow, ViewModelKt.getViewModelScope(this), startPolicy, "30");

    // booleanFlow gets false as its own default here, while the state's initial value is null, so
    // wantsFingerprint starts as null rather than false.
    ValueFlow wantsFingerprintFlow = CoroutineUtils.booleanFlow(sharedPreferences, "wants-fingerprint", false);
    this.wantsFingerprint = SharedHelpers.launchCollectFlow(wantsFingerprintFlow, ViewModelKt.getViewModelScope(this), startPolicy, null);

    ValueFlow throwbackFlow = CoroutineUtils.booleanFlow(sharedPreferences, "throwback", true);
    this.throwback = SharedHelpers.launchCollectFlow(throwbackFlow, ViewModelKt.getViewModelScope(this), startPolicy, true);

    // Each purchase flag is parsed by its own PrefsParser and started as a separate state.
    // CombinedFlow then joins the two states with the merge coroutine, so purchases exposes one
    // combined value.
    ValueFlow bought1Flow = CoroutineUtils.parsedFlow(sharedPreferences, CoroutineUtils.scopedKey("bought1"), new PrefsParser((byte) 19));
    FlowSource bought1State = SharedHelpers.launchCollectFlow(bought1Flow, ViewModelKt.getViewModelScope(this), startPolicy, null);
    ValueFlow bought3Flow = CoroutineUtils.parsedFlow(sharedPreferences, CoroutineUtils.scopedKey("bought3"), new PrefsParser((byte) 20));
    FlowSource bought3State = SharedHelpers.launchCollectFlow(bought3Flow, ViewModelKt.getViewModelScope(this), startPolicy, null);
    ConfigMergeCoroutine combiner = new ConfigMergeCoroutine(3, null, (byte) 1);
    ValueFlow combinedPurchasesFlow = new CombinedFlow(bought1State, bought3State, combiner);
    this.purchases = SharedHelpers.launchCollectFlow(combinedPurchasesFlow, ViewModelKt.getViewModelScope(this), startPolicy, null);

    ValueFlow cloudFlow = CoroutineUtils.parsedFlow(sharedPreferences, CoroutineUtils.scopedKey("cloud"), new PrefsParser((byte) 21));
    this.cloud = SharedHelpers.launchCollectFlow(cloudFlow, ViewModelKt.getViewModelScope(this), startPolicy, null);

    ValueFlow coachFlow = CoroutineUtils.stringFlow(sharedPreferences, "coach");
    this.coach = SharedHelpers.launchCollectFlow(coachFlow, ViewModelKt.getViewModelScope(this), startPolicy, null);

    // A producer task reads the preferences directly. Its flow is buffered with capacity
    // Integer.MAX_VALUE and started with initial value -1L, and the resulting state is not kept.
    MultiStepSuspendTask snapshotTask = new MultiStepSuspendTask(sharedPreferences, null, (byte) 7);
    ValueFlow snapshotFlow = FlowBuilders.fromProducer(snapshotTask);
    ValueFlow bufferedSnapshotFlow = ColorTokens.withBuffer(snapshotFlow, Integer.MAX_VALUE);
    SharedHelpers.launchCollectFlow(bufferedSnapshotFlow, ViewModelKt.getViewModelScope(this), startPolicy, -1L);

    ValueFlow externalDisclaimerFlow = CoroutineUtils.booleanFlow(sharedPreferences, "external-disclaimer", false);
    this.externalDisclaimer = SharedHelpers.launchCollectFlow(externalDisclaimerFlow, ViewModelKt.getViewModelScope(this), startPolicy, false);

    // Like LinkedAccountId and the snapshot flow, firstcoachrun is started but not stored in a
    // field.
    ValueFlow firstCoachrunFlow = CoroutineUtils.booleanFlow(sharedPreferences, "firstcoachrun", false);
    SharedHelpers.launchCollectFlow(firstCoachrunFlow, ViewModelKt.getViewModelScope(this), startPolicy, false);

    // sync uses true both as the read default and as the initial value; roam below uses false for
    // both.
    ValueFlow syncFlow = CoroutineUtils.booleanFlow(sharedPreferences, "sync", true);
    this.sync = SharedHelpers.launchCollectFlow(syncFlow, ViewModelKt.getViewModelScope(this), startPolicy, true);

    ValueFlow roamFlow = CoroutineUtils.booleanFlow(sharedPreferences, "roam", false);
    this.roam = SharedHelpers.launchCollectFlow(roamFlow, ViewModelKt.getViewModelScope(this), startPolicy, false);
  }
}
