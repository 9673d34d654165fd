/*
 * Function-reference object for MapHolder2.setOnMyLocationClickListener that, when invoked, sends
 * the listener across the holder's MapBinder as transaction 107. A null listener is sent as a null
 * binder; otherwise it is wrapped in a MapClickCallback tied to the holder.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class SetOnMyLocationClickListenerRef extends ReceiverFunctionReference implements BinaryFunction {
    public static final SetOnMyLocationClickListenerRef INSTANCE = new SetOnMyLocationClickListenerRef(2, MapHolder2.class, "setOnMyLocationClickListener", "setOnMyLocationClickListener(Lcom/google/android/gms/maps/GoogleMap$OnMyLocationClickListener;)V", 0);

    public SetOnMyLocationClickListenerRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object target, Object listenerArg) {
        MapHolder2 holder = (MapHolder2) target;
        MyLocationClickHandler listener = (MyLocationClickHandler) listenerArg;
        // Throws NullPointerException for a null holder before the binder is read.
        holder.getClass();
        MapBinder binder = holder.binder;

        try {
            if (listener == null) {
                Parcel parcel = binder.obtainParcel();
                ParcelUtil.writeBinder(parcel, null);
                binder.transact(107, parcel);
            } else {
                MapClickCallback callback = new MapClickCallback(holder, listener);
                Parcel parcel = binder.obtainParcel();
                ParcelUtil.writeBinder(parcel, callback);
                binder.transact(107, parcel);
            }
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
            return null;
        }

        return UnitValue.INSTANCE;
    }
}
