/*
 * Holds one call to make later on the zna taken from an asa client. A constructor fixes kind and
 * argument, and a() then reads client.g, passes it to voa.J and makes the call that kind selects.
 * The argument is cast to the type that call takes: kind 0 takes a Boolean, 1 a Runnable, 2 a kra,
 * and any other kind an Intent.
 */
package unnamed;

import android.content.Intent;
import android.os.RemoteException;

import java.util.Objects;

public final class AnalyticsAction extends jra {
    public final byte kind;
    public final Object argument;
    public final asa client;

    public AnalyticsAction(asa client, Boolean enabled) {
        super(client, true);
        this.kind = 0;
        this.argument = enabled;
        Objects.requireNonNull(client);
        this.client = client;
    }

    // kind selects which call is made on the service
    @Override
    public final void a() throws RemoteException {
        switch (this.kind) {
            case 0: {
                zna service = this.client.g;
                voa.J(service);
                service.setMeasurementEnabled((Boolean) this.argument, a);
                return;
            }
            case 1: {
                zna service = this.client.g;
                voa.J(service);
                Runnable runnable = (Runnable) this.argument;
                // The Runnable is not run here; it is wrapped in an aqa together with this action
                // and handed to the service.
                service.retrieveAndUploadBatches(new aqa(this, runnable));
                return;
            }
            case 2: {
                zna service = this.client.g;
                voa.J(service);
                service.setEventInterceptor((kra) this.argument);
                return;
            }
            // Any kind other than 0, 1 or 2 lands here, so the argument must be an Intent or the
            // cast throws.
            default: {
                zna service = this.client.g;
                voa.J(service);
                service.setSgtmDebugInfo((Intent) this.argument);
                return;
            }
        }
    }

    /**
     * Takes kind as given, so the caller must pair it with an argument of the type that the
     * matching case in a() casts to.
     */
    public AnalyticsAction(asa client, Object argument, byte kind) {
        super(client, true);
        this.kind = kind;
        this.argument = argument;
        this.client = client;
    }

    public AnalyticsAction(asa client, kra interceptor) {
        super(client, true);
        this.kind = 2;
        this.argument = interceptor;
        Objects.requireNonNull(client);
        this.client = client;
    }
}
