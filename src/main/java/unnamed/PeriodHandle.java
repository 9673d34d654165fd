/*
 * Interface extending BufferedLoader that declares track selection, seeking, buffering,
 * preparation and error-reporting operations on long positions; only reevaluateBuffer has a
 * default body, and it does nothing.
 */
package unnamed;

public interface PeriodHandle extends BufferedLoader {
    default void reevaluateBuffer() {
    }

    long selectTracks(TrackChoice[] selections, boolean[] retainFlags, TrackStream[] streams, boolean[] resetFlags, long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, SeekOptions options);

    long seekToUs(long positionUs);

    long getBufferedPositionUs();

    void maybeThrowPrepareError();

    void discardBuffer(long positionUs);

    void prepare(StateListener3 callback, long positionUs);

    TrackGroupList getTrackGroups();
}
