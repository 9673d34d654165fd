/*
 * An IInterface wrapper around a binder that hands the binder, descriptor and variant to dz9.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class vab extends dz9 implements IInterface {
    public vab(IBinder binder, String descriptor, byte variant) {
        super(binder, descriptor, variant);
    }
}
