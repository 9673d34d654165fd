/*
 * Adapts a zzjr interceptor to EventHandlerStub. Each event is forwarded unchanged to
 * interceptEvent, and zzf returns the interceptor's identity hash, so adapters around the same
 * interceptor report equal values.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzjr;

public final class EventInterceptorAdapter extends EventHandlerStub
{

    public final zzjr interceptor;

    public EventInterceptorAdapter(zzjr interceptor)
    {
        this.interceptor = interceptor;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timestamp)
    {
        interceptor.interceptEvent(origin, name, bundle, timestamp);
    }

    @Override
    public final int zzf()
    {
        return System.identityHashCode(interceptor);
    }
}
