package unnamed;

import android.webkit.WebViewClient;

/**
 * The client of the editor's WebView; the page is loaded from the app's assets with the
 * WebViewClient defaults.
 */
public final class EditorWebClient extends WebViewClient {
}
