/*
 * Finds a disk-cached copy of the requested resource and starts loading it. startNext walks each
 * pair of source key and resource class, builds a ResourceKey and asks the disk cache for a file.
 * On a hit it tries the file's model loaders in order until one yields load data whose fetcher
 * data class has a load path, then starts that fetch with this object as callback. The indices are
 * fields, so a later startNext call resumes where the last one stopped. onDataReady and
 * onLoadFailed forward the outcome to the FetchListener, and cancel stops the fetch in flight.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadPathFetcher implements FetchGenerator, DataReadyCallback {
    public int sourceIdIndex;
    public Key2 sourceKey;
    public List modelLoaders;
    public int modelLoaderIndex;
    /**
     * Volatile so cancel sees the latest value even when called from another thread.
     */
    public volatile LoaderData loadData;
    public File cacheFile;
    public ResourceKey currentKey;
    public final DecodeContext helper;
    public final FetchListener callback;
    /**
     * Starts at -1 so the first pass through startNext increments it to 0, pairing the first
     * resource class with source key 0.
     */
    public int resourceClassIndex = -1;

    public LoadPathFetcher(DecodeContext helper, FetchListener callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override // unnamed.DataReadyCallback
    public final void onLoadFailed(Exception exception) {
        // Reports the failure against the current cache key with the in-flight fetcher and the
        // same constant 4 that onDataReady passes; loadData must be non-null here.
        this.callback.onFetchFailed(this.currentKey, exception, this.loadData.fetcher, 4);
    }

    @Override
    public final void cancel() {
        // Read once into a local so the null check and the cancel act on the same object even if
        // the field changes meanwhile.
        LoaderData data = this.loadData;
        if (data != null) {
            data.fetcher.cancel();
        }
    }

    @Override // unnamed.FetchGenerator
    public final boolean startNext() {
        ArrayList sourceIds = this.helper.getCacheKeys();
        // With no source keys there is nothing to look up in the disk cache, so the generator
        // gives up at once.
        if (sourceIds.isEmpty()) {
            return false;
        }
        DecodeContext context = this.helper;
        ComponentRegistry registry = context.context.getRegistry();
        Class modelClass = context.model.getClass();
        Class resourceClass = context.resourceClass;
        Class transcodeClass = context.transcodeClass;
        // Look up the cached resource classes, reusing a pooled key when one is free.
        ClassListCache cache = registry.resourceClassCache;
        // Taking the pooled key with getAndSet(null) gives this call sole use of it; a concurrent
        // caller finds null and allocates its own key instead of mutating a shared one.
        ClassTripleKey cacheKey = (ClassTripleKey) ((AtomicReference) cache.keyRef).getAndSet(null);
        if (cacheKey == null) {
            cacheKey = new ClassTripleKey(modelClass, resourceClass, transcodeClass);
        } else {
            cacheKey.first = modelClass;
            cacheKey.second = resourceClass;
            cacheKey.third = transcodeClass;
        }
        List resourceClasses;
        synchronized ((KeyedMap) cache.classCache) {
            resourceClasses = (List) ((KeyedMap) cache.classCache).get(cacheKey);
        }
        ((AtomicReference) cache.keyRef).set(cacheKey);
        // On a miss the list is built from the registries: for each data class the model can be
        // loaded as, each resource class decodable from it is kept once if at least one transcoder
        // reaches the transcode class. Example: data classes A and B both decoding to R, with R
        // transcodable, give [R].
        if (resourceClasses == null) {
            ArrayList found = new ArrayList<>();
            resourceClasses = found;
            LoaderRegistry loaderRegistry = registry.loaderRegistry;
            ArrayList dataClasses;
            synchronized (loaderRegistry) {
                dataClasses = ((LoaderFactory) loaderRegistry.multiFactory).getDataClasses(modelClass);
            }
            int dataClassCount = dataClasses.size();
            int dataIndex = 0;
            while (dataIndex < dataClassCount) {
                Class dataClass = (Class) dataClasses.get(dataIndex);
                dataIndex++;
                ArrayList candidates = registry.decoderRegistry.getResourceClasses(dataClass, resourceClass);
                int candidateCount = candidates.size();
                int candidateIndex = 0;
                while (candidateIndex < candidateCount) {
                    Class candidate = (Class) candidates.get(candidateIndex);
                    candidateIndex++;
                    if (!registry.transcoderRegistry.getTranscodeClasses(candidate, transcodeClass).isEmpty() && !found.contains(candidate)) {
                        found.add(candidate);
                    }
                }
            }
            ClassListCache resultCache = registry.resourceClassCache;
            // Stored unmodifiable because every later caller with the same class triple shares
            // this one list.
            List unmodifiable = Collections.unmodifiableList(resourceClasses);
            KeyedMap classCache = (KeyedMap) resultCache.classCache;
            synchronized (classCache) {
                ((KeyedMap) resultCache.classCache).put(new ClassTripleKey(modelClass, resourceClass, transcodeClass), unmodifiable);
            }
        }
        // With no load path there is nothing to try; unless the target class is File, that is
        // reported as an error.
        if (resourceClasses.isEmpty()) {
            // When the target class is File, an empty path list ends this generator with false
            // instead of throwing.
            if (!File.class.equals(this.helper.transcodeClass)) {
                StringBuilder message = new StringBuilder("Failed to find any load path from ").append(this.helper.model.getClass());
                TextUtil.appendAll(message, " to ", this.helper.transcodeClass);
                throw new IllegalStateException(message.toString());
            }
            return false;
        }
        // Resource class advances fastest, then source key: with two keys and three classes the
        // pairs run (0,0), (0,1), (0,2), (1,0) and so on, and a disk-cache miss just moves on to
        // the next pair.
        while (true) {
            List loaders = this.modelLoaders;
            // The loader list is null before the first hit and exhausted once every loader was
            // tried; both cases move to the next key pair.
            if (loaders == null || this.modelLoaderIndex >= loaders.size()) {
                int nextResource = this.resourceClassIndex + 1;
                this.resourceClassIndex = nextResource;
                if (nextResource >= resourceClasses.size()) {
                    int nextSource = this.sourceIdIndex + 1;
                    this.sourceIdIndex = nextSource;
                    if (nextSource >= sourceIds.size()) {
                        return false;
                    }
                    this.resourceClassIndex = 0;
                }
                Key2 key = (Key2) sourceIds.get(this.sourceIdIndex);
                Class currentResourceClass = (Class) resourceClasses.get(this.resourceClassIndex);
                ResourceTransform transformation = this.helper.getTransformation(currentResourceClass);
                DecodeContext current = this.helper;
                this.currentKey = new ResourceKey(current.context.arrayPool, key, current.signature, current.width, current.height, transformation, currentResourceClass, current.options);
                File file = current.diskCacheProvider.getDiskCache().get(this.currentKey);
                this.cacheFile = file;
                // A miss leaves modelLoaders unchanged, so the loop condition still sees it null
                // or exhausted and keeps searching.
                if (file != null) {
                    this.sourceKey = key;
                    this.modelLoaders = this.helper.context.getRegistry().getModelLoaders(file);
                    this.modelLoaderIndex = 0;
                }
            } else {
                // Cleared first so that, if every loader returns null, no stale load data remains
                // for the callbacks or cancel.
                this.loadData = null;
                boolean started = false;
                while (!started && this.modelLoaderIndex < this.modelLoaders.size()) {
                    List list = this.modelLoaders;
                    int index = this.modelLoaderIndex;
                    this.modelLoaderIndex = index + 1;
                    FileModelLoader loader = (FileModelLoader) list.get(index);
                    File file = this.cacheFile;
                    DecodeContext decode = this.helper;
                    this.loadData = loader.buildLoadData(file, decode.width, decode.height, decode.options);
                    if (this.loadData != null) {
                        // A fetch is started only when a load path exists for its data class;
                        // otherwise the next loader is tried.
                        if (this.helper.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                            this.loadData.fetcher.loadData(this.helper.priority, this);
                            started = true;
                        }
                    }
                }
                // False here means this file's loaders are exhausted; the next call continues with
                // the following key pair.
                return started;
            }
        }
    }

    @Override // unnamed.DataReadyCallback
    public final void onDataReady(Object data) {
        // Passes sourceKey, the key whose cached file was found, together with currentKey for the
        // cache entry itself.
        this.callback.onFetchReady(this.sourceKey, data, this.loadData.fetcher, 4, this.currentKey);
    }
}
