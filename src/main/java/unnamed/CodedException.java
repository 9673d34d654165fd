/*
 * Checked exception carrying a numeric code and a separate error text besides the message passed
 * to Exception.
 */
package unnamed;

public final class CodedException extends Exception {
    public final int errorCode;
    public final String errorMessage;

    public CodedException(int errorCode, String errorMessage, String message) {
        super(message);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
