/*
 * Play services API call with two variants that share one super constructor. h() sends a binder
 * transaction to the cva service with an iza callback: code 15 for variant 0, and code 46 with an
 * extra string argument otherwise. c() builds the failure result for a Status, either a vwa with
 * an empty list or an x4a.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public final class ServiceRequestOperation extends w2a {
    public final byte variant;

    public ServiceRequestOperation(u0a client, byte variant) {
        super(client, (byte) 1);
        this.variant = variant;
    }

    @Override
    public final ua7 c(Status status) {
        switch (this.variant) {
            case 0:
                return new vwa(status, new ArrayList<>());
            default:
                return new x4a(status);
        }
    }

    @Override
    public final void h(zh3 client) throws RemoteException {
        dz9 service;
        iza callbacks;
        switch (this.variant) {
            case 0:
                a1b connection = (a1b) client;
                service = (cva) connection.getService();
                callbacks = new iza(this, (byte) 1);
                service.getClass();
                Parcel data = Parcel.obtain();
                // The interface token goes into the Parcel first, ahead of the callback binder and
                // any arguments.
                data.writeInterfaceToken(service.c);
                kma.b(data, callbacks);
                service.m(15, data);
                return;
            default:
                a1b connection2 = (a1b) client;
                service = (cva) connection2.getService();
                callbacks = new iza(this, (byte) 0);
                service.getClass();
                Parcel data2 = Parcel.obtain();
                data2.writeInterfaceToken(service.c);
                kma.b(data2, callbacks);
                data2.writeString("journey_phone_security");
                service.m(46, data2);
                return;
        }
    }
}
