/*
 * An IllegalStateException subtype with an optional message and no added state.
 */
package unnamed;

public final class StateException extends IllegalStateException {
    public StateException() {
    }

    public StateException(String s) {
        super(s);
    }
}
