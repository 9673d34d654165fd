/*
 * Playback source contract: a settable track, a duration, and a live flag that defaults to false.
 */
package unnamed;

public interface PlaybackSource2 {
    default boolean isLive() {
        return false;
    }

    PlaybackTrack getTrack();

    void setTrack(PlaybackTrack track);

    long getDuration();
}
