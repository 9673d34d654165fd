/*
 * Sizes a dialog's window for phone or tablet. On a tablet in portrait, the width is the screen
 * width minus both side margins, capped at a maximum chosen by getWidthType. In every other case
 * the width wraps its content. The layout is applied when configureDialog is called and again on
 * each configuration change, and the height always wraps content.
 */
package com.bridaren.app.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bridaren.app.R;
import com.bridaren.app.utils.Prefs;

/**
 * Support fragment for dialogs in the android material design guidelines. This class takes care of
 * sizing issues specific to dialogs in tablet vs mobile
 *
 */

public abstract class MaterialDialogFragment extends DialogFragment {

    public enum WIDTH_TYPE {
        NORMAL,
        SKINNY,
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With null, configureDialog skips the layout and returns null; a real dialog is laid out
        // only when a subclass passes its own Dialog to configureDialog.
        return configureDialog(null);
    }

    protected Dialog configureDialog(Dialog d) {
        Configuration config = getResources().getConfiguration();
        updateLayout(d, config);

        return d;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Applies the new orientation to the dialog that is already showing; a null dialog is
        // ignored by updateLayout.
        updateLayout(getDialog(), newConfig);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Subclasses override this to return SKINNY for the narrower maximum width.
     */
    protected WIDTH_TYPE getWidthType() { return WIDTH_TYPE.NORMAL; }

    private int getMaxWidth() {
        WIDTH_TYPE widthType = getWidthType();
        final int maxWidth;
        switch (widthType) {
            case SKINNY:
                maxWidth = (int) getResources().getDimension(R.dimen.maxDialogWidthSkinny);
                break;

            default:
                maxWidth = (int) getResources().getDimension(R.dimen.maxDialogWidth);
                break;
        }
        return maxWidth;
    }

    private void updateLayout(Dialog dialog, Configuration newConfig) {
        if (dialog != null) {
            int width;
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT &&
                    Prefs.isTablet(dialog.getContext())) {
                WindowManager wm = (WindowManager) dialog.getContext().getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);
                int maxWidth = getMaxWidth();
                int maxDialogMargin = (int) getResources().getDimension(R.dimen.dialogMarginSide);
                // Example: with a screen 800 px wide, a 24 px margin and a 600 px maximum,
                // min(752, 600) gives 600.
                width = Math.min(point.x - (2 * maxDialogMargin), maxWidth);
            } else {
                width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
