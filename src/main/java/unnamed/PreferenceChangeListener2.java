/*
 * On any shared-preference change, whatever the key, posts a refresh runnable to the main handler
 * instead of running the refresh on the calling thread.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceChangeListener2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        CampaignTrialGate.mainHandler.post(new RefreshRunnable((byte) 13));
    }
}
