/*
 * Concrete final MapBinder that forwards its binder, descriptor and marker byte to the base.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy2 extends MapBinder {
    public BinderProxy2(IBinder backingBinder, String descriptor, byte marker) {
        super(backingBinder, descriptor, marker);
    }
}
