package com.bridaren.app.util;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

/**
 * The account and purchase settings that the add-on screens keep.
 */
public final class PrefUtils {
    private PrefUtils() {
    }

    /** The signed-in account's e-mail, or null when no one is signed in. */
    public static String getAccountEmail(Context context) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        return user != null ? user.getEmail() : null;
    }
}
