package unnamed;

/** Thrown when a protocol message tag has an invalid wire type. */
public final class InvalidWireTypeException extends RetryableIoException {

    /**
     * The message text is fixed; this exception takes no cause.
     */
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
