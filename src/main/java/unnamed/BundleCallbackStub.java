/*
 * Binder stub that handles only transaction code 1: it reads a Bundle from the incoming parcel,
 * passes it to the subclass through onBundleReceived and writes a success reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class BundleCallbackStub extends BinderStub {
	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Any other code is reported as not handled by returning false.
		if (code != 1) {
			return false;
		}

		Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
		Bundle bundle = (Bundle) Parcels.readParcelable(data);
		enforceNoDataAvail(data);

		onBundleReceived(bundle);
		reply.writeNoException();
		return true;
	}


	public abstract void onBundleReceived(Bundle bundle);


	public BundleCallbackStub(String descriptor) {
		super(descriptor);
	}
}
