package unnamed;

public final class StateException extends IllegalStateException {
    public StateException() {
    }

    public StateException(String str) {
        super(str);
    }
}
