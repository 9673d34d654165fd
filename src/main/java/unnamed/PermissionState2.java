/*
 * Holds one runtime permission's observable status: the constructor computes the status once from
 * the context and activity and stores it in permissionStatus, which getPermissionStatus reads
 * back.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class PermissionState2 {
    public final String permission;
    public final Context context;
    public final Activity activity;
    public final MutableLiveData2 permissionStatus;

    public PermissionState2(String permission, Context context, Activity activity) {
        this.permission = permission;
        this.context = context;
        this.activity = activity;
        this.permissionStatus = androidx.compose.runtime.e.g(createPermissionStatus());
    }

    public final PermissionResult createPermissionStatus() {
        String str = this.permission;
        // A check result of 0 maps to GrantedStatus.GRANTED; any other value gives a DeniedStatus
        // carrying ErrorReporter.shouldShow for this permission and activity.
        if (ErrorReporter.check(this.context, str) == 0) {
            return GrantedStatus.GRANTED;
        }
        return new DeniedStatus(ErrorReporter.shouldShow(str, this.activity));
    }

    public final PermissionResult getPermissionStatus() {
        return (PermissionResult) ((SnapshotValueHolder) this.permissionStatus).getValue();
    }
}
