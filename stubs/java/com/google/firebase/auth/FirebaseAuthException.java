package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/** Stand-in of Firebase Auth's error: the backend stand-in's status as the error code. */
public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
