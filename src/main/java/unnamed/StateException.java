package unnamed;

/**
 * Unchecked exception carrying only a message.
 */
public final class StateException extends RuntimeException {
    public StateException(String s) {
        super(s);
    }
}
