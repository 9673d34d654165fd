/*
 * Forwards MediaCodec frame-rendered callbacks to a FrameRenderCallback, choosing how the
 * timestamp is delivered by API level. Only presentationTimeUs is passed on, and nanoTime is
 * dropped.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener {
    public final byte kind;
    public final FrameRenderCallback target;

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        switch (this.kind) {
            case 0: {
                Handler handler = this.target.handler;
                // Below API 30 the timestamp is split into two ints and posted to the front of the handler's queue.
                if (Build.VERSION.SDK_INT < 30) {
                    // Message.obtain puts the high 32 bits in arg1 and the low 32 bits in arg2
                    // under what 0; for example 0x100000005 becomes arg1 1 and arg2 5, so the full
                    // value comes back only by rejoining the two halves.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                }
                FrameRenderCallback callback = this.target;
                // From API 30 the callback runs directly inside this listener call instead of
                // through the handler queue.
                callback.handleFrameRendered(presentationTimeUs);
                return;
            }
            default: {
                Handler handler = this.target.handler;
                if (Build.VERSION.SDK_INT < 30) {
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                }
                FrameRenderCallback callback = this.target;
                callback.handleFrameRendered(presentationTimeUs);
                return;
            }
        }
    }

    public FrameRenderedForwarder(CodecAdapter codecAdapter, FrameRenderCallback frameRenderCallback, byte kind) {
        this.kind = kind;
        this.target = frameRenderCallback;
    }
}
