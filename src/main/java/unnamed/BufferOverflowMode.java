/*
 * Enumerates three modes, SUSPEND, DROP_OLDEST and DROP_LATEST, with no behavior defined here.
 */
package unnamed;

public enum BufferOverflowMode {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
