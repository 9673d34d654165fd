package unnamed

/**
 * Refreshes the holder, restores its saved session if there is one, then marks it initialized.
 */
internal class SessionRefreshTask(
    private val host: StateHolderProvider,
) {
    suspend fun run() {
        this.host.refresh()
        val restoredSession = this.host.restoredSession()
        // A restore is attempted only when a saved session exists and the target is non-null.
        if (restoredSession != null) {
            val id = restoredSession.first as String
            val position = (restoredSession.second as PackedValue).raw
            (this.host.restoreTarget as DefaultRestoreTarget?)?.restore(id, position)
        }
        // Marked initialized whether or not a session was restored.
        this.host.initialized = true
    }
}
