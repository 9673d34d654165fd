package unnamed

/** Runs the fetch block while holding [lock]; the lock is released on every exit. */
class LockedResultFetcher(
    val primary: FetchSource,
    val secondary: FetchOptions,
    val lock: AccessGate,
    val cache: ResultCache,
) : ResultFetcher {
    override suspend fun fetch(): DrawableResult {
        // The lock is taken outside try, so if acquire throws, release is never called for a lock
        // that was not held.
        lock.acquire()
        try {
            return ScopeRunner.run(FetchBlock(this, 8)) as DrawableResult
        } finally { lock.release() }
    }
}
