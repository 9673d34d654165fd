/*
 * Gathers a Context, its ActivityManager and a display-metrics wrapper. It also holds a pool
 * factor that starts at 1 and drops to 0 when the ActivityManager reports a low-RAM device.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class DeviceMemoryInfo {
    public final Context context;
    public final ActivityManager activityManager;
    public final ClassLoaderHolder displayInfo;
    public float poolFactor = 1.0f;

    public DeviceMemoryInfo(Context context) {
        this.context = context;
        // "activity" is the Context.ACTIVITY_SERVICE name, which is why the cast to
        // ActivityManager holds.
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.displayInfo = new ClassLoaderHolder(context.getResources().getDisplayMetrics());
        if (this.activityManager.isLowRamDevice()) {
            this.poolFactor = 0.0f;
        }
    }
}
