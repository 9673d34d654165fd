/*
 * Remote task that forwards a Bundle to the measurement proxy held by the service. The type byte,
 * fixed at construction, chooses which proxy call execute makes.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class EventParameterTask extends RemoteTask {
    public final MeasurementService service;
    public final Bundle bundle;
    public final byte type;

    public EventParameterTask(MeasurementService service, Bundle bundle, byte type) {
        // Every branch of the switch below stores the same bundle and service. requireNonNull
        // throws NullPointerException for a null service only after super has already received it.
        super(service, true);
        this.type = type;
        switch (type) {
            case 1: {
                this.bundle = bundle;
                this.service = Objects.requireNonNull(service);
                return;
            }
            case 2: {
                this.bundle = bundle;
                this.service = Objects.requireNonNull(service);
                return;
            }
            default: {
                this.bundle = bundle;
                this.service = Objects.requireNonNull(service);
                return;
            }
        }
    }

    // type 0 sets a conditional user property, 1 sets third-party consent, anything else sets default event parameters
    @Override
    public final void execute() throws RemoteException {
        switch (type) {
            case 0:
                // The proxy is read from the service each time execute runs, not at construction,
                // and is null-checked before use.
                MeasurementProxy measurementProxy1 = this.service.g;
                Arrangement.checkNotNull(measurementProxy1);
                // Types 0 and 1 pass the timestamp inherited from RemoteTask along with the
                // bundle; the default branch passes only the bundle.
                measurementProxy1.setConditionalUserProperty(bundle, this.timestamp);
                break;
            case 1:
                MeasurementProxy measurementProxy2 = this.service.g;
                Arrangement.checkNotNull(measurementProxy2);
                measurementProxy2.setConsentThirdParty(bundle, this.timestamp);
                break;
            default:
                MeasurementProxy measurementProxy = this.service.g;
                Arrangement.checkNotNull(measurementProxy);
                measurementProxy.setDefaultEventParameters(bundle);
                break;
        }
    }
}
