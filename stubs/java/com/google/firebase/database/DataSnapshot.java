// Stand-in for Firebase Realtime Database (not served by the registry): a path's value as Firebase
// gives it (maps, lists, strings, numbers, booleans; null where nothing is stored).
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
