package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

/** Stand-in of Firebase Storage's error: the upload failed, with the HTTP code when there was one. */
public class StorageException extends FirebaseException {
    private final int httpResultCode;

    StorageException(String message, int httpResultCode) {
        super(message);
        this.httpResultCode = httpResultCode;
    }

    public int getHttpResultCode() {
        return httpResultCode;
    }
}
