/*
 * Holds a 25-byte blob and answers Parcel transactions for it, caching the array's hash at
 * construction. Subclasses supply the bytes through getBytes. Equality first compares the cached
 * hashes. Only when they match does it compare getBytes contents, after passing the other object's
 * bytes through an ObjectWrapper. dispatchTransaction replies to code 1 with the wrapped bytes and
 * to code 2 with the cached hash.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.Arrays;

public abstract class CertificateData extends BinderStub2 implements IInterface {
    public final int hash;

    public CertificateData(byte[] bArr) {
        super("com.google.android.gms.common.internal.ICertData", (byte) 2);
        // The constructor array must be exactly 25 bytes. The stored hash comes from this array,
        // not from what getBytes later returns.
        Arrangement.checkTrue(bArr.length == 25);
        this.hash = Arrays.hashCode(bArr);
    }

    @Override
    public final boolean equals(Object obj) {
        byte[] bArr;
        if (!(obj instanceof CertificateData)) {
            return false;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            CertificateData other = (CertificateData) obj;
            // Differing hashes return false at once, without calling getBytes on either side.
            if (other.hash != this.hash) {
                return false;
            }
            bArr = other.getBytes();
            byte[] unwrapped = (byte[]) ObjectWrapper.unwrap(new ObjectWrapper(bArr));
            return Arrays.equals(getBytes(), unwrapped);
        } catch (RemoteException e) {
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            return false;
        }
    }

    public abstract byte[] getBytes();

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean dispatchTransaction(int i2, Parcel parcel, Parcel parcel2) {
        // Codes other than 1 and 2 return false without writing anything to the reply parcel.
        if (i2 != 1) {
            if (i2 != 2) {
                return false;
            }
            parcel2.writeNoException();
            parcel2.writeInt(this.hash);
            return true;
        }
        byte[] bytes = getBytes();
        parcel2.writeNoException();
        ParcelUtils.writeWrapper(parcel2, new ObjectWrapper(bytes));
        return true;
    }
}
