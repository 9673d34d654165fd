/*
 * FrameListener whose onFrameAvailable ignores all its arguments and does nothing.
 */
package unnamed;

import android.media.MediaFormat;

public final class NoOpFrameListener implements FrameListener {
    @Override
    public final void onFrameAvailable(long presentationTimeUs, long releaseTimeNs, androidx.media3.common.Format format, MediaFormat mediaFormat) {
    }
}
