package com.bridaren.app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

/**
 * The runtime permissions the journal needs: storage for its files and media, accounts for the
 * Google account it syncs with.
 */
public final class PermissionUtils {
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] NEEDED = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.GET_ACCOUNTS};

    private PermissionUtils() {
    }

    /**
     * Whether every given permission is granted; with none given, every permission the app needs.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions.length == 0 ? NEEDED : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasStoragePermission(Context context) {
        return hasPermissions(context, STORAGE);
    }

    public static boolean hasContactsPermission(Context context) {
        return hasPermissions(context, Manifest.permission.GET_ACCOUNTS);
    }

    /** True when the request answered every permission with a grant, and at least one was asked. */
    public static boolean allGranted(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when storage access is already held. Otherwise asks for it under the request code and
     * returns false; the answer comes to the activity's onRequestPermissionsResult.
     */
    public static boolean requestStoragePermissionIfNeeded(WeakReference<? extends Activity> activityRef, int requestCode) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return false;
        }
        if (hasStoragePermission(activity)) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, STORAGE, requestCode);
        return false;
    }

    /** The icon the system shows for a permission group, or null when it has none. */
    public static Drawable getPermissionGroupIcon(Context context, String group, int flags) {
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getPermissionGroupInfo(group, Math.max(flags, 0)).loadIcon(pm);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }
}
