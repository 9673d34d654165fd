package com.google.firebase.storage;

/**
 * Stand-in of Firebase Storage: objects are put on the backend stand-in (backend.url), under the
 * bucket's path, which registers the files of synced entries as the real backend does.
 */
public class FirebaseStorage {
    private final String bucket;

    FirebaseStorage(String bucket) {
        this.bucket = bucket;
    }

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage("default");
    }

    public static FirebaseStorage getInstance(String url) {
        return new FirebaseStorage(url.replaceFirst("^gs://", "").replaceAll("/+$", ""));
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    String bucket() {
        return bucket;
    }
}
