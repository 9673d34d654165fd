/*
 * Runs body in a database transaction whose mode is picked from the flags, and coordinates with
 * the invalidation tracker around it.
 */
package unnamed

class InvalidationCoroutine(
    private val variant: Byte,
    private val isEnabled: Boolean,
    private val isEager: Boolean,
    private val database: Database,
    private val body: Function1<Any?, Any?>,
) {
    suspend operator fun invoke(producer: TransactionRunner): Any? {
        val transactionMode = when {
            // When disabled, body gets the raw connection with no transaction and nothing else
            // runs. Eager runs use a deferred transaction, others an immediate one.
            !isEnabled -> return body((producer as ConnectionAccessor).connection)
            isEager -> TransactionMode.DEFERRED
            else -> TransactionMode.IMMEDIATE
        }

        if (!isEager) {
            if (!producer.awaitEnabled()) {
                val invalidationTracker = database.invalidationTracker
                invalidationTracker.awaitInvalidation()
            }
        }

        val result = producer.withTransaction(transactionMode, TransactionBlock(variant, null, body))

        if (isEager) {
            return result
        }

        // Only non-eager runs get here. If awaitEnabled reports false, a tracker refresh is
        // started with its scheduled and completed callbacks, and the result is returned without
        // waiting for it.
        if (!producer.awaitEnabled()) {
            val invalidationTracker = database.invalidationTracker
            invalidationTracker.implementation.refreshAsync(
                invalidationTracker.onRefreshScheduled,
                invalidationTracker.onRefreshCompleted,
            )
        }

        return result
    }
}
