/*
 * Contract with a clear method and a boolean-returning Uri handler.
 */
package unnamed;

import android.net.Uri;

public interface UriCallback {
    void clear();
    boolean handleUri(Uri uri, TaggedValue animator, boolean b);
}
