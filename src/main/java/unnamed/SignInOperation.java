/*
 * Sign-in call whose mode picks a binder transaction: mode 0 sends code 102 and any other mode
 * sends 103. h builds the request parcel for the client's service, and c returns the given Status
 * unchanged as the result.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public final class SignInOperation extends w2a {
   public final byte mode;

   public SignInOperation(u0a api, byte mode) {
       super(api, (byte)0);
       this.mode = mode;
   }

   @Override
   public final ua7 c(Status status) {
       byte mode = this.mode;
       return status;
   }

   @Override
   public final void h(zh3 anyClient) throws DeadObjectException {
       switch (mode) {
           case 0: {
               p2a client = (p2a) anyClient;
               dz9 service = (a3a) client.getService();
               // The callback gets the same byte as the path: 0 here, and 1 in the branch that
               // sends code 103.
               s2a callback = new s2a(this, (byte)0);
               GoogleSignInOptions options = client.c;
               service.getClass();
               // Order matters: the interface token goes first, then the callback binder, then the
               // sign-in options, because the receiving side reads them in that sequence.
               Parcel parcel = Parcel.obtain();
               parcel.writeInterfaceToken(service.c);
               int marker = m2a.a;
               parcel.writeStrongBinder(callback);
               m2a.b(parcel, options);
               // Apart from the callback byte, the transaction code is the only difference from
               // the other branch.
               service.j(102, parcel);
               return;
           }
           default: {
               p2a client = (p2a) anyClient;
               dz9 service = (a3a) client.getService();
               s2a callback = new s2a(this, (byte)1);
               GoogleSignInOptions options = client.c;
               service.getClass();
               Parcel parcel = Parcel.obtain();
               parcel.writeInterfaceToken(service.c);
               int marker = m2a.a;
               parcel.writeStrongBinder(callback);
               m2a.b(parcel, options);
               service.j(103, parcel);
               return;
           }
      }
   }
}
