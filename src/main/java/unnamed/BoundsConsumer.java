/*
 * Holds the arguments of one media source event. On accept, it casts the given object to
 * MediaSourceEventListener and calls r with the window index and period id from bounds, followed
 * by listener, options and flags.
 */
package unnamed;

public final class BoundsConsumer implements ValueConsumer {

    public final EventTarget bounds;
    public final EventData options;
    public final EventInfo listener;
    public final int flags;

    public BoundsConsumer(EventTarget bounds, EventInfo listener, EventData options, int flags) {
        this.bounds = bounds;
        this.listener = listener;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public void accept(Object object) {
        MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) object;
        mediaSourceEventListener.r(bounds.windowIndex, bounds.mediaPeriodId, listener, options, flags);
    }
}
