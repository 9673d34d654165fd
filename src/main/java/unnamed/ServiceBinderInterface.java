/*
 * Marker interface that extends IInterface without adding any members.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceBinderInterface extends IInterface {
}
