/*
 * Single-method callback that receives one float progress value per report.
 */
package unnamed;

public interface ProgressListener2 {
    void onProgress(float progress);
}
