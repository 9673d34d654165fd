/*
 * Binder interface that logs named events with a Bundle and reports a version.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface EventLogger extends IInterface {
    void logEvent(String source, String name, Bundle bundle, long time);

    int getVersion();
}
