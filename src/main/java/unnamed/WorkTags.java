/*
 * Holds the log tag that WorkLogger.tagWithPrefix builds for WorkForegroundRunnable.
 */
package unnamed;

public abstract class WorkTags {

    public static final String TAG = WorkLogger.tagWithPrefix("WorkForegroundRunnable");

}
