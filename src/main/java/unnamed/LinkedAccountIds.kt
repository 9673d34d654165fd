package unnamed

/**
 * Sync ("sync-") and self-hosted ("self-") accounts keep their journals in the V2 tables, under
 * numeric ids; the local journal ("") and Drive accounts use the old tables.
 */
fun String.isSyncOrSelfPrefix(): Boolean = startsWith("sync-") || startsWith("self-")

/** The account's id on its server: the id without its "sync-" or "self-" prefix. */
fun String.stripSyncPrefixes(): String = removePrefix("sync-").removePrefix("self-")

/** A V2 journal's local id; null when the id is not a number. */
fun String.localJourneyId(): Long? = toLongOrNull()
