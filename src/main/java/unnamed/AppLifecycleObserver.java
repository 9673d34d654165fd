package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Runs the campaign trial gate's check each time the app comes to the foreground. */
public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    @Override
    public final void onStart(LifecycleOwner owner) {
        CampaignTrialGate.updateTrialGate();
    }
}
