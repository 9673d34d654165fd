/*
 * Function object that sets or clears a map's click listener. invoke casts its two arguments to
 * the map holder and the listener, then makes one binder call. SET_ON_MAP_CLICK_LISTENER is the
 * shared instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class SetOnMapClickListenerAction extends ReceiverFunctionReference implements TwoArgFunction {
  public static final SetOnMapClickListenerAction SET_ON_MAP_CLICK_LISTENER = new SetOnMapClickListenerAction(2, MapHolder2.class, "setOnMapClickListener", "setOnMapClickListener(Lcom/google/android/gms/maps/GoogleMap$OnMapClickListener;)V", 0);

  @Override
  public final Object invoke(Object receiver, Object argument) {
    MapHolder2 holder = (MapHolder2) receiver;
    StateWrapper listener = (StateWrapper) argument;
    // A RemoteException goes to ErrorReporter2, and invoke then returns null instead of
    // UnitValue.INSTANCE, so a null result marks a failed call.
    try {
      {
        // Transaction 28 installs the click listener; a null listener clears it.
        if (listener == null) {
          MapBinder binder = holder.binder;
          Parcel parcel = binder.obtainParcel();
          ParcelUtil.writeInterface(parcel, null);
          binder.transact(28, parcel);
        } else {
          // Each branch writes exactly one interface entry into the parcel: null, or a
          // MapClickCallback built from the holder and the listener.
          MapBinder binder = holder.binder;
          MapClickCallback callback = new MapClickCallback(holder, listener);
          Parcel parcel = binder.obtainParcel();
          ParcelUtil.writeInterface(parcel, callback);
          binder.transact(28, parcel);
        }
      }
    } catch (RemoteException e) {
      ErrorReporter2.handleRemoteException(e);
      return null;
    }
    return UnitValue.INSTANCE;
  }

  public SetOnMapClickListenerAction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
