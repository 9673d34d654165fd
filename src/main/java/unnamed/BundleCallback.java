/*
 * Binder interface through which a remote party hands back a single Bundle result via
 * deliverResult.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface {
    void deliverResult(Bundle bundle) throws RemoteException;
}
