/*
 * Checked exception with a default cancelled-sync message and a constructor for a custom message.
 */
package unnamed;

public final class SyncCancelledException extends Exception {
    public SyncCancelledException() { super("Syncing cancelled"); }
    public SyncCancelledException(String message) { super(message); }
}
