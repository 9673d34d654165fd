/*
 * Deferred action that, when executed, sets the analytics service's session timeout to the stored
 * duration after a not-null check on the service.
 */
package unnamed;

import android.os.RemoteException;

public final class SessionTimeoutTask extends BaseAction {
    public final long timeoutDuration;
    public final AnalyticsSettings settings;

    public SessionTimeoutTask(AnalyticsSettings analyticsSettings, long j) {
        super(analyticsSettings, true);
        this.timeoutDuration = j;
        this.settings = analyticsSettings;
    }

    @Override
    public final void execute() throws RemoteException {
        // The service is read when the action executes, not when it is built.
        AnalyticsService service = this.settings.service;
        ServiceChecks.checkNotNull(service);
        service.setSessionTimeoutDuration(this.timeoutDuration);
    }
}
