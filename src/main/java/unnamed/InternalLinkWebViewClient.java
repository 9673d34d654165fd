package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.google.accompanist.web.AccompanistWebViewClient;

import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class InternalLinkWebViewClient extends AccompanistWebViewClient {
    public final Function3 bridge;

    public InternalLinkWebViewClient(Function3 bridge) {
        super();
        this.bridge = bridge;
    }

    public final boolean handleUrl(WebView webView, String url) {
        if (StringsKt.startsWith(url, "file://", false)) {
            // Let the WebView load the file itself only when it can be opened as an asset
            Context context = webView.getContext();
            try {
                context.getAssets().open(url.replace("file:///android_asset/", "")).close();
                return false;
            } catch (IOException e) {
                Log.e("IOUtilities", "assetExists failed: " + e.toString());
            }
        }

        if (StringsKt.startsWith(url, "https://", false) || StringsKt.startsWith(url, "http://", false)) {
            try {
                // If no activity can handle the intent, the exception is ignored, and the WebView
                // still does not load the page.
                webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException ignored) {
            }
        } else {
            if (StringsKt.startsWith(url, "journey://view/", false)) {
                Iterable<String> parts = StringsKt.split(
                        url.replace("journey://view/", ""),
                        new String[]{"/"},
                        false,
                        0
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
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (view == null || request == null) {
            // Null input goes to the default WebViewClient behavior instead of handleUrl.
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
