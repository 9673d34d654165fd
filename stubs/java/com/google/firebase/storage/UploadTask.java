package com.google.firebase.storage;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in of a Firebase Storage upload: the bytes are PUT to the backend stand-in
 * (backend.url + "storage.local/storage/" + bucket and path) on a background thread.
 */
public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    private static final Executor NETWORK = Executors.newCachedThreadPool();

    public class TaskSnapshot {
        private final long bytes;
        private final StorageMetadata metadata;

        TaskSnapshot(long bytes, StorageMetadata metadata) {
            this.bytes = bytes;
            this.metadata = metadata;
        }

        public UploadTask getTask() {
            return UploadTask.this;
        }

        public long getBytesTransferred() {
            return bytes;
        }

        public long getTotalByteCount() {
            return bytes;
        }

        public StorageMetadata getMetadata() {
            return metadata;
        }
    }

    static UploadTask start(StorageReference ref, StorageMetadata metadata, Callable<byte[]> content) {
        UploadTask task = new UploadTask();
        NETWORK.execute(() -> {
            try {
                byte[] bytes = content.call();
                String backend = System.getProperty("backend.url");
                if (backend == null) {
                    throw new StorageException("No storage server: the system property backend.url is not set", -13000);
                }
                StringBuilder path = new StringBuilder();
                for (String segment : ref.objectPath().split("/")) {
                    path.append(path.length() == 0 ? "" : "/").append(URLEncoder.encode(segment, "UTF-8"));
                }
                HttpURLConnection c = (HttpURLConnection) new URL(backend.replaceAll("/+$", "") + "/storage.local/storage/" + path).openConnection();
                c.setRequestMethod("PUT");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", metadata == null || metadata.getContentType() == null ? "application/octet-stream" : metadata.getContentType());
                try (OutputStream out = c.getOutputStream()) {
                    out.write(bytes);
                }
                int code = c.getResponseCode();
                if (code >= 300) {
                    throw new StorageException("Upload failed: HTTP " + code, code);
                }
                if (!task.cancelled) {
                    task.source.trySetResult(task.new TaskSnapshot(bytes.length, metadata));
                }
            } catch (StorageException e) {
                task.source.trySetException(e);
            } catch (Exception e) {
                task.source.trySetException(new StorageException(String.valueOf(e.getMessage()), -13000));
            }
        });
        return task;
    }
}
