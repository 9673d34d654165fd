/*
 * Callback that receives bytes transferred, total bytes and a float progress value.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(long bytesTransferred, long totalBytes, float progress);
}
