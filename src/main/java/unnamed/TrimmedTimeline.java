/*
 * Wraps a timeline and rewrites each period according to whether its window is live. For a live
 * window the period is set again from the target's id, uid, window index, duration and position,
 * with a final true flag. Any other period is marked as a placeholder.
 */
package unnamed;

public final class TrimmedTimeline extends DelegatingTimeline {
    public final TimelineWindow window = new TimelineWindow();

    public TrimmedTimeline(Timeline2 delegate) {
        super(delegate);
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod target, boolean setIds) {
        Timeline2 timeline = this.timeline;
        TimelinePeriod period = timeline.getPeriod(periodIndex, target, setIds);
        // The window lookup fills the one TimelineWindow held in this object, and its liveness
        // picks the branch.
        if (timeline.getWindow(period.windowIndex, this.window, 0L).isLive()) {
            Object id = target.id;
            Object uid = target.uid;
            int windowIndex = target.windowIndex;
            long durationUs = target.durationUs;
            long positionInWindowUs = target.positionInWindowUs;
            AdPlaybackInfo adGroup = AdPlaybackInfo.NONE;
            period.set(id, uid, windowIndex, durationUs, positionInWindowUs, true);
        } else {
            period.isPlaceholder = true;
        }
        return period;
    }
}
