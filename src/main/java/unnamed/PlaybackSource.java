/*
 * Read-only view of a playback source; amplitude reads may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface PlaybackSource {
   MediaFormatInfo getInfo();

   PlaybackState getState();

   String getName();

   boolean isEnabled();

   float getAmplitude(int index) throws IOException;
}
