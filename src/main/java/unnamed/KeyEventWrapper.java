/*
 * Wraps a platform KeyEvent so that equality, hashing and printing all follow the wrapped event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent keyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.keyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyEventWrapper) {
            // Two wrappers are equal when Intrinsics.areEqual accepts their wrapped events; an
            // object of any other type is never equal.
            if (Intrinsics.areEqual(this.keyEvent, ((KeyEventWrapper) obj).keyEvent)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This requires a non-null event and keeps hashCode consistent with equals by hashing the
        // same object.
        return this.keyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.keyEvent + ")";
    }
}
