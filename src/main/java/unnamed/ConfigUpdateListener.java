package unnamed;

import android.util.Log;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/** Activates remote config values as they are updated and runs the campaign trial gate's check again. */
public final class ConfigUpdateListener implements com.google.firebase.remoteconfig.ConfigUpdateListener {
    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        CampaignTrialGate.remoteConfig.activate().addOnCompleteListener(new ConfigFetchListener((byte) 0));
    }

    @Override
    public final void onError(FirebaseRemoteConfigException error) {
        Log.w("CampaignTrialGate", "Remote config update failed.", error);
    }
}
