/*
 * Decides whether a new install must pass a trial gate and publishes the result (CHECKING, ALLOWED
 * or BLOCKED) through trialGateState, which is exposed read-only as trialGateStates.
 * updateTrialGate reads the static fields application, remoteConfig, preferences and attribution,
 * so they must be assigned before it runs. It works only on the main thread and posts a
 * RefreshRunnable to mainHandler when called from another thread. The decision combines the stored
 * install source, a sticky requires_trial_gate preference, a remote-config switch and the premium
 * or cloud-sync purchase state, while finishCurrentTask is a separate helper that closes the task
 * hosting a given activity.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.bridaren.app.MyApplication;
import com.bridaren.app.util.PurchaseUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class CampaignTrialGate {
    public static MyApplication application;
    public static FirebaseRemoteConfig remoteConfig;
    public static SharedPreferences preferences;
    public static SharedPreferences attribution;
    /**
     * Only when this is true can the state become CHECKING or BLOCKED, and only then is
     * requires_trial_gate recorded.
     */
    public static boolean newInstall;
    /**
     * Until this is set and an install_source is stored, a new unpurchased install stays CHECKING.
     */
    public static boolean installSourceCheckPending;
    /**
     * When false, updateTrialGate returns at once and the state keeps its last value, initially
     * CHECKING.
     */
    public static boolean trialGateEnabled;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts at CHECKING before any decision has been computed.
     */
    public static final MutableStateFlow trialGateState = StateFlowKt.MutableStateFlow(PermissionState.CHECKING);
    public static final StateFlow trialGateStates = FlowKt.asStateFlow(trialGateState);
    public static final PreferenceChangeListener2 gateLock = new PreferenceChangeListener2();

    /**
     * Finishes and removes the task hosting the activity, or finishes the
     * activity's affinity when no matching task is found.
     */
    public static void finishCurrentTask(Activity start) {
        List<ActivityManager.AppTask> tasks = start.getSystemService(ActivityManager.class).getAppTasks();
        // Dereferences the list so a null result fails here with a NullPointerException rather
        // than inside the loop.
        tasks.getClass();
        ActivityManager.AppTask appTask = null;

        for (ActivityManager.AppTask element : tasks) {
            ActivityManager.RecentTaskInfo taskInfo = element.getTaskInfo();
            // Tasks whose info is unavailable are skipped, and only a task whose id equals the
            // activity's own task id is taken.
            if (taskInfo == null || taskInfo.taskId != start.getTaskId()) {
                continue;
            }
            appTask = element;
            break;
        }

        if (appTask != null) {
            appTask.finishAndRemoveTask();
        } else {
            // When no app task matched, this finishes this activity and those below it in its task
            // that share its affinity.
            start.finishAffinity();
        }
    }

    /**
     * Updates current gate state.
     */
    public static void updateTrialGate() {
        boolean lock;
        if (!trialGateEnabled) {
            return;
        }

        // Re-post to the main thread when called from another thread.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())){
            mainHandler.post(new RefreshRunnable((byte) 11));
            return;
        }

        // Match the stored install source against the known sources.
        InstallSource source = null;
        Iterator sources = InstallSource.getEntries().iterator();
        while (sources.hasNext()) {
            InstallSource candidate = (InstallSource) sources.next();
            // getString yields null when no source was stored, and equals(null) is false for every
            // entry, so that case falls through to UNKNOWN.
            if (candidate.sourceName.equals(attribution.getString("install_source", (String)null))) {
                source = candidate;
                break;
            }
        }
        if (source == null) {
            source = InstallSource.UNKNOWN;
        }

        if (newInstall) {
            if (source == InstallSource.GOOGLE_ADS
                    || source == InstallSource.FACEBOOK_ADS
                    || source == InstallSource.INSTAGRAM_ADS
                    || source == InstallSource.META_ADS) {

                // The flag is set here and never cleared in this class, so a new install
                // attributed to one of these four ad sources keeps requiring the gate on later
                // updates.
                if (!preferences.getBoolean("requires_trial_gate", false)) {
                    preferences.edit().putBoolean("requires_trial_gate", true).apply();
                }
            }
        }

        boolean flag = false;

        FirebaseRemoteConfigValue gateValue = remoteConfig.getValue("journey_campaign_trial_gate_enabled");
        // A key with neither a fetched nor an in-app default value reports the static source and
        // is treated as disabled.
        if (gateValue.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            lock = false;
        } else {
            lock = gateValue.asBoolean();
        }

        boolean isNewInstall = newInstall;
        boolean requiresTrialGate = preferences.getBoolean("requires_trial_gate", false);
        // The non-short-circuit OR evaluates both checks, and either purchase lifts the gate.
        boolean purchased = (PurchaseUtils.hasPremium(application) | PurchaseUtils.hasCloudSync(application));
        if (installSourceCheckPending && attribution.contains("install_source")) {
            flag = true;
        }

        PermissionState permissionState = PermissionState.ALLOWED;

        // Example: a new install with no purchase, a pending check and a stored source, the remote
        // switch true and requires_trial_gate true gives BLOCKED; without the stored source it
        // gives CHECKING; a purchase or an existing install gives ALLOWED.
        if (isNewInstall && !purchased) {
            if (!flag) {
                permissionState = PermissionState.CHECKING;
            } else if (lock && requiresTrialGate) {
                permissionState = PermissionState.BLOCKED;
            }
        }

        // Logs only when the decision changes, lowercasing with the ROOT locale so the state name
        // does not depend on the device language.
        if (permissionState != trialGateState.getValue()) {
            String decision = permissionState.name().toLowerCase(Locale.ROOT);
            decision.getClass();
            String log = decision;
            Log.i("CampaignTrialGate", "decision=" + log + " new_install=" + isNewInstall + " source=" + source.sourceName + " enabled=" + lock);
        }

        // Setting an equal value does not notify StateFlow collectors, so repeated updates with
        // the same outcome are silent.
        trialGateState.setValue(permissionState);
    }
}
