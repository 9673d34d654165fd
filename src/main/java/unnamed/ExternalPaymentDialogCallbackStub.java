/*
 * Binder stub for the billing callback interface named in the constructor. Transaction code 1 is
 * read as a Bundle and handed to the subclass's onResult.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class ExternalPaymentDialogCallbackStub extends BinderStub {
   public ExternalPaymentDialogCallbackStub() {
      super("com.android.vending.billing.IInAppBillingGetExternalPaymentDialogIntentCallback");
   }

   public abstract void onResult(Bundle result);

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Returning false for any other code reports the transaction as not handled by this stub.
      if (code != 1) {
         return false;
      }
      Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
      Bundle result = (Bundle)ParcelUtils.a(data);
      enforceNoDataAvail(data);
      this.onResult(result);
      return true;
   }
}
