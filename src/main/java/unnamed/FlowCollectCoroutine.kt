/*
 * Starts DataStore update collection after initialization, and reads data only once initialization
 * has succeeded.
 */
package unnamed

suspend fun flowCollectCoroutine0(store: DataStoreReader) {
    val initTask = store.initTask
    (initTask.completion as CompletionSignal).awaitCompletion()
    // Waiting for the init task first ensures updates are buffered only after initialization
    // finishes.
    val updates = FlowBuffering.buffer(store.coordinator().updateFlow(), -1)
    val collector = DispatchingCollector(store, 1)
    updates.collect(collector)
}

suspend fun flowCollectCoroutine1(store: DataStoreReader): Any? {
    val cache = store.stateCache
    if (cache.currentState() is IdleResult) {
        return cache.currentState()
    } else {
        try {
            store.initOrThrow()
        } catch (throwable: Throwable) {
            // Initialization failures become a FailureResult2 instead of propagating.
            return FailureResult2(throwable, -1)
        }
        return store.readData(false)
    }
}
