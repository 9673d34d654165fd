/*
 * Registers one StreamCallback on the owner's AudioTrack when the holder is built, passing a
 * StreamCallbackDispatch built on a Handler from PlayerUtils. dispose unregisters that same
 * callback and clears every message still queued on the handler.
 */
package unnamed;

import android.os.Handler;

public final class StreamCallbackHolder {
    public final Handler handler;
    public final StreamSourceOwner owner;
    public final StreamCallback streamCallback;

    public StreamCallbackHolder(StreamSourceOwner streamSourceOwner) {
        this.owner = streamSourceOwner;
        this.handler = PlayerUtils.createHandler(null);
        this.streamCallback = new StreamCallback(this);
        streamSourceOwner.audioTrack.registerStreamEventCallback(new StreamCallbackDispatch(this.handler, ((byte) 0)), this.streamCallback);
    }

    public final void dispose() {
        this.owner.audioTrack.unregisterStreamEventCallback(this.streamCallback);
        this.handler.removeCallbacksAndMessages(null);
    }
}
