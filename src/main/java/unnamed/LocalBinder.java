/*
 * Plain Binder subclass that adds no members.
 */
package unnamed;

import android.os.Binder;

public final class LocalBinder extends Binder {}
