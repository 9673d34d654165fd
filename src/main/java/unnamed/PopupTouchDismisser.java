/*
 * Touch listener that schedules the popup's resize task 250 ms after a press inside the showing
 * popup window, and cancels it on release.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchDismisser implements View.OnTouchListener {
    public final PopupListWindow popup;

    public PopupTouchDismisser(PopupListWindow popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PopupListWindow popup = this.popup;
        ResizePopupTask resizeTask = popup.resizeTask;
        Handler handler = popup.handler;
        PopupWindow window = popup.popupWindow;
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; the bounds check compares view-relative
        // coordinates, truncated to int, against the window size.
        if (action == 0 && window != null && window.isShowing() && x >= 0 && x < window.getWidth() && y >= 0
                && y < window.getHeight()) {
            handler.postDelayed(resizeTask, 250L);
        } else if (action == 1) {
            handler.removeCallbacks(resizeTask);
        }
        // Returns false, so the touch is not consumed here.
        return false;
    }
}
