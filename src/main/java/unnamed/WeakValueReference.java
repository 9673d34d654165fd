/*
 * Weak reference; the collector may clear its referent once nothing else holds it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakValueReference extends WeakReference<Object> {
    public WeakValueReference(Object obj) {

        super(obj);
    }

}
