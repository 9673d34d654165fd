// Stand-in for Firebase Remote Config (not served by the registry): what is known about the last fetch.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigInfo {
    private final long fetchTimeMillis;

    FirebaseRemoteConfigInfo(long fetchTimeMillis) {
        this.fetchTimeMillis = fetchTimeMillis;
    }

    public long getFetchTimeMillis() {
        return fetchTimeMillis;
    }
}
