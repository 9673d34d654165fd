package unnamed;

public final class AppBootstrap extends Timestamp {

    static {
        // Builds one instance as soon as the class is loaded.
        ConcurrentCache concurrentCache = new ConcurrentCache();
        // The instance built here is not held by any field of this class.
        new AppBootstrap(concurrentCache);
    }

    public AppBootstrap(ConcurrentCache concurrentCache) {
        super(concurrentCache);
    }
}
