package unnamed;

/** All instances are equal to each other. */
public final class SentinelKey {
    /**
     * Every SentinelKey is equal to every other, so they all share one fixed hash.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SentinelKey;
    }
    @Override
    public final int hashCode() {
        return -2;
    }
}
