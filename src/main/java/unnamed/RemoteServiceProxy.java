/*
 * RemoteService proxy that passes its IBinder, descriptor and kind to MapBinder and adds no
 * members of its own.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends MapBinder
    implements RemoteService
{

    public RemoteServiceProxy(IBinder ibinder, String descriptor, byte kind)
    {
        super(ibinder, descriptor, kind);
    }
}
