/*
 * Serves as a loader factory, building a ResourceUriLoader over the held Resources and
 * LoaderDefaults.delegate. It also serves as a transcoder that wraps a handle in a
 * LazyDrawableResource.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourcesFontProvider implements DrawableTranscoder, LoaderFactory {
    public final Resources resources;

    public ResourcesFontProvider(Resources resources) {
        this.resources = resources;
    }

    @Override
    public ResourceLoaderSpec build(SharedHolder sharedHolder) {
        return new ResourceUriLoader(this.resources, LoaderDefaults.delegate);
    }

    @Override
    public ResourceHandle transcode(ResourceHandle resourceHandle, CacheOptions cacheOptions) {
        if (resourceHandle == null) {
            // A null handle passes through as null instead of being wrapped.
            return null;
        }
        return new LazyDrawableResource(this.resources, resourceHandle);
    }
}
