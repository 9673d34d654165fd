package com.google.firebase.auth;

import android.net.Uri;

/** Stand-in of Firebase Auth's per-provider profile. */
public interface UserInfo {
    String getUid();

    String getProviderId();

    String getDisplayName();

    Uri getPhotoUrl();

    String getEmail();
}
