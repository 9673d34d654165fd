package unnamed;

/**
 * The campaign trial gate's runnables (cases 11 to 13 of BackgroundInitializer, whose other cases are library
 * lambdas): 11 re-runs the check on the main thread, 12 ends the wait for the install source and re-runs it, 13
 * re-runs it after a preference change.
 */
public final class RefreshRunnable implements Runnable {
    public final byte taskId;

    public RefreshRunnable(byte taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 11:
                CampaignTrialGate.updateTrialGate();
                return;
            case 12:
                CampaignTrialGate.installSourceCheckPending = true;
                CampaignTrialGate.updateTrialGate();
                return;
            default:
                CampaignTrialGate.updateTrialGate();
                return;
        }
    }
}
