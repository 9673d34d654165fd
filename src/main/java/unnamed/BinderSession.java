/*
 * Passes its binder, local descriptor and kind byte unchanged to MapBinder.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends MapBinder {
   public BinderSession(IBinder binder, String localDescriptor, byte kind) {
      super(binder, localDescriptor, kind);
   }
}
