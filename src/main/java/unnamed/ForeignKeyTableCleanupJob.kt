/*
 * Runs one DELETE per table name on the connection, in array order.
 */
package unnamed

// Empties every given table, deferring foreign key checks first when asked to
class ForeignKeyTableCleanupJob {

    private val isForeignKeys: Boolean
    private val tableNames: Array<String>

    constructor(isForeignKeys: Boolean, tableNames: Array<String>) {
        this.isForeignKeys = isForeignKeys
        this.tableNames = tableNames
    }

    suspend fun invoke(connection: DatabaseConnection) {
        if (isForeignKeys) {
            // Deferring checks until commit lets related tables be emptied in any order without a
            // mid-way constraint failure.
            execSql(connection, "PRAGMA defer_foreign_keys = TRUE")
        }
        val arr = tableNames
        val len = arr.size
        var i = 0
        while (i < len) {
            // Backquotes keep names with spaces or keywords valid.
            val name = "DELETE FROM `" + arr[i] + '`'
            execSql(connection, name)
            i++
        }
    }
}
