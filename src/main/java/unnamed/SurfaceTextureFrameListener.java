/*
 * Frame notifications are not tied to the handler's thread, so onFrameAvailable only posts this
 * object, and run performs the texture update on the handler's thread. run does nothing while
 * texture is null. It ignores a RuntimeException from updateTexImage, so a frame whose update
 * fails is dropped instead of breaking the handler thread.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

/**
 * Listens for new frames on a SurfaceTexture and updates the texture image
 * on the thread of the given handler.
 */
public final class SurfaceTextureFrameListener implements SurfaceTexture.OnFrameAvailableListener, Runnable {

    public static final int[] EGL_CONFIG_ATTRIBS = {
        12352, 4,
        12324, 8,
        12323, 8,
        12322, 8,
        12321, 8,
        12325, 0,
        12327, 12344,
        12339, 4,
        12344
    };
    public final Handler handler;
    public EGLDisplay egl14Display;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    public SurfaceTexture texture;
    public final int[] textureId;

    public SurfaceTextureFrameListener(Handler handler) {
        this.handler = handler;
        this.textureId = new int[1];
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.handler.post(this);
    }

    @Override
    public final void run() {
        SurfaceTexture surfaceTexture = this.texture;
        if (surfaceTexture != null) {
            try {
                surfaceTexture.updateTexImage();
            } catch (RuntimeException e) {
            }
        }
    }
}
