// Stand-in for Firebase Remote Config (not served by the registry): the keys of an update.
package com.google.firebase.remoteconfig;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ConfigUpdate {
    private final Set<String> updatedKeys;

    ConfigUpdate(Set<String> updatedKeys) {
        this.updatedKeys = Collections.unmodifiableSet(new HashSet<>(updatedKeys));
    }

    public Set<String> getUpdatedKeys() {
        return updatedKeys;
    }
}
