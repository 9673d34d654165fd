/*
 * A WebView whose constructors pass the context through a static wrapping hook before the WebView
 * superclass receives it.
 */
package im.crisp.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        // Delegates with null attributes so both constructors share one path.
        this(context, null);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
    }

    // Passes the context through unchanged.
    private static Context wrapContext(Context context) {
        return context;
    }

}
