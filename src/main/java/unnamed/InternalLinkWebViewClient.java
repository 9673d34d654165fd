package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles links in the WebView itself and passes journey links to the bridge.
 */
public final class InternalLinkWebViewClient extends BaseWebViewClient {
    public final ComposeFunction3 bridge;

    public InternalLinkWebViewClient(ComposeFunction3 bridge) {
        super();
        this.bridge = bridge;
    }

    public final boolean handleUrl(WebView webView, String url) {
        // File URLs load in the WebView only if the asset opens; otherwise loading is blocked.
        if (StringCompareUtil.startsWith(url, "file://", false)) {
            // Let the WebView load the file itself only when it can be opened as an asset
            Context context = webView.getContext();
            try {
                context.getAssets().open(url).close();
                return false;
            } catch (IOException e) {
                Log.e("IOUtilities", "assetExists failed: " + e.toString());
            }
        }

        if (StringCompareUtil.startsWith(url, "https://", false) || StringCompareUtil.startsWith(url, "http://", false)) {
            try {
                // Web links go elsewhere; a missing handler is ignored and the WebView still does
                // not load them.
                tg3.E0(webView.getContext(), url);
            } catch (ActivityNotFoundException ignored) {
            }
        } else {
            if (StringCompareUtil.startsWith(url, "journey://view/", false)) {
                // Everything after the prefix is split on slashes and empty segments are dropped,
                // so doubled slashes are tolerated.
                Iterable<String> parts = tj8.P0(
                        StringCompareUtil.replace(url, "journey://view/", ""),
                        new String[]{"/"},
                        0,
                        6
                );
                List<String> filtered = new ArrayList<>();
                for (String part : parts) {
                    if (part.length() > 0) {
                        filtered.add(part);
                    }
                }
                if (filtered.size() == 2) {
                    String type = filtered.get(0);
                    String value = filtered.get(1);
                    this.bridge.invoke("internalLink", type, value);
                }
            }
        }
        // Every URL except an existing file asset is consumed here.
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Null arguments fall back to the default handling.
        if (view == null || request == null) {
            return super.shouldOverrideUrlLoading(view, request);
        }
        String url = request.getUrl().toString();
        return handleUrl(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (view == null || url == null) {
            return super.shouldOverrideUrlLoading(view, url);
        } else {
            return handleUrl(view, url);
        }
    }
}
