/*
 * Function reference for RemoteCallbacks.setOnMapLongClickListener, invoked with the callbacks
 * object and a long-click handler. It sends the handler over the binder held in the callbacks'
 * delegate, wrapped in a MapClickCallback.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class SetMapLongClickListener extends ReceiverFunctionReference implements eb3 {
    public static final SetMapLongClickListener instance = new SetMapLongClickListener(2, RemoteCallbacks.class, "setOnMapLongClickListener",
            "setOnMapLongClickListener(Lcom/google/android/gms/maps/GoogleMap$OnMapLongClickListener;)V", 0);

    public SetMapLongClickListener(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoteCallbacks remoteCallbacks = (RemoteCallbacks) obj;
        LongClickHandler handler = (LongClickHandler) obj2;
        BinderBase binderBase = remoteCallbacks.delegate;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A null handler sends a null binder in the same transaction. A non-null handler is
            // wrapped first.
            if (handler == null) {
                Parcel parcel = binderBase.obtainParcel();
                ParcelUtil.writeBinder(parcel, null);
                binderBase.transact(29, parcel);
            } else {
                MapClickCallback mapClickCallback = new MapClickCallback(remoteCallbacks, handler);
                Parcel parcel = binderBase.obtainParcel();
                ParcelUtil.writeBinder(parcel, mapClickCallback);
                binderBase.transact(29, parcel);
            }
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
            return null;
        }
        return ie9.a;
    }
}
