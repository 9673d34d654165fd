/*
 * Static wrappers around newer Android platform calls, giving one entry point for accessibility
 * node state, photo-picker availability, media URIs, color spaces, activity options, notification
 * text and back events. Most methods just forward to the platform. Only isPhotoPickerAvailable and
 * the frame-time argument in toBackEventCompat test the API level themselves.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.Notification;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.BackEvent;

import java.io.FileNotFoundException;

public abstract class CompatUtils {
    public static int getCheckedState(AccessibilityNodeInfo info) {
        return info.getChecked();
    }

    public static int getExpandedState(AccessibilityNodeInfo info) {
        return info.getExpandedState();
    }

    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo info) {
        return info.getSupplementalDescription();
    }

    public static boolean isFieldRequired(AccessibilityNodeInfo info) {
        return info.isFieldRequired();
    }

    public static boolean isPhotoPickerAvailable() {
        // Needs API 30 (R) and an R extension version of at least 17. SDK_INT is tested first, so
        // getExtensionVersion is never reached on older platforms.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 17;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // A URI passes only with the content scheme and the media authority; a null URI returns
        // false without being touched.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static final ColorSpace toColorSpace(ColorSpaceKey colorSpaceKey) {
        // Only the OKLAB key maps to a platform ColorSpace; every other key yields null.
        if (v64.t(colorSpaceKey, ColorSpaceKeys.OKLAB)) {
            return ColorSpace.get(ColorSpace.Named.OK_LAB);
        }
        return null;
    }

    public static AssetFileDescriptor openMediaAssetFd(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // Opens the file read-only, with no cancellation signal.
        return MediaStore.openAssetFileDescriptor(contentResolver, uri, "r", null);
    }

    public static void setPassThroughTouch(ActivityOptions activityOptions, boolean z) {
        activityOptions.setAllowPassThroughOnTouchOutside(z);
    }

    public static void clearCriticalText(Notification.Builder builder) {
        builder.setShortCriticalText(null);
    }

    public static final fs5 toBackEventCompat(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        // Frame time exists only from API 36, so older platforms pass 0.
        return new fs5(backEvent.getProgress(), touchX, touchY, backEvent.getSwipeEdge(), Build.VERSION.SDK_INT >= 36 ? backEvent.getFrameTimeMillis() : 0L);
    }
}
