package unnamed

// Runs the block with the stored tag while holding the shared lock.
class TransactionRunner2(
    private val block: StringTask,
    private val tag: String?
) {
    suspend fun invoke(): Any? {
        val handle = Transactions.handle

        handle.lock()
        try {
            return block.invoke(tag)
        } finally {
            // Releasing in finally frees the lock even when the block throws or the coroutine is
            // cancelled.
            handle.unlock()
        }
    }
}
