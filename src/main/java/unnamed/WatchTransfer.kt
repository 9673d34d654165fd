package unnamed

/**
 * A payload that WatchCompanionService hands a watch in chunks: kept for the session, account and
 * drive that asked for it, until it expires.
 */
class WatchTransfer(
    val sessionId: String,
    val uid: String,
    val driveId: String,
    val data: ByteArray,
    val expiresAt: Long,
)
