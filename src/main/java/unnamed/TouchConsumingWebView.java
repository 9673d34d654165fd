/*
 * WebView that still runs the standard touch and click handling but returns false from
 * onTouchEvent and performClick, reporting every event and click as not handled.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class TouchConsumingWebView extends WebView {
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return false;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return false;
    }

    public TouchConsumingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
