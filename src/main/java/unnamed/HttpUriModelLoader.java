/*
 * Adapts Android Uri models for another model loader: it accepts only http and https URIs and
 * hands the delegate a UrlModel built from the URI's string form.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriModelLoader implements ModelLoader {
    /**
     * Matching is exact, so only the lowercase forms match, and a URI with a null scheme is never
     * handled.
     */
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
    public final ModelLoader delegate;

    public HttpUriModelLoader(ModelLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public LoadData buildLoadData(Object o, int width, int height, CacheOptions options) {
        Uri uri = (Uri) o;
        UrlModel urlModel = new UrlModel(uri.toString());
        // Width, height and options pass through unchanged, so the delegate alone decides how to
        // load.
        return delegate.buildLoadData(urlModel, width, height, options);
    }

    @Override
    public boolean handles(Object o) {
        return SUPPORTED_SCHEMES.contains(((Uri) o).getScheme());
    }
}
