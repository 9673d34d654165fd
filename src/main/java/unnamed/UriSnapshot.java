/*
 * Immutable value holding a Uri together with a length and integer flags set at construction.
 */
package unnamed;

import android.net.Uri;

public final class UriSnapshot {
    public final Uri uri;
    public final long length;
    public final int flags;

    public UriSnapshot(Uri uri, long length, int flags) {
        this.uri = uri;
        this.length = length;
        this.flags = flags;
    }
}
