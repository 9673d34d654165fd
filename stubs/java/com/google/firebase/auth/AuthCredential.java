// Stand-in for Firebase Auth (not served by the registry): what a provider hands over to sign in.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
