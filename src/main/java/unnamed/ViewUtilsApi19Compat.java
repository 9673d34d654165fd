/*
 * Wraps four View operations, trying each call and turning it off for the process once the runtime
 * throws NoSuchMethodError. The static flags are shared by every instance, so one failure disables
 * that call everywhere. On API 28 setViewVisibility writes the view's flags field through
 * reflection instead.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class ViewUtilsApi19Compat extends BaseViewUtils {
    /**
     * Each flag starts true and is only ever cleared, never set back.
     */
    public static boolean transformGlobalSupported = true;
    public static boolean transformLocalSupported = true;
    public static boolean setLeftTopRightBottomSupported = true;
    public static boolean setViewFlagsSupported = true;

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (setLeftTopRightBottomSupported) {
            try {
                ViewBoundsCalls.setLeftTopRightBottom(view, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                setLeftTopRightBottomSupported = false;
            }
        }
    }

    public void setViewVisibility(View view, int visibility) {
        if (Build.VERSION.SDK_INT == 28) {
            // On API 28 the visibility bits of mViewFlags are written through reflection
            if (!BaseViewUtils.fetchViewFlagsFieldCalled) {
                try {
                    BaseViewUtils.viewFlagsField = View.class.getDeclaredField("mViewFlags");
                    BaseViewUtils.viewFlagsField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
                }
                BaseViewUtils.fetchViewFlagsFieldCalled = true;
            }
            Field field = BaseViewUtils.viewFlagsField;
            if (field != null) {
                try {
                    int flags = field.getInt(view);
                    // Clears the two visibility bits and ORs in the new value: flags 0x14 with
                    // visibility 8 (GONE) become 0x18.
                    BaseViewUtils.viewFlagsField.setInt(view, flags & ~0x0000000C | visibility);
                } catch (IllegalAccessException e) {
                    // Ignore
                }
            }
        } else if (setViewFlagsSupported) {
            try {
                // Other API levels use setTransitionVisibility until it is found missing.
                ViewVisibilityCalls.setTransitionVisibility(view, visibility);
            } catch (NoSuchMethodError e) {
                setViewFlagsSupported = false;
            }
        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (transformGlobalSupported) {
            try {
                ViewMatrixCalls.transformMatrixToGlobal(view, matrix);
            } catch (NoSuchMethodError e) {
                transformGlobalSupported = false;
            }
        }
    }

    public void transformMatrixToLocal(ViewGroup view, Matrix matrix) {
        if (transformLocalSupported) {
            try {
                ViewMatrixCalls.transformMatrixToLocal(view, matrix);
            } catch (NoSuchMethodError e) {
                transformLocalSupported = false;
            }
        }
    }
}
