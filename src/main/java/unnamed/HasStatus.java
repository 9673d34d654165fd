/*
 * Exposes a Google Play services Status object for whatever result implements this interface.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface HasStatus {
    Status getStatus();
}
