/*
 * Holds one shared log tag, built once by WorkLogger.tagWithPrefix from a fixed suffix.
 */
package unnamed;

public abstract class BroadcastConstraintTags {

    public static final String TAG = WorkLogger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
}
