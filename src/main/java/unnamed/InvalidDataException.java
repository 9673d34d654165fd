package unnamed;

public final class InvalidDataException extends Exception {

    /**
     * @param message A message describing the error.
     */
    public InvalidDataException(String message) {
        super(message);
    }
}
