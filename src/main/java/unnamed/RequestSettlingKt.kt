package unnamed

val settleConfig: suspend Any.(Any) -> Unit = {}

// Marks every item as handled until no item is active any more.
suspend fun RequestExecutor.awaitFirstResult() {
    do {
        val result = load(LoadPhase.Main)
        result.ready.forEach { it.markLoadingHandled() }
    } while (result.ready.any { it.isLoadingActive })
}

// Returns the first item once all are finished, or null when one is cancelled or out of range.
suspend fun RequestExecutor.pollUntilSettled(): Data? {
    // The Final load result is only checked for cancellation; the next round reloads Main.
    var result = load(LoadPhase.Main)
    while (true) {
        if (result.ready.all { it.isLoadingFinished }) {
            // Assumes ready is non-empty; all is true for an empty list, so indexing would throw.
            return result.ready[0]
        }
        if (result.ready.any { it.isLoadingCancelled || it.isLoadingTimeout(host.bounds, padding()) }) {
            return null
        }
        if (load(LoadPhase.Final).ready.any { it.isLoadingCancelled }) {
            return null
        }
        result = load(LoadPhase.Main)
    }
}
