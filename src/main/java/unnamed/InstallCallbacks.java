/*
 * Groups two static platform helpers, which return a Configuration's fontWeightAdjustment and the
 * SRC_OVER blend mode, with two SDK callbacks. onCompleted and onReceiveReferrerUrl each pass
 * their argument unchanged to a static method and return nothing.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.BlendMode;

import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.InstallReferrerUtil;

public final class InstallCallbacks implements InstallReferrerUtil.Callback, FeatureManager.Callback {
    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static BlendMode getDefaultBlendMode() {
        return BlendMode.SRC_OVER;
    }

    /**
     * Receives the enabled flag from FeatureManager and forwards it as is.
     */
    @Override // com.facebook.internal.FeatureManager.Callback
    public void onCompleted(boolean enabled) {
        AppEventsManager$start$1.j(enabled);
    }

    @Override // com.facebook.internal.InstallReferrerUtil.Callback
    public void onReceiveReferrerUrl(String referrerUrl) {
        AppEventsLoggerImpl.a(referrerUrl);
    }
}
