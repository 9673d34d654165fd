/*
 * Holds whether the device runs API level 34 or later, evaluated once when the class initializes.
 */
package unnamed;

import android.os.Build;

public abstract class SdkVersions2 {

    public static final boolean IS_API_34_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;

}
