/*
 * Binder stub that handles only transaction code 2. It reads a Bundle from the incoming parcel and
 * passes it to the subclass's handleBundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class BundleCode2BinderStub extends BinderStubBase {
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code returns false, so this stub reports it as not handled.
        if (code != 2) {
            return false;
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(data);
        // Runs after the Bundle is read and before handleBundle, so the handler runs only once
        // this check on the parcel has passed.
        ParcelHelper.enforceNoDataAvail(data);
        handleBundle(bundle);
        return true;
    }

    public abstract void handleBundle(Bundle bundle);

    public BundleCode2BinderStub(String str) {
        super(str);
    }
}
