/*
 * Wraps SidecarProvider: getSidecar asks for the implementation with the activity's application
 * context, and getSidecarVersion parses the provider's API version string.
 */
package unnamed;

import android.text.TextUtils;

import androidx.window.sidecar.SidecarInterface;
import androidx.window.sidecar.SidecarProvider;

import com.bridaren.app.MainActivity;

public abstract class SidecarHelper {
    public static SidecarInterface getSidecar(MainActivity activity) {
        return SidecarProvider.getSidecarImpl(activity.getApplicationContext());
    }

    public static LongTriple getSidecarVersion() {
        String apiVersion;
        // Returns null when the version is null or empty, when the sidecar classes are missing at
        // runtime, or when the provider does not support the call.
        try {
            apiVersion = SidecarProvider.getApiVersion();
            if (!TextUtils.isEmpty(apiVersion)) {
                return SidecarCompat_utilsKt.parseVersion(apiVersion);
            }
        } catch (NoClassDefFoundError | UnsupportedOperationException ignored) {
        }
        return null;
    }
}
