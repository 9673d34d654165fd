/*
 * Enumerates four outcomes: processed, refused, dropped and miscarried, with no attached data.
 */
package unnamed;

public enum ProcessingOutcome {
    PROCESSED,
    REFUSED,
    DROPPED,
    MISCARRIED
}
