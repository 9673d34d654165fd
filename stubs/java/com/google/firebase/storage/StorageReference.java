// Stand-in for Firebase Storage (not served by the registry): a path in the bucket.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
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
        return new UploadTask(bytes, toBackend(bytes, metadata));
    }

    public UploadTask putFile(Uri uri) {
        return putFile(uri, null);
    }

    public UploadTask putFile(Uri uri, StorageMetadata metadata) {
        try {
            byte[] bytes = Files.readAllBytes(new File(uri.getPath()).toPath());
            storage.objects.put(path, bytes);
            return new UploadTask(bytes, toBackend(bytes, metadata));
        } catch (Exception e) {
            return new UploadTask(null, new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "The file to upload could not be read: " + uri));
        }
    }

    /**
     * With the backend stand-in running (backend.url), the object is also put there, under
     * storage.local/storage/ and its path, as the real bucket tells the backend of new files.
     */
    private Exception toBackend(byte[] bytes, StorageMetadata metadata) {
        String backend = System.getProperty("backend.url");
        if (backend == null) {
            return null;
        }
        try {
            StringBuilder encoded = new StringBuilder();
            for (String segment : path.split("/")) {
                encoded.append(encoded.length() == 0 ? "" : "/").append(URLEncoder.encode(segment, "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(backend.replaceAll("/+$", "") + "/storage.local/storage/" + encoded).openConnection();
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", metadata == null || metadata.getContentType() == null ? "application/octet-stream" : metadata.getContentType());
            try (OutputStream out = c.getOutputStream()) {
                out.write(bytes);
            }
            int code = c.getResponseCode();
            return code < 300 ? null : new StorageException(StorageException.ERROR_UNKNOWN, "Upload failed: HTTP " + code);
        } catch (Exception e) {
            return new StorageException(StorageException.ERROR_UNKNOWN, String.valueOf(e.getMessage()));
        }
    }

    public Task<Void> delete() {
        if (storage.objects.remove(path) == null) {
            return Tasks.forException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location."));
        }
        return Tasks.forResult(null);
    }
}
