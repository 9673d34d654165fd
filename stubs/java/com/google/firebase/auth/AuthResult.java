package com.google.firebase.auth;

/** Stand-in of Firebase Auth's sign-in result. */
public interface AuthResult {
    FirebaseUser getUser();
}
