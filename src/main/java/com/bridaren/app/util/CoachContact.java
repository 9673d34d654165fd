package com.bridaren.app.util;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Where the coach can be reached, as remote config says; empty when there is no coach to reach. */
public final class CoachContact {
    private CoachContact() {
    }

    public static String getUrl() {
        return FirebaseRemoteConfig.getInstance().getString("coach_contact_url");
    }
}
