/*
 * Declares a closeable SQLite database handle offering statement compilation, raw and
 * argument-bound SQL, queries with or without a CancellationSignal, row updates and transaction
 * control; being Closeable, a handle can be opened in try-with-resources.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {

    SqlStatement compileStatement(String sql);

    void yieldIfContended();

    void execArgs(Object[] bindArgs);

    Cursor queryWithSignal(SqlQuery query, CancellationSignal cancellationSignal);

    boolean isWriteAheadLoggingEnabled();

    boolean isInTransaction();

    void beginTransaction();

    int updateRows(ContentValues values, Object[] whereArgs);

    void endTransaction();

    Cursor query(SqlQuery query);

    boolean isOpen();

    void execSql(String sql);

    void releaseResources();

    void setTransactionSuccessful();
}
