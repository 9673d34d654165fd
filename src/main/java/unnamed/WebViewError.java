/*
 * Value pair of a web request and its error, with equality and hashing over both.
 */
package unnamed;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

public final class WebViewError {
    public final WebResourceRequest request;
    public final WebResourceError error;

    public WebViewError(WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        this.request = webResourceRequest;
        this.error = webResourceError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WebViewError) {
            WebViewError webViewError = (WebViewError) obj;
            // request may be null and is compared null-safely, while error must be non-null
            // because equals and hashCode call it directly.
            return EqualityUtils.areEqual(this.request, webViewError.request) && this.error.equals(webViewError.error);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        WebResourceRequest webResourceRequest = this.request;
        // The hash is the request hash (0 if null) times 31, plus the error hash.
        return this.error.hashCode() + ((webResourceRequest == null ? 0 : webResourceRequest.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "WebViewError(request=" + this.request + ", error=" + this.error + ')';
    }
}
