/*
 * Holds its AppViewModel only through a weak reference, so the owner can still be
 * garbage-collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakOwner extends ReferenceBase {
    public final WeakReference ownerRef;

    public WeakOwner(AppViewModel owner) {
        ownerRef = new WeakReference(owner);
    }

}
