/*
 * A thin MapBinder subclass that passes the binder, descriptor and kind straight to its parent.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper extends MapBinder {
   public BinderWrapper(IBinder binder, String descriptor, byte kind) {
      super(binder, descriptor, kind);
   }
}
