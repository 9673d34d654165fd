// Stand-in for Firebase Auth (not served by the registry): whether a sign-in made the account.
package com.google.firebase.auth;

public class AdditionalUserInfo {
    private final String providerId;
    private final boolean newUser;

    AdditionalUserInfo(String providerId, boolean newUser) {
        this.providerId = providerId;
        this.newUser = newUser;
    }

    public boolean isNewUser() {
        return newUser;
    }
}
