/*
 * Holds one log tag, built once at class load by WorkLogger.tag.
 */
package unnamed;

public abstract class WorkerTags {
    public static final String TAG = WorkLogger.tag("WorkerFactory");
}
