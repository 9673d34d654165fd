/*
 * Holds one AtomicBoolean flag, which is false by default or set from the constructor argument.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlag {
    public final AtomicBoolean enabled;

    public AtomicFlag() {
        this.enabled = new AtomicBoolean(false);
    }

    public AtomicFlag(boolean enabled) {
        this.enabled = new AtomicBoolean(enabled);
    }
}
