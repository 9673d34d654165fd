/*
 * Evaluates once, at class load, whether the device runs Android P or newer.
 */
package unnamed;

import android.os.Build;

public abstract class SdkVersions {
    public static final boolean SDK_AT_LEAST_P = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
}
