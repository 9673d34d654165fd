// Stand-in for Firebase Storage (not served by the registry): an upload, finished at once.
package com.google.firebase.storage;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    public class TaskSnapshot {
        private final long bytes;

        TaskSnapshot(long bytes) {
            this.bytes = bytes;
        }

        public UploadTask getTask() {
            return UploadTask.this;
        }

        public long getBytesTransferred() {
            return bytes;
        }
    }

    UploadTask(byte[] data, Exception error) {
        if (error != null) {
            source.setException(error);
        } else {
            source.setResult(new TaskSnapshot(data.length));
        }
    }
}
