/*
 * Routes Android broadcasts to one of several target objects, choosing the branch from a kind byte
 * fixed at construction. Kind 0 reports an established network connection and kind 1 refreshes a
 * service config. Kind 2 recomputes audio capabilities, kind 3 updates a charging, battery or
 * storage tracker, and any other kind hands work to an executor. The target is stored untyped and
 * cast in each branch, so the object passed in must match the kind or onReceive throws
 * ClassCastException.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;

public final class MultiPurposeReceiver extends BroadcastReceiver {
    public final Object target;
    /**
     * Selects the branch in onReceive; 0 to 3 have their own handling and every other value falls
     * to the executor branch.
     */
    public final byte kind;

    public MultiPurposeReceiver(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        byte kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                // Only an active network that reports itself connected triggers the listener; a
                // lost connection or no active network produces no callback.
                if (networkInfo != null && networkInfo.isConnected()) {
                    ((NetworkMonitor) target).listener.onConnected();
                }
                break;

            case 1:
                ((ServiceConfig) target).refresh();
                break;

            case 2:
                TagTracker audioTagTracker = (TagTracker) target;
                // Skips the replay of the last sticky broadcast delivered at registration, so
                // onCapabilitiesChanged only sees broadcasts that arrive afterwards.
                if (!this.isInitialStickyBroadcast()) {
                    List devices = audioTagTracker.deviceList();
                    // Capabilities are rebuilt from the intent together with the tracker's current
                    // audio attributes, routed device and device list, then pushed back into the
                    // same tracker.
                    AudioSupport capabilities = AudioSupport.fromIntent(context, intent, (AudioAttributesWrapper) audioTagTracker.audioAttributes, (AudioDeviceInfo) audioTagTracker.routedDevice, devices);
                    audioTagTracker.onCapabilitiesChanged(capabilities);
                }
                break;

            case 3:
                NetworkRequestHolder tracker = (NetworkRequestHolder) target;
                // The holder's own kind picks the constraint: 0 for charging, 1 for battery level,
                // anything else for storage; each case only ever calls setState with TRUE or
                // FALSE.
                switch (tracker.kind) {
                    case 0:
                        String action = intent.getAction();
                        // An intent without an action is dropped before logging, and unrecognised
                        // actions are logged but leave the state untouched.
                        if (action == null) return;
                        WorkManager.get().debug(ChargingStateTracker.TAG, "Received ".concat(action));
                        switch (action) {
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                            case "android.os.action.CHARGING":
                                tracker.setState(Boolean.TRUE);
                                break;
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                            case "android.os.action.DISCHARGING":
                                tracker.setState(Boolean.FALSE);
                                break;
                            default:
                                break;
                        }
                        break;

                    case 1:
                        String action2 = intent.getAction();
                        if (action2 == null) return;
                        WorkManager.get().debug(BatteryLevelTracker.TAG, "Received " + intent.getAction());
                        String bAction = intent.getAction();
                        if (bAction != null) {
                            // Matches on the action's hash first and then confirms with equals, so
                            // only the two exact battery actions change state.
                            switch (bAction.hashCode()) {
                                case -1980154005:
                                    if (bAction.equals("android.intent.action.BATTERY_OKAY")) {
                                        tracker.setState(Boolean.TRUE);
                                    }
                                    break;
                                case 490310653:
                                    if (bAction.equals("android.intent.action.BATTERY_LOW")) {
                                        tracker.setState(Boolean.FALSE);
                                    }
                                    break;
                            }
                        }
                        break;

                    // Storage low maps to FALSE and storage OK to TRUE; any other action leaves
                    // the state alone.
                    default:
                        String action3 = intent.getAction();
                        if (action3 == null) return;
                        WorkManager.get().debug(StorageStateTracker.TAG, "Received " + intent.getAction());
                        String storageAction = intent.getAction();
                        if (storageAction != null) {
                            switch (storageAction.hashCode()) {
                                case -1181163412:
                                    if (storageAction.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                        tracker.setState(Boolean.FALSE);
                                    }
                                    break;
                                case -730838620:
                                    if (storageAction.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                        tracker.setState(Boolean.TRUE);
                                    }
                                    break;
                            }
                        }
                }
                break;

            // Hands a RescheduleTask built from this receiver, the context and kind 3 to the
            // target's executor.
            default:
                ((ExecutorHolder) target).executor.execute(new RescheduleTask(this, context, (byte) 3));
                break;
        }
    }
}
