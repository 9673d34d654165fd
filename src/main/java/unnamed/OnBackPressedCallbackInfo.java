/*
 * A value holder that pairs a back-press handler with an optional lifecycle owner. Equality,
 * hashing and the text form all cover both fields, so two instances holding the same pair compare
 * equal.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class OnBackPressedCallbackInfo extends wg3 {
    public final BackPressHandler callback;
    public final LifecycleOwner owner;

    public OnBackPressedCallbackInfo(BackPressHandler callback, LifecycleOwner lifecycleOwner) {
        super();
        // getClass throws NullPointerException on a null callback, so callback is never null;
        // owner may be null.
        callback.getClass();
        this.callback = callback;
        this.owner = lifecycleOwner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBackPressedCallbackInfo)) {
            return false;
        }
        OnBackPressedCallbackInfo onBackPressedCallbackInfo = (OnBackPressedCallbackInfo) obj;
        if (!v64.t(callback, onBackPressedCallbackInfo.callback)) {
            return false;
        }
        LifecycleOwner lifecycleOwner = owner;
        LifecycleOwner lifecycleOwner2 = onBackPressedCallbackInfo.owner;
        // A null owner equals only another null owner; for a non-null owner, v64.t decides.
        if (lifecycleOwner == null) {
            if (lifecycleOwner2 != null) {
                return false;
            }
        } else if (!v64.t(lifecycleOwner, lifecycleOwner2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the callback hash times 31 plus the owner hash, with 0 for a null owner. For
        // example, hashes 2 and 5 give 67, which keeps it consistent with equals.
        int value = callback.hashCode() * 31;
        LifecycleOwner lifecycleOwner = owner;
        return value + (lifecycleOwner == null ? 0 : lifecycleOwner.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + callback + ", owner=" + owner + ")";
    }
}
