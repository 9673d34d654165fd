/*
 * Handles binder transaction code 1 by reading a Bundle from the incoming parcel and handing it to
 * the subclass through onBundleReceived; any other code returns false, meaning unhandled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class BundleBinderStub extends BinderStub {
   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code == 1) {
         Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
         Bundle bundle = (Bundle) Parcels.readParcelable(data);
         enforceNoDataAvail(data);
         onBundleReceived(bundle);
         // Returning true marks the transaction as consumed; nothing is written to reply.
         return true;
      }
      return false;
   }

   public abstract void onBundleReceived(Bundle bundle);

   public BundleBinderStub(String descriptor) {
      super(descriptor);
   }
}
