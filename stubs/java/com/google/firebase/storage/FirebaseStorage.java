// Stand-in for Firebase Storage (not served by the registry): one bucket per address, its objects
// kept in memory for the life of the process.
package com.google.firebase.storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseStorage {
    private static final Map<String, FirebaseStorage> buckets = new ConcurrentHashMap<>();

    final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    public static FirebaseStorage getInstance() {
        return getInstance("gs://default");
    }

    public static FirebaseStorage getInstance(String url) {
        return buckets.computeIfAbsent(url, u -> new FirebaseStorage());
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
