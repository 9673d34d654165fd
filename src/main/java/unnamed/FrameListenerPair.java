/*
 * Fans one input-format event out to two listeners: the secondary FrameListener is told first,
 * then the primary controller gets the same four values through onVideoFrame, so an exception from
 * the secondary stops the primary call.
 */
package unnamed;

import android.media.MediaFormat;

public final class FrameListenerPair implements FrameListener {
   public final PlaybackController primary;
   public final FrameListener secondary;

   public FrameListenerPair(PlaybackController primary, FrameListener secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final void onInputFormat(long presentationTime, long releaseTime, androidx.media3.common.Format format, MediaFormat mediaFormat) {
      this.secondary.onInputFormat(presentationTime, releaseTime, format, mediaFormat);
      this.primary.onVideoFrame(presentationTime, releaseTime, format, mediaFormat);
   }
}
