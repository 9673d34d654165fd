// Stand-in for AppsFlyer's license-verification module (not served by the registry), which the
// AppsFlyer SDK links to: no license service is reachable, so every check fails.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("No license service"));
    }
}
