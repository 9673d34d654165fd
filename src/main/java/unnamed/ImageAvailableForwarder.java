/*
 * ImageReader listener that, on each available image, acquires the latest one (null if none is
 * new) and resumes the stored continuation with it.
 */
package unnamed;

import android.media.ImageReader;

public final class ImageAvailableForwarder implements ImageReader.OnImageAvailableListener {
    public final ResultContinuation continuation;

    public ImageAvailableForwarder(ResultContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        this.continuation.resumeWith(reader.acquireLatestImage());
    }
}
