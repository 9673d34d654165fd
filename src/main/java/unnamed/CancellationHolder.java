/*
 * Wraps a cancellation exception in the throwable field and keeps two shared instances, both set
 * up when the class loads.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationHolder {
    public static CancellationHolder cancelledInstanceAlt;
    public static CancellationHolder cancelledInstance;
    public final Throwable throwable;

    static {
        // When FutureSettings.withCauses is set, both shared instances stay null, so callers must
        // build holders that carry a real exception; otherwise each shared instance holds a null
        // throwable.
        if (FutureSettings.withCauses) {
            cancelledInstanceAlt = null;
            cancelledInstance = null;
        } else {
            cancelledInstanceAlt = new CancellationHolder(null);
            cancelledInstance = new CancellationHolder(null);
        }
    }

    public CancellationHolder(CancellationException cancellationException) {
        this.throwable = cancellationException;
    }
}
