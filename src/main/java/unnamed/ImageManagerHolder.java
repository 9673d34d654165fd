/*
 * A multi-role holder: delegate and instance contain different kinds of object depending on the
 * constructor and method in use, and each method casts them to its own types. getDiskCache and get
 * create a value once under the object's lock, setState tracks a connectivity state and drains a
 * queued task list, dispatchCallback hands work to an executor, and loadResource resolves a result
 * once and then caches it. A given instance must be used only through the methods matching what it
 * was built with.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ImageManagerHolder implements RequestSink {
    public Object delegate;
    /**
     * volatile so the unlocked first null check in getDiskCache and get sees a value fully
     * published by another thread.
     */
    public volatile Object instance;

    public ImageManagerHolder() {
    }

    public ImageManagerHolder(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Wraps the looper in a LooperHandler, then checks the listener is non-null and the key
     * non-empty before storing them together in instance.
     */
    public ImageManagerHolder(Looper looper, Object listener, String listenerKey) {
        this.delegate = new LooperHandler(looper);
        Arrangement.checkNotNull(listener, "Listener must not be null");
        Arrangement.checkNotEmpty(listenerKey);
        this.instance = new ResultPayload(listener, listenerKey);
    }

    public final DiskCache getDiskCache() {
        // Checked once without the lock and again inside it, so concurrent callers create at most
        // one cache.
        if (((DiskCache) this.instance) == null) {
            synchronized (this) {
                if (((DiskCache) this.instance) == null) {
                    File cacheDir = ((ContextHolder) ((MultiStateHolder) this.delegate).store).context.getCacheDir();
                    File diskCacheDir = null;
                    if (cacheDir != null) {
                        diskCacheDir = new File(cacheDir, "image_manager_disk_cache");
                    }
                    // Uses the directory when it exists or can be created; a missing cache dir or
                    // failed mkdirs leaves instance null.
                    if (diskCacheDir != null && (diskCacheDir.isDirectory() || diskCacheDir.mkdirs())) {
                        this.instance = new EmojiMetadataRepo(diskCacheDir);
                    }
                }
                // Falls back to a NoOpDiskCache, so once the lock is released getDiskCache has a
                // non-null cache to return.
                if (((DiskCache) this.instance) == null) {
                    this.instance = new NoOpDiskCache((byte) 13, false);
                }
            }
        }
        return (DiskCache) this.instance;
    }

    public final Object get() {
        if (this.instance == null) {
            synchronized (this) {
                if (this.instance == null) {
                    // The delegate supplier is called only while instance is null under the lock,
                    // and its result passes the not-null check before being stored.
                    Object result = ((RequestSink) this.delegate).get();
                    JobFactory.checkNotNull(result, "Argument must not be null");
                    this.instance = result;
                }
            }
        }
        return this.instance;
    }

    public final void setState(ConnectivityState newState) {
        Preconditions2.checkNotNull(newState, "newState");
        // Repeating the current state does nothing, and once SHUTDOWN is reached no further state
        // is accepted.
        if (((ConnectivityState) this.instance) == newState || ((ConnectivityState) this.instance) == ConnectivityState.SHUTDOWN) {
            return;
        }
        this.instance = newState;
        if (((ArrayList) this.delegate).isEmpty()) {
            return;
        }
        // The queued list is detached and replaced with a fresh one before running, so each queued
        // entry runs once for this change, executing its clock on its own executor.
        ArrayList arrayList = (ArrayList) this.delegate;
        this.delegate = new ArrayList();
        for (int i = 0; i < arrayList.size(); i++) {
            TaskRunnerConfig config = (TaskRunnerConfig) arrayList.get(i);
            config.executor.execute(config.clock);
        }
    }

    public final void dispatchCallback(ResultCallback callback) {
        // Runs the callback through a DispatchTask on the executor held in delegate rather than on
        // the calling thread.
        DispatchTask task = new DispatchTask(this, callback, false, (byte) 17);
        ((Executor) this.delegate).execute(task);
    }

    public final LoadResult loadResource(LoadRequest request) {
        LoaderConfig config = (LoaderConfig) this.instance;
        // DONE_CONFIG marks that a result already sits in delegate; any other instance is the
        // LoaderConfig still to resolve.
        if (config != LoadResult.DONE_CONFIG) {
            ImageLoaderContextHolder holder = LoadResult.HOLDER;
            holder.getClass();
            boolean[] loaded = new boolean[1];
            Context context = request.context;
            // The name is computed from the request context on first use and cached in the config.
            if (config.cachedName == null) {
                config.cachedName = (String) config.nameFn.apply(context);
            }
            String identifier = config.cachedName;
            // loaded is a one-element array so ResolveFunction can report back from inside
            // computeIfAbsent; the shared map keeps one entry per name, so a later call with the
            // same name reuses it.
            ResolveFunction resolveFunction = new ResolveFunction(request, config, loaded);
            ResolvedEntry resolved = (ResolvedEntry) ((ConcurrentHashMap) holder.map).computeIfAbsent(identifier, resolveFunction);
            if (loaded[0]) {
                Environment environment = request.environment;
                SourceType type = SourceType.FILE;
                // Off the main thread, Loader.load gets DefaultItem and PrivateKeyFactory when the
                // capabilities are unavailable, lack FILE or are disabled; otherwise, and always
                // on the main thread, it gets a SerializationDispatcher and no item.
                if (ThreadCheck.isMainThread()) {
                    Loader.load(context, null, new SerializationDispatcher((byte) 29));
                } else {
                    Capabilities caps = environment.capabilities();
                    if (!caps.isAvailable() || !caps.supportedSources().contains(type) || !caps.isEnabled()) {
                        Loader.load(context, new DefaultItem(holder, (byte) 26), new PrivateKeyFactory((byte) 29));
                    } else {
                        Loader.load(context, null, new SerializationDispatcher((byte) 29));
                    }
                }
            }
            // Storing the result and DONE_CONFIG makes later calls return the cached result
            // without touching the map.
            this.delegate = resolved.result;
            this.instance = LoadResult.DONE_CONFIG;
        }
        return (LoadResult) this.delegate;
    }
}
