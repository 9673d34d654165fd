/*
 * Unchecked exception carrying a fixed message saying that required fields were missing from a
 * message.
 */
package unnamed;

public final class MissingFieldsException extends RuntimeException {
    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
