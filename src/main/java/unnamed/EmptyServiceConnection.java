/*
 * ServiceConnection whose two callbacks ignore their arguments and do nothing, usable for a bind
 * where neither the IBinder nor a disconnect needs handling.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class EmptyServiceConnection
    implements ServiceConnection
{

    public EmptyServiceConnection()
    {
    }

    @Override
    public final void onServiceConnected(ComponentName componentname, IBinder ibinder)
    {
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentname)
    {
    }
}
