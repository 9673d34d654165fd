/*
 * Implements the MediaDaoV2 interface on a Room database, turning MediaFileV2 objects into rows of
 * the MediaFileV2 table and back again. Each public suspending method passes a lambda to
 * DBUtil.performSuspending, which runs it on a database connection. The lambda calls a static run
 * method that fixes the SQL text, and that method hands the text to a private execute or query
 * helper that prepares, binds, steps and closes the statement. Whole-entity insert and update go
 * through two adapters that the constructor builds once and every call shares; the other writes
 * and all reads bind their arguments by hand. Reads decode each row column by column into a new
 * MediaFileV2, and one query is exposed as a Flow that runs again whenever the table changes.
 */
package com.bridaren.app.mvvm.models.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridaren.app.mvvm.models.entity.MediaFileV2;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.DBUtil;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.collections.CollectionsKt;

/**
 * An instance holds one database reference and two statement adapters and nothing else. Every SQL
 * call runs through the static helpers below, so no state is kept between calls.
 */
@SuppressWarnings({"unchecked", "deprecation", "UnnecessaryLocalVariable"})
public final class MediaDaoV2_Impl implements MediaDaoV2 {

    // Single shared Companion instance. Its only member tells Room that this DAO needs no type
    // converters.
    public static final Companion Companion = new Companion();

    // Database every call runs against. It is passed to performSuspending and createFlow so Room
    // can choose a connection, open a transaction for writes and track changes to the table.
    private final RoomDatabase __db;

    // Adapter for whole-row inserts. Its bind positions 1 to 12 must stay in the same order as the
    // column list in its INSERT text.
    private final EntityInsertAdapter<MediaFileV2> __insertAdapterOfMediaFileV2;

    // Adapter for whole-row updates. It binds the 12 SET values and then binds MId again as
    // parameter 13 for the WHERE clause.
    private final EntityDeleteOrUpdateAdapter<MediaFileV2> __updateAdapterOfMediaFileV2;

    // Builds both adapters once so their bind logic is not recreated on each call. The database
    // must be non-null, because every method reads it.
    public MediaDaoV2_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfMediaFileV2 = new EntityInsertAdapter<MediaFileV2>() {
            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final MediaFileV2 entity) {
                // MId is a primitive long, so it is always bound. A value of 0 is still sent, and
                // the nullif in the INSERT text turns it into NULL.
                statement.bindLong(1, entity.getMId());
                // Each nullable field binds SQL NULL when it is absent, because bindText and
                // bindLong need a real value. The same check repeats for every parameter from 2 to
                // 11.
                if (entity.getExternalId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getExternalId());
                }
                if (entity.getLinkedAccountId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getLinkedAccountId());
                }
                if (entity.getJId() == null) {
                    statement.bindNull(4);
                } else {
                    // JId is a nullable Long. It is unboxed only in this branch, after the null
                    // check has passed.
                    statement.bindLong(4, entity.getJId());
                }
                if (entity.getFileMetadataDate() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getFileMetadataDate());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getCreatedAt());
                }
                if (entity.getFileName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getFileName());
                }
                if (entity.getMimeType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getMimeType());
                }
                if (entity.getExt() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getExt());
                }
                if (entity.getPosition() == null) {
                    statement.bindNull(10);
                } else {
                    // Position is a nullable Integer that is widened to long for binding. The read
                    // side narrows it back with an int cast.
                    statement.bindLong(10, entity.getPosition());
                }
                if (entity.getAlias() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getAlias());
                }
                // The nullable Boolean Uploaded is stored as an integer: true becomes 1, false
                // becomes 0 and null stays NULL, so the column keeps three states. The list
                // queries below filter on Uploaded = 1, so only true rows reach them.
                final Integer _tmp = entity.getUploaded() != null ? (entity.getUploaded() ? 1 : 0) : null;
                if (_tmp == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp);
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE removes any existing row that conflicts with the new one, such as a
                // row with the same MId, and writes the new row in its place. nullif(?, 0) sends a
                // MId of 0 as NULL, which SQLite replaces with a newly assigned rowid when MId is
                // the table's integer primary key. For example, an entity with MId 0 gets a fresh
                // key, while an entity with MId 5 overwrites row 5.
                return "INSERT OR REPLACE INTO `MediaFileV2` (`MId`,`ExternalId`,`LinkedAccountId`,`JId`,`FileMetadataDate`,`CreatedAt`,`FileName`,`MimeType`,`Ext`,`Position`,`Alias`,`Uploaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__updateAdapterOfMediaFileV2 = new EntityDeleteOrUpdateAdapter<MediaFileV2>() {
            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final MediaFileV2 entity) {
                // Bind positions 1 to 12 follow the SET list in createQuery. Reordering one side
                // without the other would write values into the wrong columns.
                statement.bindLong(1, entity.getMId());
                if (entity.getExternalId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getExternalId());
                }
                if (entity.getLinkedAccountId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getLinkedAccountId());
                }
                if (entity.getJId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getJId());
                }
                if (entity.getFileMetadataDate() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getFileMetadataDate());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getCreatedAt());
                }
                if (entity.getFileName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getFileName());
                }
                if (entity.getMimeType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getMimeType());
                }
                if (entity.getExt() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getExt());
                }
                if (entity.getPosition() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getPosition());
                }
                if (entity.getAlias() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getAlias());
                }
                // Uses the same three-state Boolean encoding as the insert adapter, so a row
                // updated here reads back with the same Uploaded value.
                final Integer _tmp = entity.getUploaded() != null ? (entity.getUploaded() ? 1 : 0) : null;
                if (_tmp == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp);
                }
                // Parameter 13 is the WHERE key, and position 1 sets MId to that same value, so
                // this update never changes a row's key. For example, an entity with MId 7 binds 7
                // at both positions 1 and 13. An entity whose MId matches no row updates nothing.
                statement.bindLong(13, entity.getMId());
            }

            @Override
            @NonNull
            public String createQuery() {
                // OR ABORT makes a constraint violation undo this statement and surface as an
                // exception, rather than silently skipping the row.
                return "UPDATE OR ABORT `MediaFileV2` SET `MId` = ?,`ExternalId` = ?,`LinkedAccountId` = ?,`JId` = ?,`FileMetadataDate` = ?,`CreatedAt` = ?,`FileName` = ?,`MimeType` = ?,`Ext` = ?,`Position` = ?,`Alias` = ?,`Uploaded` = ? WHERE `MId` = ?";
            }
        };
    }

    @Override
    @NonNull
    public Object insertMediaFile(@NonNull final MediaFileV2 mediaFile,
            @NonNull final Continuation<? super Long> $completion) {
        // The flags false, true run the insert as a read-write call inside a transaction. The
        // caller resumes with the row id from insertAndReturnId, and the returned Object is either
        // that Long or the suspension marker.
        return DBUtil.performSuspending(this.__db, false, true, _c -> runInsertMediaFile(this, mediaFile, _c), $completion);
    }

    @Override
    @NonNull
    public Object updateMediaFile(@NonNull final MediaFileV2 mediaFile,
            @NonNull final Continuation<? super Integer> $completion) {
        // Uses the same write path as the insert. The Integer result is the number of rows the
        // adapter changed, so it is 0 when no row has the entity's MId.
        return DBUtil.performSuspending(this.__db, false, true, _c -> runUpdateMediaFile(this, mediaFile, _c), $completion);
    }

    @Override
    @NonNull
    public Object removeMediaFileByMId(final long mId, @NonNull final Continuation<? super Unit> $completion) {
        // Deletes by MId inside a write transaction. A MId with no matching row deletes nothing
        // and still completes normally.
        final Object _result = DBUtil.performSuspending(this.__db, false, true, _c -> runRemoveMediaFileByMId(mId, _c), $completion);
        // A suspended call must hand the marker back so the coroutine machinery can resume it
        // later. Only a call that finished at once falls through and returns Unit.
        if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return _result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @NonNull
    public Object removeMediaFileByJId(final long jid,
            @NonNull final Continuation<? super Unit> $completion) {
        // Removes every row that carries the given JId. That can be several rows, because the
        // DELETE has no LIMIT.
        final Object _result = DBUtil.performSuspending(this.__db, false, true, _c -> runRemoveMediaFileByJId(jid, _c), $completion);
        if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return _result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @NonNull
    public Object removeMediaFileByExternalId(@NonNull final String linkedAccountId,
            @NonNull final String externalId, @NonNull final Continuation<? super Unit> $completion) {
        // The interface takes the account id first, but the lambda passes externalId first. The
        // DELETE binds ExternalId to parameter 1 and LinkedAccountId to parameter 2, so swapping
        // them back here would match the wrong rows.
        final Object _result = DBUtil.performSuspending(this.__db, false, true, _c -> runRemoveMediaFileByExternalId(externalId, linkedAccountId, _c), $completion);
        if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return _result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @NonNull
    public Object deleteAllMediaFiles(@NonNull final Continuation<? super Unit> $completion) {
        // Empties the whole table inside one write transaction. Other callers therefore see the
        // table either before the delete or after it, never half-emptied.
        final Object _result = DBUtil.performSuspending(this.__db, false, true, _c -> runDeleteAllMediaFiles(_c), $completion);
        if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return _result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @NonNull
    public Object getMediaFileByMId(final long mId,
            @NonNull final Continuation<? super MediaFileV2> $completion) {
        // The flags true, false run the read as read-only with no transaction. The caller resumes
        // with null when no row has this MId.
        return DBUtil.performSuspending(this.__db, true, false, _c -> runGetMediaFileByMId(mId, _c), $completion);
    }

    @Override
    @NonNull
    public Object getUploadedMediaFilesWithoutExternalId(@NonNull final String linkedAccountId,
            @NonNull final Continuation<? super List<MediaFileV2>> $completion) {
        // Returns the rows of one account that are marked uploaded but whose ExternalId is either
        // NULL or empty text. The result is an empty list, not null, when nothing matches.
        return DBUtil.performSuspending(this.__db, true, false, _c -> runGetUploadedMediaFilesWithoutExternalId(linkedAccountId, _c), $completion);
    }

    @Override
    @NonNull
    public Object getMediaFilesByExternalId(@NonNull final String linkedAccountId,
            @NonNull final String externalId, @NonNull final Continuation<? super List<MediaFileV2>> $completion) {
        // The arguments are swapped again to match the SQL, which binds ExternalId before
        // LinkedAccountId.
        return DBUtil.performSuspending(this.__db, true, false, _c -> runGetMediaFilesByExternalId(externalId, linkedAccountId, _c), $completion);
    }

    @Override
    @NonNull
    public Object getMediaFilesByAlias(@NonNull final String alias,
            @NonNull final String linkedAccountId, @NonNull final Continuation<? super List<MediaFileV2>> $completion) {
        // Alias and account id are passed in the same order as the interface. Only rows with
        // Uploaded = 1 match, so rows stored with 0 or NULL are left out.
        return DBUtil.performSuspending(this.__db, true, false, _c -> runGetMediaFilesByAlias(alias, linkedAccountId, _c), $completion);
    }

    @Override
    @NonNull
    public Object updateMediaFileExternalId(final long mId,
            @NonNull final String externalId, @NonNull final String fileMetadataDate,
            @NonNull final Continuation<? super Unit> $completion) {
        // The lambda reorders the arguments to externalId, fileMetadataDate, mId, which is the
        // order of the placeholders in the UPDATE. Only those two columns change.
        final Object _result = DBUtil.performSuspending(this.__db, false, true, _c -> runUpdateMediaFileExternalId(externalId, fileMetadataDate, mId, _c), $completion);
        if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return _result;
        }
        return Unit.INSTANCE;
    }

    // Four-argument overload that sets Alias, ExternalId and Uploaded on the row with this MId in
    // a single statement. Every other column keeps its value.
    @Override
    @NonNull
    public Object updateUploadedMediaFile(final long mId, @NonNull final String externalId,
            @NonNull final String alias, final boolean uploaded,
            @NonNull final Continuation<? super Unit> $completion) {
        // This overload also writes ExternalId.
        final Object _result = DBUtil.performSuspending(this.__db, false, true, _connection -> runUpdateUploadedMediaFileWithExternalId(alias, externalId, uploaded, mId,
                        _connection), $completion);
        if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return _result;
        }
        return Unit.INSTANCE;
    }

    // Three-argument overload that changes only Alias and Uploaded. A previously stored ExternalId
    // stays as it was.
    @Override
    @NonNull
    public Object updateUploadedMediaFile(final long mId,
            @NonNull final String alias, final boolean uploaded,
            @NonNull final Continuation<? super Unit> $completion) {
        final Object _result = DBUtil.performSuspending(this.__db, false, true, _c -> runUpdateUploadedMediaFile(alias, uploaded, mId, _c), $completion);
        if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return _result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @NonNull
    public Object updateDefaultMediaLinkedAccountId(
            @NonNull final String linkedAccountId, @NonNull final Continuation<? super Unit> $completion) {
        // Gives the supplied account id to every row whose LinkedAccountId equals the literal
        // empty text. Rows where that column is NULL are not changed, because in SQL, comparing
        // NULL with '' is never true.
        final Object _result = DBUtil.performSuspending(this.__db, false, true, _c -> runUpdateDefaultMediaLinkedAccountId(linkedAccountId, _c), $completion);
        if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return _result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @NonNull
    public Flow<List<MediaFileV2>> getExtMediaFilesAsFlow(
            @NonNull final String linkedAccountId) {
        // Builds a Flow that runs the query when it is collected and again whenever Room sees a
        // write to the MediaFileV2 table, emitting a new list each time. The true flag runs each
        // of those reads inside a transaction.
        return FlowUtil.createFlow(this.__db, true, new String[] {"MediaFileV2"}, _c -> runGetExtMediaFilesAsFlow(linkedAccountId, _c));
    }

    // Entry points invoked by the database callbacks; each supplies the SQL for its operation.

    public static Unit runRemoveMediaFileByJId(long jid, SQLiteConnection _connection) {
        // The WHERE clause tests the JId column, so one call can remove many rows.
        return executeRemoveMediaFileByJId("DELETE FROM MediaFileV2 WHERE JId = ?", jid, _connection);
    }

    public static Unit runDeleteAllMediaFiles(SQLiteConnection _connection) {
        // There is no WHERE clause, so every row in the table is removed.
        return executeDeleteAllMediaFiles("DELETE FROM MediaFileV2", _connection);
    }

    public static MediaFileV2 runGetMediaFileByMId(long mId, SQLiteConnection _connection) {
        // LIMIT 1 stops SQLite after the first match. queryMediaFileByMId decodes at most one row
        // anyway, so the limit only saves work.
        return queryMediaFileByMId("SELECT * FROM MediaFileV2 WHERE MId = ? LIMIT 1", mId, _connection);
    }

    public static List<MediaFileV2> runGetExtMediaFilesAsFlow(String linkedAccountId, SQLiteConnection _connection) {
        // Sorts newest first by FileMetadataDate. The value is written and read as text, so the
        // order follows text comparison: dates sort by time only in a format whose text order
        // matches time order, such as year-month-day. Rows with a NULL date come last in a
        // descending sort.
        return queryExtMediaFiles("SELECT * FROM MediaFileV2 WHERE LinkedAccountId = ? ORDER BY FileMetadataDate DESC",
                linkedAccountId, _connection);
    }

    public static int runUpdateMediaFile(MediaDaoV2_Impl _this, MediaFileV2 mediaFile, SQLiteConnection _connection) {
        // Takes the DAO instance because the update adapter is an instance field while this method
        // is static.
        return executeUpdateMediaFile(_this, mediaFile, _connection);
    }

    public static Unit runRemoveMediaFileByExternalId(String externalId, String linkedAccountId,
            SQLiteConnection _connection) {
        // Both keys must match, so the same ExternalId under another account is left in place.
        return executeRemoveMediaFileByExternalId("DELETE FROM MediaFileV2 WHERE ExternalId = ? AND LinkedAccountId = ?",
                externalId, linkedAccountId, _connection);
    }

    public static List<MediaFileV2> runGetMediaFilesByExternalId(String externalId, String linkedAccountId,
            SQLiteConnection _connection) {
        return queryMediaFilesByExternalId("SELECT * FROM MediaFileV2 WHERE ExternalId = ? AND LinkedAccountId = ?",
                externalId, linkedAccountId, _connection);
    }

    public static Unit runUpdateMediaFileExternalId(String externalId, String fileMetadataDate, long mId,
            SQLiteConnection _connection) {
        // FileMetadataDate is written together with ExternalId in one statement, so the two values
        // cannot get out of step.
        return executeUpdateMediaFileExternalId("UPDATE MediaFileV2 SET ExternalId = ?, FileMetadataDate = ? WHERE MId = ?",
                externalId, fileMetadataDate, mId, _connection);
    }

    public static List<MediaFileV2> runGetMediaFilesByAlias(String alias, String linkedAccountId,
            SQLiteConnection _connection) {
        // Requires an exact Alias, the uploaded flag and the account all to match. A row stored
        // with Uploaded NULL or 0 is not returned even if its alias matches.
        return queryMediaFilesByAlias("SELECT * FROM MediaFileV2 WHERE Alias = ? AND Uploaded = 1 AND LinkedAccountId = ?",
                alias, linkedAccountId, _connection);
    }

    public static long runInsertMediaFile(MediaDaoV2_Impl _this, MediaFileV2 mediaFile, SQLiteConnection _connection) {
        // Static, so the lambda captures only the instance and the entity. The adapter does the
        // binding and returns the id of the new row.
        return executeInsertMediaFile(_this, mediaFile, _connection);
    }

    public static Unit runRemoveMediaFileByMId(long mId, SQLiteConnection _connection) {
        return executeRemoveMediaFileByMId("DELETE FROM MediaFileV2 WHERE MId = ?", mId, _connection);
    }

    public static Unit runUpdateUploadedMediaFileWithExternalId(String alias, String externalId, boolean uploaded,
            long mId, SQLiteConnection _connection) {
        // Placeholder order is alias, externalId, uploaded, mId, and the execute helper binds its
        // parameters in exactly that order.
        return executeUpdateUploadedMediaFileWithExternalId("UPDATE MediaFileV2 SET Alias = ?, ExternalId = ?, Uploaded = ? WHERE MId = ?",
                alias, externalId, uploaded, mId, _connection);
    }

    public static Unit runUpdateUploadedMediaFile(String alias, boolean uploaded, long mId,
            SQLiteConnection _connection) {
        // Same update as above without ExternalId, so three placeholders instead of four.
        return executeUpdateUploadedMediaFile("UPDATE MediaFileV2 SET Alias = ?, Uploaded = ? WHERE MId = ?",
                alias, uploaded, mId, _connection);
    }

    public static Unit runUpdateDefaultMediaLinkedAccountId(String linkedAccountId, SQLiteConnection _connection) {
        // The SQL writes the column as linkedAccountId while the rest of the class writes
        // LinkedAccountId. SQLite matches column names regardless of case, so both refer to the
        // same column.
        return executeUpdateDefaultMediaLinkedAccountId("UPDATE MediaFileV2 SET LinkedAccountId = ? WHERE linkedAccountId = ''",
                linkedAccountId, _connection);
    }

    public static List<MediaFileV2> runGetUploadedMediaFilesWithoutExternalId(String linkedAccountId,
            SQLiteConnection _connection) {
        // The parentheses keep the OR inside the ExternalId test. Without them, the AND terms
        // would apply only to the second branch, and rows with a NULL ExternalId from any account,
        // uploaded or not, would also match.
        return queryUploadedMediaFilesWithoutExternalId("SELECT * FROM MediaFileV2 WHERE (ExternalId IS NULL OR ExternalId = '') AND Uploaded = 1 AND LinkedAccountId = ?",
                linkedAccountId, _connection);
    }

    private static long executeInsertMediaFile(MediaDaoV2_Impl _this, MediaFileV2 mediaFile, SQLiteConnection _connection) {
        // insertAndReturnId prepares the adapter's INSERT, binds the entity, steps the statement
        // and returns the rowid of the row it wrote.
        return _this.__insertAdapterOfMediaFileV2.insertAndReturnId(_connection, mediaFile);
    }


    private static int executeUpdateMediaFile(MediaDaoV2_Impl _this, MediaFileV2 mediaFile, SQLiteConnection _connection) {
        // handle runs the adapter's UPDATE for this one entity and returns the number of rows it
        // changed.
        return _this.__updateAdapterOfMediaFileV2.handle(_connection, mediaFile);
    }


    private static Unit executeUpdateDefaultMediaLinkedAccountId(String _sql, String linkedAccountId,
            SQLiteConnection _connection) {
        // Only this method uses the statement, so the finally block closes it even when binding or
        // stepping throws.
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Parameter 1 is the new account id. The '' in the WHERE clause is literal text in the
            // SQL and needs no binding.
            _stmt.bindText(1, linkedAccountId);
            // A single step runs the UPDATE. Its return value is ignored because an UPDATE yields
            // no rows.
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }


    private static Unit executeDeleteAllMediaFiles(String _sql, SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // One step runs the delete. There is nothing to bind.
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }


    private static Unit executeRemoveMediaFileByJId(String _sql, long jid, SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // jid is bound as a long, so rows whose JId is NULL never match.
            _stmt.bindLong(1, jid);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }


    private static Unit executeRemoveMediaFileByMId(String _sql, long mId, SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Removes only the rows whose MId equals the bound value. A value with no row leaves
            // the table unchanged.
            _stmt.bindLong(1, mId);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }


    private static Unit executeRemoveMediaFileByExternalId(String _sql, String externalId, String linkedAccountId,
            SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Bound in the order of the placeholders: ExternalId first, then LinkedAccountId.
            _stmt.bindText(1, externalId);
            _stmt.bindText(2, linkedAccountId);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }


    private static MediaFileV2 queryMediaFileByMId(String _sql, long mId, SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        MediaFileV2 _result;
        try {
            _stmt.bindLong(1, mId);
            // Column positions are looked up by name once, before stepping, so decoding works
            // whatever column order SELECT * returns. getColumnIndexOrThrow throws if a column is
            // missing from the result.
            final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MId");
            final int _columnIndexOfExternalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ExternalId");
            final int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
            final int _columnIndexOfJId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "JId");
            final int _columnIndexOfFileMetadataDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FileMetadataDate");
            final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CreatedAt");
            final int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FileName");
            final int _columnIndexOfMimeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MimeType");
            final int _columnIndexOfExt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Ext");
            final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Position");
            final int _columnIndexOfAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Alias");
            final int _columnIndexOfUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Uploaded");
            // Starts as null, so a query with no matching row returns null instead of an entity.
            _result = null;
            // Uses if rather than while, so only the first row is decoded, which matches the LIMIT
            // 1 in the SQL.
            if (_stmt.step()) {
                final long __tmpMId;
                // MId is read without a null check because the entity stores it as a primitive
                // long.
                __tmpMId = _stmt.getLong(_columnIndexOfMId);
                final @Nullable String __tmpExternalId;
                // Each nullable column is checked with isNull first, because getText and getLong
                // cannot represent SQL NULL. A NULL column becomes a null field.
                if (_stmt.isNull(_columnIndexOfExternalId)) {
                    __tmpExternalId = null;
                } else {
                    __tmpExternalId = _stmt.getText(_columnIndexOfExternalId);
                }
                final @Nullable String __tmpLinkedAccountId;
                if (_stmt.isNull(_columnIndexOfLinkedAccountId)) {
                    __tmpLinkedAccountId = null;
                } else {
                    __tmpLinkedAccountId = _stmt.getText(_columnIndexOfLinkedAccountId);
                }
                final @Nullable Long __tmpJId;
                if (_stmt.isNull(_columnIndexOfJId)) {
                    __tmpJId = null;
                } else {
                    __tmpJId = _stmt.getLong(_columnIndexOfJId);
                }
                final @Nullable String __tmpFileMetadataDate;
                if (_stmt.isNull(_columnIndexOfFileMetadataDate)) {
                    __tmpFileMetadataDate = null;
                } else {
                    __tmpFileMetadataDate = _stmt.getText(_columnIndexOfFileMetadataDate);
                }
                final @Nullable String __tmpCreatedAt;
                if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                    __tmpCreatedAt = null;
                } else {
                    __tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
                }
                final @Nullable String __tmpFileName;
                if (_stmt.isNull(_columnIndexOfFileName)) {
                    __tmpFileName = null;
                } else {
                    __tmpFileName = _stmt.getText(_columnIndexOfFileName);
                }
                final @Nullable String __tmpMimeType;
                if (_stmt.isNull(_columnIndexOfMimeType)) {
                    __tmpMimeType = null;
                } else {
                    __tmpMimeType = _stmt.getText(_columnIndexOfMimeType);
                }
                final @Nullable String __tmpExt;
                if (_stmt.isNull(_columnIndexOfExt)) {
                    __tmpExt = null;
                } else {
                    __tmpExt = _stmt.getText(_columnIndexOfExt);
                }
                final @Nullable Integer __tmpPosition;
                if (_stmt.isNull(_columnIndexOfPosition)) {
                    __tmpPosition = null;
                } else {
                    // Position is read as a long and narrowed with an int cast to fit the entity's
                    // Integer field.
                    __tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                }
                final @Nullable String __tmpAlias;
                if (_stmt.isNull(_columnIndexOfAlias)) {
                    __tmpAlias = null;
                } else {
                    __tmpAlias = _stmt.getText(_columnIndexOfAlias);
                }
                final @Nullable Boolean __tmpUploaded;
                final @Nullable Integer _tmp2;
                if (_stmt.isNull(_columnIndexOfUploaded)) {
                    _tmp2 = null;
                } else {
                    _tmp2 = (int) (_stmt.getLong(_columnIndexOfUploaded));
                }
                // Turns the stored integer back into a Boolean: 1 gives true, 0 gives false and
                // NULL gives null. Any other non-zero value also gives true.
                __tmpUploaded = _tmp2 != null ? (_tmp2 != 0) : null;
                // Arguments follow the entity's constructor order, which uses the same 12 columns
                // in the same order as the insert adapter binds them.
                _result = new MediaFileV2(__tmpMId, __tmpExternalId, __tmpLinkedAccountId, __tmpJId, __tmpFileMetadataDate, __tmpCreatedAt, __tmpFileName, __tmpMimeType, __tmpExt, __tmpPosition, __tmpAlias, __tmpUploaded);
            }
        } finally {
            // Closing in finally releases the statement whether or not decoding threw.
            _stmt.close();
        }
        return _result;
    }


    // Backs the Flow. Each run builds a new list, so no emission shares a list with an earlier
    // one.
    private static List<MediaFileV2> queryExtMediaFiles(String _sql, String linkedAccountId,
            SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        final List<MediaFileV2> _result;
        try {
            _stmt.bindText(1, linkedAccountId);
            final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MId");
            final int _columnIndexOfExternalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ExternalId");
            final int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
            final int _columnIndexOfJId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "JId");
            final int _columnIndexOfFileMetadataDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FileMetadataDate");
            final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CreatedAt");
            final int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FileName");
            final int _columnIndexOfMimeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MimeType");
            final int _columnIndexOfExt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Ext");
            final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Position");
            final int _columnIndexOfAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Alias");
            final int _columnIndexOfUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Uploaded");
            // The list exists before stepping starts, so an account with no rows yields an empty
            // list rather than null.
            _result = new ArrayList<MediaFileV2>();
            // Steps through every row in ORDER BY order and appends each decoded entity, so the
            // list keeps that order.
            while (_stmt.step()) {
                final MediaFileV2 _item;
                final long __tmpMId;
                __tmpMId = _stmt.getLong(_columnIndexOfMId);
                final @Nullable String __tmpExternalId;
                if (_stmt.isNull(_columnIndexOfExternalId)) {
                    __tmpExternalId = null;
                } else {
                    __tmpExternalId = _stmt.getText(_columnIndexOfExternalId);
                }
                final @Nullable String __tmpLinkedAccountId;
                if (_stmt.isNull(_columnIndexOfLinkedAccountId)) {
                    __tmpLinkedAccountId = null;
                } else {
                    __tmpLinkedAccountId = _stmt.getText(_columnIndexOfLinkedAccountId);
                }
                final @Nullable Long __tmpJId;
                if (_stmt.isNull(_columnIndexOfJId)) {
                    __tmpJId = null;
                } else {
                    // JId is kept as a nullable Long because, unlike MId, it may be absent.
                    __tmpJId = _stmt.getLong(_columnIndexOfJId);
                }
                final @Nullable String __tmpFileMetadataDate;
                if (_stmt.isNull(_columnIndexOfFileMetadataDate)) {
                    __tmpFileMetadataDate = null;
                } else {
                    __tmpFileMetadataDate = _stmt.getText(_columnIndexOfFileMetadataDate);
                }
                final @Nullable String __tmpCreatedAt;
                if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                    __tmpCreatedAt = null;
                } else {
                    __tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
                }
                final @Nullable String __tmpFileName;
                if (_stmt.isNull(_columnIndexOfFileName)) {
                    __tmpFileName = null;
                } else {
                    __tmpFileName = _stmt.getText(_columnIndexOfFileName);
                }
                final @Nullable String __tmpMimeType;
                if (_stmt.isNull(_columnIndexOfMimeType)) {
                    __tmpMimeType = null;
                } else {
                    __tmpMimeType = _stmt.getText(_columnIndexOfMimeType);
                }
                final @Nullable String __tmpExt;
                if (_stmt.isNull(_columnIndexOfExt)) {
                    __tmpExt = null;
                } else {
                    __tmpExt = _stmt.getText(_columnIndexOfExt);
                }
                final @Nullable Integer __tmpPosition;
                if (_stmt.isNull(_columnIndexOfPosition)) {
                    __tmpPosition = null;
                } else {
                    __tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                }
                final @Nullable String __tmpAlias;
                if (_stmt.isNull(_columnIndexOfAlias)) {
                    __tmpAlias = null;
                } else {
                    __tmpAlias = _stmt.getText(_columnIndexOfAlias);
                }
                final @Nullable Boolean __tmpUploaded;
                final @Nullable Integer _tmp2;
                if (_stmt.isNull(_columnIndexOfUploaded)) {
                    _tmp2 = null;
                } else {
                    // The Uploaded value is read as a number and narrowed before the zero test
                    // below.
                    _tmp2 = (int) (_stmt.getLong(_columnIndexOfUploaded));
                }
                __tmpUploaded = _tmp2 != null ? (_tmp2 != 0) : null;
                _item = new MediaFileV2(__tmpMId, __tmpExternalId, __tmpLinkedAccountId, __tmpJId, __tmpFileMetadataDate, __tmpCreatedAt, __tmpFileName, __tmpMimeType, __tmpExt, __tmpPosition, __tmpAlias, __tmpUploaded);
                // Appending keeps the list in the newest-first order set by the SQL.
                _result.add(_item);
            }
        } finally {
            _stmt.close();
        }
        return _result;
    }


    // Decodes the same 12 columns as the other list queries. Only the SQL and its single account
    // binding are different.
    private static List<MediaFileV2> queryUploadedMediaFilesWithoutExternalId(String _sql, String linkedAccountId,
            SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        final List<MediaFileV2> _result;
        try {
            // Only the account id is bound. The Uploaded and ExternalId conditions are fixed in
            // the SQL text.
            _stmt.bindText(1, linkedAccountId);
            final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MId");
            final int _columnIndexOfExternalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ExternalId");
            final int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
            final int _columnIndexOfJId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "JId");
            final int _columnIndexOfFileMetadataDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FileMetadataDate");
            final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CreatedAt");
            final int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FileName");
            final int _columnIndexOfMimeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MimeType");
            final int _columnIndexOfExt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Ext");
            final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Position");
            final int _columnIndexOfAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Alias");
            final int _columnIndexOfUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Uploaded");
            // Returns an empty list when no row of the account matches.
            _result = new ArrayList<MediaFileV2>();
            while (_stmt.step()) {
                final MediaFileV2 _item;
                final long __tmpMId;
                __tmpMId = _stmt.getLong(_columnIndexOfMId);
                final @Nullable String __tmpExternalId;
                if (_stmt.isNull(_columnIndexOfExternalId)) {
                    __tmpExternalId = null;
                } else {
                    __tmpExternalId = _stmt.getText(_columnIndexOfExternalId);
                }
                final @Nullable String __tmpLinkedAccountId;
                if (_stmt.isNull(_columnIndexOfLinkedAccountId)) {
                    __tmpLinkedAccountId = null;
                } else {
                    __tmpLinkedAccountId = _stmt.getText(_columnIndexOfLinkedAccountId);
                }
                final @Nullable Long __tmpJId;
                if (_stmt.isNull(_columnIndexOfJId)) {
                    __tmpJId = null;
                } else {
                    __tmpJId = _stmt.getLong(_columnIndexOfJId);
                }
                final @Nullable String __tmpFileMetadataDate;
                if (_stmt.isNull(_columnIndexOfFileMetadataDate)) {
                    __tmpFileMetadataDate = null;
                } else {
                    __tmpFileMetadataDate = _stmt.getText(_columnIndexOfFileMetadataDate);
                }
                final @Nullable String __tmpCreatedAt;
                if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                    __tmpCreatedAt = null;
                } else {
                    __tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
                }
                final @Nullable String __tmpFileName;
                if (_stmt.isNull(_columnIndexOfFileName)) {
                    __tmpFileName = null;
                } else {
                    __tmpFileName = _stmt.getText(_columnIndexOfFileName);
                }
                final @Nullable String __tmpMimeType;
                if (_stmt.isNull(_columnIndexOfMimeType)) {
                    __tmpMimeType = null;
                } else {
                    __tmpMimeType = _stmt.getText(_columnIndexOfMimeType);
                }
                final @Nullable String __tmpExt;
                if (_stmt.isNull(_columnIndexOfExt)) {
                    __tmpExt = null;
                } else {
                    __tmpExt = _stmt.getText(_columnIndexOfExt);
                }
                final @Nullable Integer __tmpPosition;
                if (_stmt.isNull(_columnIndexOfPosition)) {
                    __tmpPosition = null;
                } else {
                    __tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                }
                final @Nullable String __tmpAlias;
                if (_stmt.isNull(_columnIndexOfAlias)) {
                    __tmpAlias = null;
                } else {
                    __tmpAlias = _stmt.getText(_columnIndexOfAlias);
                }
                final @Nullable Boolean __tmpUploaded;
                final @Nullable Integer _tmp2;
                if (_stmt.isNull(_columnIndexOfUploaded)) {
                    _tmp2 = null;
                } else {
                    _tmp2 = (int) (_stmt.getLong(_columnIndexOfUploaded));
                }
                // Because the filter requires Uploaded = 1, every entity in this list decodes to
                // true here.
                __tmpUploaded = _tmp2 != null ? (_tmp2 != 0) : null;
                _item = new MediaFileV2(__tmpMId, __tmpExternalId, __tmpLinkedAccountId, __tmpJId, __tmpFileMetadataDate, __tmpCreatedAt, __tmpFileName, __tmpMimeType, __tmpExt, __tmpPosition, __tmpAlias, __tmpUploaded);
                // Each row the filter matched is added once, in the order SQLite returns them,
                // since this SQL has no ORDER BY.
                _result.add(_item);
            }
        } finally {
            _stmt.close();
        }
        return _result;
    }


    private static List<MediaFileV2> queryMediaFilesByAlias(String _sql, String alias, String linkedAccountId,
            SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        final List<MediaFileV2> _result;
        try {
            // Alias goes to parameter 1 and the account id to parameter 2, in the same order as
            // the SQL placeholders.
            _stmt.bindText(1, alias);
            _stmt.bindText(2, linkedAccountId);
            final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MId");
            final int _columnIndexOfExternalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ExternalId");
            final int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
            final int _columnIndexOfJId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "JId");
            final int _columnIndexOfFileMetadataDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FileMetadataDate");
            final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CreatedAt");
            final int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FileName");
            final int _columnIndexOfMimeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MimeType");
            final int _columnIndexOfExt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Ext");
            final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Position");
            final int _columnIndexOfAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Alias");
            final int _columnIndexOfUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Uploaded");
            // Returns an empty list when no uploaded row has this alias in the account.
            _result = new ArrayList<MediaFileV2>();
            while (_stmt.step()) {
                final MediaFileV2 _item;
                final long __tmpMId;
                __tmpMId = _stmt.getLong(_columnIndexOfMId);
                final @Nullable String __tmpExternalId;
                if (_stmt.isNull(_columnIndexOfExternalId)) {
                    __tmpExternalId = null;
                } else {
                    __tmpExternalId = _stmt.getText(_columnIndexOfExternalId);
                }
                final @Nullable String __tmpLinkedAccountId;
                if (_stmt.isNull(_columnIndexOfLinkedAccountId)) {
                    __tmpLinkedAccountId = null;
                } else {
                    __tmpLinkedAccountId = _stmt.getText(_columnIndexOfLinkedAccountId);
                }
                final @Nullable Long __tmpJId;
                if (_stmt.isNull(_columnIndexOfJId)) {
                    __tmpJId = null;
                } else {
                    __tmpJId = _stmt.getLong(_columnIndexOfJId);
                }
                final @Nullable String __tmpFileMetadataDate;
                if (_stmt.isNull(_columnIndexOfFileMetadataDate)) {
                    __tmpFileMetadataDate = null;
                } else {
                    __tmpFileMetadataDate = _stmt.getText(_columnIndexOfFileMetadataDate);
                }
                final @Nullable String __tmpCreatedAt;
                if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                    __tmpCreatedAt = null;
                } else {
                    __tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
                }
                final @Nullable String __tmpFileName;
                if (_stmt.isNull(_columnIndexOfFileName)) {
                    __tmpFileName = null;
                } else {
                    __tmpFileName = _stmt.getText(_columnIndexOfFileName);
                }
                final @Nullable String __tmpMimeType;
                if (_stmt.isNull(_columnIndexOfMimeType)) {
                    __tmpMimeType = null;
                } else {
                    __tmpMimeType = _stmt.getText(_columnIndexOfMimeType);
                }
                final @Nullable String __tmpExt;
                if (_stmt.isNull(_columnIndexOfExt)) {
                    __tmpExt = null;
                } else {
                    __tmpExt = _stmt.getText(_columnIndexOfExt);
                }
                final @Nullable Integer __tmpPosition;
                if (_stmt.isNull(_columnIndexOfPosition)) {
                    __tmpPosition = null;
                } else {
                    __tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                }
                final @Nullable String __tmpAlias;
                if (_stmt.isNull(_columnIndexOfAlias)) {
                    __tmpAlias = null;
                } else {
                    __tmpAlias = _stmt.getText(_columnIndexOfAlias);
                }
                final @Nullable Boolean __tmpUploaded;
                final @Nullable Integer _tmp2;
                if (_stmt.isNull(_columnIndexOfUploaded)) {
                    _tmp2 = null;
                } else {
                    _tmp2 = (int) (_stmt.getLong(_columnIndexOfUploaded));
                }
                // The filter on Uploaded = 1 makes this decode to true for every returned row.
                __tmpUploaded = _tmp2 != null ? (_tmp2 != 0) : null;
                _item = new MediaFileV2(__tmpMId, __tmpExternalId, __tmpLinkedAccountId, __tmpJId, __tmpFileMetadataDate, __tmpCreatedAt, __tmpFileName, __tmpMimeType, __tmpExt, __tmpPosition, __tmpAlias, __tmpUploaded);
                _result.add(_item);
            }
        } finally {
            _stmt.close();
        }
        return _result;
    }


    private static List<MediaFileV2> queryMediaFilesByExternalId(String _sql, String externalId, String linkedAccountId,
            SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        final List<MediaFileV2> _result;
        try {
            // Bound in SQL order. The public method already reordered the interface's
            // account-first arguments.
            _stmt.bindText(1, externalId);
            _stmt.bindText(2, linkedAccountId);
            final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MId");
            final int _columnIndexOfExternalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ExternalId");
            final int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
            final int _columnIndexOfJId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "JId");
            final int _columnIndexOfFileMetadataDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FileMetadataDate");
            final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CreatedAt");
            final int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FileName");
            final int _columnIndexOfMimeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MimeType");
            final int _columnIndexOfExt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Ext");
            final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Position");
            final int _columnIndexOfAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Alias");
            final int _columnIndexOfUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Uploaded");
            // Several rows in one account can share an ExternalId, so every match is collected,
            // not just the first.
            _result = new ArrayList<MediaFileV2>();
            while (_stmt.step()) {
                final MediaFileV2 _item;
                final long __tmpMId;
                __tmpMId = _stmt.getLong(_columnIndexOfMId);
                final @Nullable String __tmpExternalId;
                if (_stmt.isNull(_columnIndexOfExternalId)) {
                    __tmpExternalId = null;
                } else {
                    __tmpExternalId = _stmt.getText(_columnIndexOfExternalId);
                }
                final @Nullable String __tmpLinkedAccountId;
                if (_stmt.isNull(_columnIndexOfLinkedAccountId)) {
                    __tmpLinkedAccountId = null;
                } else {
                    __tmpLinkedAccountId = _stmt.getText(_columnIndexOfLinkedAccountId);
                }
                final @Nullable Long __tmpJId;
                if (_stmt.isNull(_columnIndexOfJId)) {
                    __tmpJId = null;
                } else {
                    __tmpJId = _stmt.getLong(_columnIndexOfJId);
                }
                final @Nullable String __tmpFileMetadataDate;
                if (_stmt.isNull(_columnIndexOfFileMetadataDate)) {
                    __tmpFileMetadataDate = null;
                } else {
                    __tmpFileMetadataDate = _stmt.getText(_columnIndexOfFileMetadataDate);
                }
                final @Nullable String __tmpCreatedAt;
                if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                    __tmpCreatedAt = null;
                } else {
                    __tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
                }
                final @Nullable String __tmpFileName;
                if (_stmt.isNull(_columnIndexOfFileName)) {
                    __tmpFileName = null;
                } else {
                    __tmpFileName = _stmt.getText(_columnIndexOfFileName);
                }
                final @Nullable String __tmpMimeType;
                if (_stmt.isNull(_columnIndexOfMimeType)) {
                    __tmpMimeType = null;
                } else {
                    __tmpMimeType = _stmt.getText(_columnIndexOfMimeType);
                }
                final @Nullable String __tmpExt;
                if (_stmt.isNull(_columnIndexOfExt)) {
                    __tmpExt = null;
                } else {
                    __tmpExt = _stmt.getText(_columnIndexOfExt);
                }
                final @Nullable Integer __tmpPosition;
                if (_stmt.isNull(_columnIndexOfPosition)) {
                    __tmpPosition = null;
                } else {
                    __tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                }
                final @Nullable String __tmpAlias;
                if (_stmt.isNull(_columnIndexOfAlias)) {
                    __tmpAlias = null;
                } else {
                    __tmpAlias = _stmt.getText(_columnIndexOfAlias);
                }
                final @Nullable Boolean __tmpUploaded;
                final @Nullable Integer _tmp2;
                if (_stmt.isNull(_columnIndexOfUploaded)) {
                    _tmp2 = null;
                } else {
                    _tmp2 = (int) (_stmt.getLong(_columnIndexOfUploaded));
                }
                __tmpUploaded = _tmp2 != null ? (_tmp2 != 0) : null;
                _item = new MediaFileV2(__tmpMId, __tmpExternalId, __tmpLinkedAccountId, __tmpJId, __tmpFileMetadataDate, __tmpCreatedAt, __tmpFileName, __tmpMimeType, __tmpExt, __tmpPosition, __tmpAlias, __tmpUploaded);
                _result.add(_item);
            }
        } finally {
            _stmt.close();
        }
        return _result;
    }


    private static Unit executeUpdateMediaFileExternalId(String _sql, String externalId, String fileMetadataDate,
            long mId, SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Both text values are bound directly with bindText. The interface marks them
            // non-null, so there is no NULL branch here.
            _stmt.bindText(1, externalId);
            _stmt.bindText(2, fileMetadataDate);
            // mId fills the WHERE placeholder. A MId with no matching row changes nothing and
            // raises no error.
            _stmt.bindLong(3, mId);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }


    private static Unit executeUpdateUploadedMediaFile(String _sql, String alias, boolean uploaded, long mId,
            SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            _stmt.bindText(1, alias);
            // The primitive boolean becomes 1 or 0, so this write never stores NULL in Uploaded.
            // Passing true makes the row visible to the Uploaded = 1 queries.
            _stmt.bindLong(2, (long) (uploaded ? 1 : 0));
            // MId binds the WHERE placeholder, so only the row with this key changes.
            _stmt.bindLong(3, mId);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }


    private static Unit executeUpdateUploadedMediaFileWithExternalId(String _sql, String alias, String externalId,
            boolean uploaded, long mId, SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Positions follow the SET list (Alias, ExternalId, Uploaded), then MId for the WHERE
            // clause.
            _stmt.bindText(1, alias);
            _stmt.bindText(2, externalId);
            // As in the three-argument form, uploaded is stored as 1 or 0, never NULL.
            _stmt.bindLong(3, (long) (uploaded ? 1 : 0));
            _stmt.bindLong(4, mId);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }

    // Static holder for information about this DAO. The private constructor makes the field
    // declared above the only instance.
    public static final class Companion {
        private Companion() {}

        public final List<KClass<?>> getRequiredConverters() {
            // An empty list tells Room this DAO needs no type converters. That fits, because every
            // column maps to text, to an integer, or to the integer-encoded Boolean.
            return CollectionsKt.emptyList();
        }
    }
}
