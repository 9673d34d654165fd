/*
 * IInterface over a binder; the binder, descriptor and kind are passed unchanged to dz9.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteServiceProxy3
  extends dz9
  implements IInterface
{
  public RemoteServiceProxy3(IBinder binder, String descriptor, byte kind) {
    super(binder, descriptor, kind);
  }
}
