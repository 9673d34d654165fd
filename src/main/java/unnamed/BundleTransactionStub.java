/*
 * Binder stub that handles a single transaction code: code 1 carries a Bundle, which is read and
 * passed to the subclass's handleBundle. Every other code returns false without reading data.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class BundleTransactionStub extends BinderStub
{

    public BundleTransactionStub(String descriptor)
    {
        super(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        if (code == 1)
        {
            Parcelable.Creator creator = Bundle.CREATOR;
            Bundle bundle = (Bundle)Parcels.readParcelable(data);
            // Runs on data after the Bundle is read and before handleBundle is called.
            enforceNoDataAvail(data);
            handleBundle(bundle);
            return true;
        } else
        {
            return false;
        }
    }

    public abstract void handleBundle(Bundle bundle);
}
