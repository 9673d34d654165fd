/*
 * Adapts a database holder to transaction and connection interfaces: statements are prepared and
 * closed around a caller's block, and withTransaction delegates to transaction, which begins the
 * requested kind of transaction, marks it successful only when the block returns, and ends it in
 * every case.
 */
package unnamed

/**
 * Runs prepared statements and transactions on a single database connection.
 */
internal class RoomTransactionRunner(
    private val database: RoomDatabaseHolder,
) : TransactionRunner, ConnectionAccessor {

    override suspend fun <R> usePrepared(
        sql: String,
        block: (SqlStatement) -> R
    ): R {
        // use closes the statement after the block returns or throws, so the statement must not be
        // kept beyond the block.
        return database.prepare(sql).use(block)
    }

    override suspend fun inTransaction(): Boolean {
        return database.sqliteDatabase.inTransaction()
    }

    override fun rawConnection(): SqlConnection {
        // The holder itself is handed out as the raw connection.
        return database
    }

    override suspend fun <R> withTransaction(
        type: TransactionType,
        block: suspend (TransactionBlockScope) -> R,
    ): R {
        return transaction(type, block)
    }

    suspend fun <R> transaction(
        type: TransactionType,
        block: suspend (TransactionBlockScope) -> R,
    ): R {
        val sqliteDatabase = database.sqliteDatabase
        // Result is not used.
        sqliteDatabase.inTransaction()
        // Ordinal 0 begins a deferred transaction, 1 an immediate one and 2 a plain
        // beginTransaction, so this mapping depends on the declaration order of TransactionType.
        when (type.ordinal) {
            0 -> {
                sqliteDatabase.beginDeferredTransaction()
            }

            1 -> {
                sqliteDatabase.beginImmediateTransaction()
            }

            2 -> {
                sqliteDatabase.beginTransaction()
            }

            else -> throw NoWhenBranchMatchedException()
        }
        try {
            // The block gets a scope built from this runner, so nested calls reach the same
            // connection.
            val result = block(TransactionBlockScope(this, 1))
            // Reached only when the block returns normally; if it throws, endTransaction in
            // finally runs without the transaction being marked successful.
            sqliteDatabase.setTransactionSuccessful()
            return result
        } finally {
            sqliteDatabase.endTransaction()
            // Result is not used.
            sqliteDatabase.inTransaction()
        }
    }
}
