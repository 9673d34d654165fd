// Stand-in for Firebase Storage (not served by the registry): a path in the bucket.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.nio.file.Files;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public String getPath() {
        return "/" + path;
    }

    public StorageReference child(String child) {
        String trimmed = child.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, path.isEmpty() ? trimmed : path + "/" + trimmed);
    }

    public UploadTask putBytes(byte[] bytes, StorageMetadata metadata) {
        storage.objects.put(path, bytes.clone());
        return new UploadTask(bytes, null);
    }

    public UploadTask putFile(Uri uri) {
        return putFile(uri, null);
    }

    public UploadTask putFile(Uri uri, StorageMetadata metadata) {
        try {
            byte[] bytes = Files.readAllBytes(new File(uri.getPath()).toPath());
            storage.objects.put(path, bytes);
            return new UploadTask(bytes, null);
        } catch (Exception e) {
            return new UploadTask(null, new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "The file to upload could not be read: " + uri));
        }
    }

    public Task<Void> delete() {
        if (storage.objects.remove(path) == null) {
            return Tasks.forException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location."));
        }
        return Tasks.forResult(null);
    }
}
