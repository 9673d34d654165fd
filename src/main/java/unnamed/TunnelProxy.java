/*
 * Binder proxy with two calls that write the same arguments in the same order: service binder,
 * name, version, owner binder. They differ only in transaction code, 2 for requestTunnel and 3 for
 * releaseTunnel. Each wraps the reply's strong binder as a ProviderHandle and recycles the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TunnelProxy
    extends BinderBase
{
    public final ProviderHandle requestTunnel(ProviderService service, String name, int version, ProviderService owner)
        throws RemoteException
    {
        Parcel _data = obtainRequest();
        BinderParcels.writeBinder(_data, service);
        _data.writeString(name);
        _data.writeInt(version);
        BinderParcels.writeBinder(_data, owner);
        // Code 2 selects the request call on the remote end.
        Parcel _reply = this.transactForReply(2, _data);
        ProviderHandle _result = ProviderService.asInterface(_reply.readStrongBinder());
        _reply.recycle();
        return _result;
    }

    public final ProviderHandle releaseTunnel(ProviderService service, String name, int version, ProviderService owner)
        throws RemoteException
    {
        Parcel _data = obtainRequest();
        BinderParcels.writeBinder(_data, service);
        _data.writeString(name);
        _data.writeInt(version);
        BinderParcels.writeBinder(_data, owner);
        // Code 3 selects the release call; the request layout matches requestTunnel.
        Parcel _reply = this.transactForReply(3, _data);
        ProviderHandle _result = ProviderService.asInterface(_reply.readStrongBinder());
        _reply.recycle();
        return _result;
    }

    public TunnelProxy(IBinder binder, String interfaceToken, byte v) {
        super(binder, interfaceToken, v);
    }
}
