/*
 * Adds two flags, selected and forced, to the vq3 chunk and passes every other constructor
 * argument, in the same order, to the superclass.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

public final class DrmMediaChunk extends vq3 {
   public final boolean selected;
   public final boolean forced;

   public DrmMediaChunk(String url, TrackInfo trackInfo, long duration, int sequence, long startTime, DrmInitData drmInitData, String keyUri, String keyIv, long byteOffset, long byteLength, boolean flag, boolean selected, boolean forced) {
      super(url, trackInfo, duration, sequence, startTime, drmInitData, keyUri, keyIv, byteOffset, byteLength, flag);
      this.selected = selected;
      this.forced = forced;
   }
}
