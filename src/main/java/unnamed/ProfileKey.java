/*
 * Value object for a key, a label, an enabled flag and an optional user handle, with equality over
 * all four. The key and label each pass through AnimatedFloat.checkNotEmpty before they are
 * stored. toString returns the key.
 */
package unnamed;

import android.os.UserHandle;

import java.util.Objects;

public final class ProfileKey {
    public final String key;
    public final String label;
    public final boolean enabled;
    public final UserHandle user;

    public ProfileKey(String str, String str2, boolean z, UserHandle userHandle) {
        UserHandle userHandle2;
        AnimatedFloat.checkNotEmpty(str);
        this.key = str;
        AnimatedFloat.checkNotEmpty(str2);
        this.label = str2;
        this.enabled = z;
        // A null handle is stored as null; any other handle is stored as given.
        if (userHandle == null) {
            userHandle2 = null;
        } else {
            userHandle2 = userHandle;
        }
        this.user = userHandle2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileKey)) {
            return false;
        }
        ProfileKey profileKey = (ProfileKey) obj;
        if (Objects.equals(this.key, profileKey.key) && Objects.equals(this.label, profileKey.label) && this.enabled == profileKey.enabled && Objects.equals(this.user, profileKey.user)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // A null and the constant 4225 are hashed alongside the fields. They are the same for
        // every instance, so equal keys still hash equally.
        return Objects.hash(this.key, this.label, null, Integer.valueOf(4225), Boolean.valueOf(this.enabled), this.user);
    }

    public final String toString() {
        String str = this.key;
        // The key is returned directly; the branch below runs only when the key is null.
        if (str != null) {
            return str;
        }
        AnimatedFloat.checkNotNull(null);
        throw null;
    }
}
