/*
 * Lets a loader accept Uri models whose scheme is file, content or android.resource, and builds
 * load data keyed by an ObjectKey around the Uri. The fetcher is chosen from the factory's kind: 0
 * and 1 yield ResolverFetcher variants and any other kind an AssetFetcher. Each fetcher gets the
 * factory's resolver and notifyDescendants flag; width, height and options are not used.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader implements ModelLoader {
    public static final Set SCHEMES;
    public final ContentObserverFactory factory;

    static {
        SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"file", "content", "android.resource"})));
    }

    public UriModelLoader(ContentObserverFactory factory) {
        this.factory = factory;
    }

    @Override
    public final LoadData buildLoadData(final Object model, final int width, final int height, final CacheOptions options) {
        final Uri uri = (Uri) model;
        final ObjectKey objectKey = new ObjectKey(uri);

        final ContentObserverFactory factory = this.factory;
        final ContentResolver resolver = factory.resolver;
        final boolean notifyDescendants = factory.notifyDescendants;
        final int kind = factory.kind;
        switch (kind) {
            case 0:
                return new LoadData(objectKey, new ResolverFetcher(resolver, uri, notifyDescendants, (byte) 0));
            case 1:
                return new LoadData(objectKey, new ResolverFetcher(resolver, uri, notifyDescendants, (byte) 1));
            default:
                return new LoadData(objectKey, new AssetFetcher(resolver, uri, notifyDescendants));
        }
    }

    @Override
    public final boolean handles(final Object model) {
        // A Uri with no scheme returns null here and is rejected, since the set never contains
        // null.
        return SCHEMES.contains(((Uri) model).getScheme());
    }
}
