/*
 * Derives a cache key string from a Uri. For android.resource Uris it adds the night-mode part of
 * the current configuration, so each mode caches its own entry.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

public final class UriCacheKeyGenerator implements CacheKeyer {

    @Override
    public final String key(Object data, KeyOptions options) {
        Uri uri = (Uri) data;
        if (RuntimeChecks.areEqual(uri.getScheme(), "android.resource")) {
            String uriString = String.valueOf(uri);
            Configuration configuration = options.context.getResources().getConfiguration();
            Bitmap.Config[] configs = BitmapConfigs.CONFIGS;
            // resource URIs are keyed per night-mode bits of uiMode
            return uriString + "-" + (configuration.uiMode & 0x30);
        }
        return uri.toString();
    }
}
