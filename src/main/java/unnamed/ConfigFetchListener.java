package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Completion of the remote config's start: case 0 runs the campaign trial gate's check with the values now known. */
public final class ConfigFetchListener implements OnCompleteListener {
    public final byte kind;

    public ConfigFetchListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        CampaignTrialGate.updateTrialGate();
    }
}
