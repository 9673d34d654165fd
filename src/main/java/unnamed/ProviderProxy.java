/*
 * Client-side Binder proxy. Each method writes a service binder, a name and further arguments into
 * a request parcel, sends it with a fixed transaction code, reads a strong binder from the reply
 * and wraps it as a ProviderHandle through ProviderService.asInterface. The order of writes in
 * each method is the layout the remote side reads, so arguments must keep that order. Each reply
 * is recycled after the binder has been read.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ProviderProxy
    extends BinderBase
{
    public final ProviderHandle getProvider(ProviderService service, String name, int version)
        throws RemoteException
    {
        Parcel _data = obtainRequest();
        BinderParcels.writeBinder(_data, service);
        _data.writeString(name);
        _data.writeInt(version);
        // Code 2 selects this call on the remote end; any other code runs a different remote
        // method.
        Parcel _reply = this.transactForReply(2, _data);
        ProviderHandle _result = ProviderService.asInterface(_reply.readStrongBinder());
        // The binder is read before recycling, because a recycled parcel must not be read.
        _reply.recycle();
        return _result;
    }

    public final ProviderHandle getProviderByType(ProviderService service, String name, int version)
        throws RemoteException
    {
        Parcel _data = obtainRequest();
        BinderParcels.writeBinder(_data, service);
        _data.writeString(name);
        _data.writeInt(version);
        // Same arguments as getProvider, sent under code 4.
        Parcel _reply = this.transactForReply(4, _data);
        ProviderHandle _result = ProviderService.asInterface(_reply.readStrongBinder());
        _reply.recycle();
        return _result;
    }

    public final ProviderHandle getProviderWithTimeout(ProviderService service, String name, boolean enabled, long timeout)
        throws RemoteException
    {
        Parcel _data = obtainRequest();
        BinderParcels.writeBinder(_data, service);
        _data.writeString(name);
        // The boolean is sent as an int, 1 for true and 0 for false, followed by the long timeout.
        _data.writeInt(enabled ? 1 : 0);
        _data.writeLong(timeout);
        Parcel _reply = this.transactForReply(7, _data);
        ProviderHandle _result = ProviderService.asInterface(_reply.readStrongBinder());
        _reply.recycle();
        return _result;
    }

    public final ProviderHandle getProviderForOwner(ProviderService service, String name, int version, ProviderService owner)
        throws RemoteException
    {
        Parcel _data = obtainRequest();
        BinderParcels.writeBinder(_data, service);
        _data.writeString(name);
        _data.writeInt(version);
        // The owner binder is written last, after version, and sent under code 8.
        BinderParcels.writeBinder(_data, owner);
        Parcel _reply = this.transactForReply(8, _data);
        ProviderHandle _result = ProviderService.asInterface(_reply.readStrongBinder());
        _reply.recycle();
        return _result;
    }

    /**
     * Passes the binder, token and byte through to BinderBase unchanged.
     */
    public ProviderProxy(IBinder binder, String interfaceToken, byte v) {
        super(binder, interfaceToken, v);
    }
}
