/*
 * Value key pairing a Uri with a boolean flag; equality requires exactly this class, the same flag
 * and equal uris.
 */
package unnamed;

import android.net.Uri;

public final class UriFlagKey {
    public final boolean enabled;
    public final Uri uri;

    public UriFlagKey(boolean enabled, Uri uri) {
        this.uri = uri;
        this.enabled = enabled;
    }

    @Override 
    public final boolean equals(Object other) {
        Class<?> otherClass;
        if (this == other) {
            return true;
        }
        if (other != null) {
            otherClass = other.getClass();
        } else {
            otherClass = null;
        }
        if (!UriFlagKey.class.equals(otherClass)) {
            return false;
        }
        other.getClass();
        // uri must be non-null, since both equals and hashCode call methods on it directly.
        return this.uri.equals(((UriFlagKey) other).uri) && this.enabled == ((UriFlagKey) other).enabled;
    }

    @Override 
    public final int hashCode() {
        int u = this.uri.hashCode() * 31;
        return Boolean.hashCode(this.enabled) + u;
    }
}
