/*
 * Log tag created by WorkLogger and a timeout of 3,600,000 milliseconds.
 */
package unnamed;

public abstract class UnfinishedWorkConfig {

    public static final String TAG = WorkLogger.createTag("UnfinishedWorkListener");

    // 1 hour
    public static final int TIMEOUT_MS = 1000 * 60 * 60;
}
