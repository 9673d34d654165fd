package unnamed;

public final class ValueCacheStorage extends LiteBuilder {
    public ValueCacheStorage(LiteMessage message) {
        super(message);
    }

    public void put(String key, CachedValue value) {
        // An immutable instance is copied before the write, so a shared message is never changed
        // in place.
        if (!instance.isMutable()) {
            copyOnWrite();
        }
        ValueCacheMessage.mutableValuesMap((ValueCacheMessage) instance).put(key, value);
    }
}
