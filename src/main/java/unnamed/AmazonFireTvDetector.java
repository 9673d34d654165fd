package unnamed;

import android.os.Build;

/**
 * Reads build properties once, when the class loads.
 */
public abstract class AmazonFireTvDetector {
    // True only on Amazon devices of model AFTM or AFTB.
    public static final boolean isAmazonFireTv = ("Amazon".equals(Build.MANUFACTURER) && ("AFTM".equals(Build.MODEL) || "AFTB".equals(Build.MODEL)));
}
