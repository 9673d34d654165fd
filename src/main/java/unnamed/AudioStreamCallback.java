/*
 * Forwards three AudioTrack stream events to the listeners of the holder's owner, each through
 * sendEvent(-1, ...) with a MergedLambda. onDataRequest and onTearDown pass variant 23, and
 * onPresentationEnded passes variant 24.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.AudioTrack.StreamEventCallback;

public final class AudioStreamCallback extends StreamEventCallback {
   public final StreamCallbackHolder holder;

   public AudioStreamCallback(StreamCallbackHolder holder) {
      this.holder = holder;
   }

   public final void onDataRequest(AudioTrack track, int sizeInFrames) {
      this.holder.owner.listeners.sendEvent(-1, new MergedLambda((byte) 23));
   }

   public final void onPresentationEnded(AudioTrack track) {
      this.holder.owner.listeners.sendEvent(-1, new MergedLambda((byte) 24));
   }

   public final void onTearDown(AudioTrack track) {
      this.holder.owner.listeners.sendEvent(-1, new MergedLambda((byte) 23));
   }
}
