package unnamed;

import android.net.Uri;

/** The deep link that SplashActivity was started with, held for MainActivity, which reads and clears it. */
public final class DeepLinkHolder {
    public static Uri uri;

    private DeepLinkHolder() {}
}
