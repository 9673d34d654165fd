/*
 * Contract for a track reporting its volume, duration and format.
 */
package unnamed;

public interface MediaTrack {
    float getVolume();
    long getDurationUs();
    TrackFormat getFormat();
}
