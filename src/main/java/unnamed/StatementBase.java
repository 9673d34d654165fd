/*
 * Base for statements tied to one SqliteDatabase connection and SQL text. checkNotClosed fails
 * with error code 21 once the closed flag is set.
 */
package unnamed;

public abstract class StatementBase implements Statement {
    public final SqliteDatabase connection;
    public final String sql;
    public boolean closed;

    public StatementBase(SqliteDatabase connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    public final void checkNotClosed() {
        if (closed) {
            // throwError is expected to throw; the throw below only ends the path for the
            // compiler.
            CancellationHelper.throwError(21, "statement is closed");
            throw null;
        }
    }
}
