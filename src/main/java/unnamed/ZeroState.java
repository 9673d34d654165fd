/*
 * Holds a single state byte, which the constructor sets to 0.
 */
package unnamed;

public final class ZeroState {

    public final byte state;

    private final void onEvent(StateEvent stateEvent, Object eventData, EventSink sink) {
    }

    public ZeroState() {
        this.state = 0;
    }
}
