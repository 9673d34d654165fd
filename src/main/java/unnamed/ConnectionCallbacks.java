/*
 * Callbacks for a connection that is established, with an optional hint bundle, or suspended with
 * a cause code.
 */
package unnamed;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
