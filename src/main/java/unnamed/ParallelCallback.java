/*
 * Callback with two constructors that fill the same three fields with different types. execute
 * reads them as a session holder and a transport context, then schedules with count plus one.
 * invoke reads them as old and new positions and passes count and both positions to a player
 * listener. Calling the method that does not match the constructor used throws ClassCastException.
 */
package unnamed;

public final class ParallelCallback implements Acceptor, Consumer2 {
    public final int count;
    public final Object first;
    public final Object second;

    public ParallelCallback(int count, PositionInfo first, PositionInfo second) {
        this.count = count;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object execute() {
        SessionHolder holder = (SessionHolder) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        ((ResponseBuilder) holder.session).schedule(transportContext, this.count + 1, false);
        return null;
    }

    @Override
    public void invoke(Object obj) {
        PositionInfo oldPosition = (PositionInfo) this.first;
        PositionInfo newPosition = (PositionInfo) this.second;
        PlayerListener listener = (PlayerListener) obj;
        listener.onPositionDiscontinuity(this.count, oldPosition, newPosition);
    }

    public ParallelCallback(SessionHolder first, TransportContext second, int count) {
        this.first = first;
        this.second = second;
        this.count = count;
    }
}
