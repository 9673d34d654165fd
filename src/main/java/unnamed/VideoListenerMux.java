/*
 * Forwards video-frame and camera-motion callbacks to up to two listeners of each kind: one pair
 * taken from a SphericalSurfaceView and one set directly. handleMessage fills these slots, and
 * each callback calls the surface-derived listener first and then the directly set one, skipping
 * any that is null.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;

public final class VideoListenerMux implements FrameListener, CameraMotionListener, MessageTarget {
    
    public FrameListener surfaceFrameListener;
    public CameraMotionListener surfaceCameraMotionListener;
    public FrameListener videoFrameListener;
    public CameraMotionListener cameraMotionListener;

    public VideoListenerMux() {
    }

    @Override
    public final void onCameraMotion(long timeUs, float[] rotation) {
        // Each field is read once into a local so the null check and the call use the same
        // reference even if handleMessage replaces it in between.
        CameraMotionListener surfaceListener = this.surfaceCameraMotionListener;
        if (surfaceListener != null ) {
            surfaceListener.onCameraMotion(timeUs, rotation);
        }
        CameraMotionListener mediaListener = this.cameraMotionListener;
        if (mediaListener != null) {
            mediaListener.onCameraMotion(timeUs, rotation);
        }
    }

    @Override
    public final void handleMessage(int type, Object data) {
        // Type 7 sets the frame listener and type 8 the camera-motion listener; null data clears
        // the slot, data of another type throws ClassCastException, and unknown types are ignored.
        switch(type) {
            case 7:
                this.videoFrameListener = (FrameListener) data;
                return;
            case 8:
                this.cameraMotionListener = (CameraMotionListener) data;
                return;
            case 10000:
                // Type 10000 takes both surface listeners from the view, or clears both when the
                // view is null.
                SphericalSurfaceView holder = (SphericalSurfaceView) data;
                if (holder == null) {
                    this.surfaceFrameListener = null;
                    this.surfaceCameraMotionListener = null;

                }else {
                    this.surfaceFrameListener = holder.getVideoFrameMetadataListener();
                    this.surfaceCameraMotionListener = holder.getCameraMotionListener();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCameraMotionReset() {
        CameraMotionListener surfaceListener = this.surfaceCameraMotionListener;
        if (surfaceListener != null) {
            surfaceListener.onCameraMotionReset();
        }
        CameraMotionListener mediaListener = this.cameraMotionListener;
        if (mediaListener != null) {
            mediaListener.onCameraMotionReset();
        }

    }

    @Override
    public final void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
        FrameListener surfaceListener = this.surfaceFrameListener;
        if (surfaceListener != null) {
            surfaceListener.onVideoFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        }
        FrameListener mediaListener = this.videoFrameListener;
        if (mediaListener != null) {
            mediaListener.onVideoFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        }
    }
}
