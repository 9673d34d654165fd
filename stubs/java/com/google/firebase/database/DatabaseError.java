// Stand-in for Firebase Realtime Database (not served by the registry): why a listener stopped.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
