/*
 * Describes a RemoteTask that logs one event through the measurement service's remote interface.
 * execute picks the event time from the stored millis or the inherited timestamp, then calls one
 * of two remote methods depending on the service's remoteVersion. Versions below 157 use logEvent;
 * newer ones use logEventWithElapsedTime, which also takes an elapsed-time value.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class LogEventTask extends RemoteTask
{
    public final Bundle params;
    public final String eventName;
    public final boolean isInternal;
    public final boolean isUser;
    public final String origin;
    public final MeasurementService service;
    public final Long startMillis;
    public final Long endMillis;
    
    public LogEventTask(final MeasurementService service, final Long endTime, final Long startTime, final String eventName, final String origin, final Bundle params, final boolean isUser, final boolean isInternal) {
        super(service, true);
        this.startMillis = endTime;
        this.endMillis = startTime;
        this.eventName = eventName;
        this.origin = origin;
        this.params = params;
        this.isUser = isUser;
        this.isInternal = isInternal;
        this.service = service;
    }
    
    @Override
    public final void execute() throws RemoteException {
        Long startMillis = this.startMillis;
        long eventTime;
        if (startMillis == null) {
            // When no explicit time was supplied, the event time falls back to the inherited
            // timestampMillis.
            eventTime = timestampMillis;
        }
        else {
            eventTime = startMillis;
        }
        if (this.service.remoteVersion < 157L) {
            MeasurementInterface remote = this.service.remoteService;
            // checkNotNull guards remoteService before either remote call is made.
            Checks.checkNotNull(remote);
            remote.logEvent(this.eventName, this.origin, this.params, this.isUser, this.isInternal, eventTime);
            return;
        }
        // Elapsed time is the inherited elapsedMillis only when endMillis is null; any supplied
        // endMillis sends 0.
        long elapsedTime = this.endMillis == null ? elapsedMillis : 0L;
        MeasurementInterface remote = this.service.remoteService;
        Checks.checkNotNull(remote);
        remote.logEventWithElapsedTime(this.eventName, this.origin, this.params, this.isUser, this.isInternal, eventTime, elapsedTime);
    }
}
