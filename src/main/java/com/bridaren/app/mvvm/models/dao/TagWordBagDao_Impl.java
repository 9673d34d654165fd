/*
 * Reads and writes TagWordBag rows over SQLite connections that Room supplies. Each public method
 * passes a lambda to Room: writes run in a transaction, the two one-shot reads run read-only, and
 * the two Flow queries run again whenever their table is written. Each lambda calls a public
 * static run… forwarder, which calls a private body. That body prepares its SQL, binds the
 * parameters, steps through the rows and closes the statement in a finally block. The only
 * per-instance state is the database and the insert adapter built once in the constructor.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.TagWordBag;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.DBUtil;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.collections.CollectionsKt;

/**
 * DAO for TagWordBag rows. The SQL for each operation lives in the static lambda methods; the
 * public methods hand callables to performSuspending or createFlow.
 */
public final class TagWordBagDao_Impl implements TagWordBagDao {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Database that every operation runs against; performSuspending and createFlow take it and
     * supply the connection that each lambda receives.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by every insert, so the INSERT text and the binding
     * logic are defined in one place.
     */
    private final EntityInsertAdapter __insertAdapterOfTagWordBag;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Always returns an empty list, so this DAO requires no Room type converters.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }

        /**
         * Lets the outer class create its single Companion even though the no-arg constructor is
         * private; the marker argument is ignored.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public TagWordBagDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfTagWordBag = new EntityInsertAdapter() {
            @Override
            public String createQuery() {
                // nullif turns a bound TWId of 0 into NULL, so the database picks the id for a new
                // entity, while a nonzero TWId is written as given. With OR REPLACE, a conflicting
                // existing row is overwritten. Example: TWId 0 adds a fresh row; TWId 7 replaces
                // row 7 if it exists.
                return "INSERT OR REPLACE INTO `TagWordBag` (`TWId`,`LinkedAccountId`,`Title`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                // This untyped overload is the one the adapter calls; it casts and delegates, so
                // an argument of any other type throws ClassCastException.
                bind(statement, (TagWordBag) entity);
            }

            public void bind(SQLiteStatement statement, TagWordBag entity) {
                // Placeholder positions 1 to 3 must follow the column order in createQuery. TWId
                // is bound even when it is 0, because nullif in the SQL handles that case.
                statement.bindLong(1, entity.getTWId());
                String LinkedAccountId = entity.getLinkedAccountId();
                // A null string is bound explicitly as SQL NULL instead of being passed to
                // bindText.
                if (LinkedAccountId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, LinkedAccountId);
                }
                String Title = entity.getTitle();
                if (Title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, Title);
                }
            }
        };
    }

    @Override
    public Object insertTagWordBag(final TagWordBag tagWordBag, Continuation<? super Long> $completion) {
        // The flags false, true mark a writing call run inside a transaction. The result is the
        // row id from the lambda, or the suspension marker while the caller waits.
        return DBUtil.performSuspending(this.__db, false, true, _c -> runInsertTagWordBag(this, tagWordBag, _c), $completion);
    }

    /**
     * The body is static, so the DAO is passed in explicitly to reach its insert adapter.
     */
    public static long runInsertTagWordBag(TagWordBagDao_Impl this$0, TagWordBag $tagWordBag, SQLiteConnection it) {
        return insertTagWordBag$lambda$0(this$0, $tagWordBag, it);
    }

    private static final long insertTagWordBag$lambda$0(TagWordBagDao_Impl this$0, TagWordBag $tagWordBag, SQLiteConnection it) {
        // Returns the rowid that SQLite reports for the inserted or replacing row.
        return this$0.__insertAdapterOfTagWordBag.insertAndReturnId(it, $tagWordBag);
    }

    @Override
    public Object getAllTagsFromBag(final String linkedAccountId, Continuation<? super List<TagWordBag>> $completion) {
        // The flags true, false mark a read-only call with no transaction, since the query only
        // reads.
        return DBUtil.performSuspending(this.__db, true, false, _c -> runGetAllTagsFromBag(linkedAccountId, _c), (Continuation) $completion);
    }

    public static List runGetAllTagsFromBag(String $linkedAccountId, SQLiteConnection _connection) {
        return getAllTagsFromBag$lambda$0($linkedAccountId, _connection);
    }

    private static final List getAllTagsFromBag$lambda$0(String $linkedAccountId, SQLiteConnection _connection) {
        // Rows are sorted by Title, and SQLite's ascending order puts NULL titles first. An
        // account with no rows yields an empty list rather than null.
        String _sql = "SELECT * FROM tagWordBag WHERE LinkedAccountId = ? ORDER BY Title ASC";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            _stmt.bindText(1, $linkedAccountId);
            // Column positions are looked up by name once, before the loop; if a column is missing
            // from the result, this throws instead of reading a wrong index.
            int _columnIndexOfTWId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TWId");
            int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Title");
            ArrayList _result = new ArrayList();
            while (_stmt.step()) {
                // TWId is read as a long and narrowed to int for the constructor. Each nullable
                // column is checked with isNull first, so SQL NULL becomes Java null.
                TagWordBag _item = new TagWordBag((int) _stmt.getLong(_columnIndexOfTWId), _stmt.isNull(_columnIndexOfLinkedAccountId) ? null : _stmt.getText(_columnIndexOfLinkedAccountId), _stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Flow<List<TagWordBag>> getAllTagsFromBagAsFlow(final String linkedAccountId) {
        // createFlow runs the query again and emits a new list each time the tagWordBag table is
        // written. The false flag means each run happens outside a transaction.
        return FlowUtil.createFlow(this.__db, false, new String[]{"tagWordBag"}, _c -> runGetAllTagsFromBagAsFlow(linkedAccountId, _c));
    }

    public static List runGetAllTagsFromBagAsFlow(String $linkedAccountId, SQLiteConnection _connection) {
        return getAllTagsFromBagAsFlow$lambda$0($linkedAccountId, _connection);
    }

    private static final List getAllTagsFromBagAsFlow$lambda$0(String $linkedAccountId, SQLiteConnection _connection) {
        // Same SQL and row mapping as getAllTagsFromBag, so the one-shot list and the Flow
        // emissions are ordered the same way.
        String _sql = "SELECT * FROM tagWordBag WHERE LinkedAccountId = ? ORDER BY Title ASC";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            _stmt.bindText(1, $linkedAccountId);
            int _columnIndexOfTWId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TWId");
            int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Title");
            ArrayList _result = new ArrayList();
            while (_stmt.step()) {
                TagWordBag _item = new TagWordBag((int) _stmt.getLong(_columnIndexOfTWId), _stmt.isNull(_columnIndexOfLinkedAccountId) ? null : _stmt.getText(_columnIndexOfLinkedAccountId), _stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Object getTagWordBagsFromTitle(final String title, final String linkedAccountId, Continuation<? super List<TagWordBag>> $completion) {
        return DBUtil.performSuspending(this.__db, true, false, _c -> runGetTagWordBagsFromTitle(title, linkedAccountId, _c), (Continuation) $completion);
    }

    public static List runGetTagWordBagsFromTitle(String $title, String $linkedAccountId, SQLiteConnection _connection) {
        return getTagWordBagsFromTitle$lambda$0($title, $linkedAccountId, _connection);
    }

    private static final List getTagWordBagsFromTitle$lambda$0(String $title, String $linkedAccountId, SQLiteConnection _connection) {
        // The outer catch hands any Throwable, checked ones included, to rethrow$, which throws
        // that same object again without wrapping it.
        try {
            // Every row that matches both the title and the account is returned, with no ORDER BY,
            // so the order of duplicates is not fixed.
            String _sql = "SELECT * FROM tagWordBag WHERE Title = ? AND LinkedAccountId = ?";
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.bindText(1, $title);
                _stmt.bindText(2, $linkedAccountId);
                int _columnIndexOfTWId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TWId");
                int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
                int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Title");
                ArrayList _result = new ArrayList();
                while (_stmt.step()) {
                    TagWordBag _item = new TagWordBag((int) _stmt.getLong(_columnIndexOfTWId), _stmt.isNull(_columnIndexOfLinkedAccountId) ? null : _stmt.getText(_columnIndexOfLinkedAccountId), _stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public Flow<Integer> getTagWordBagsFromTitleAsFlow(final String title, final String linkedAccountId) {
        // A new value is emitted whenever the TagWordBag table changes, so inserting or removing a
        // matching title updates subscribers.
        return FlowUtil.createFlow(this.__db, false, new String[]{"TagWordBag"}, _c -> runGetTagWordBagsFromTitleAsFlow(title, linkedAccountId, _c));
    }

    public static Integer runGetTagWordBagsFromTitleAsFlow(String $title, String $linkedAccountId, SQLiteConnection _connection) {
        return getTagWordBagsFromTitleAsFlow$lambda$0($title, $linkedAccountId, _connection);
    }

    private static final Integer getTagWordBagsFromTitleAsFlow$lambda$0(String $title, String $linkedAccountId, SQLiteConnection _connection) {
        try {
            // LIMIT 1 keeps at most one id. With several matches and no ORDER BY, which of them
            // comes back is not fixed.
            String _sql = "SELECT TWId FROM TagWordBag WHERE Title = ? And LinkedAccountId = ? LIMIT 1";
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.bindText(1, $title);
                _stmt.bindText(2, $linkedAccountId);
                Integer _result = null;
                // Null when no row matches or the TWId column is NULL; otherwise the first row's
                // id, narrowed to int. Example: no match gives null, and a match with TWId 12
                // gives 12.
                if (_stmt.step() && !_stmt.isNull(0)) {
                    _result = Integer.valueOf((int) _stmt.getLong(0));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public Object removeTagWordFromBag(final int tagWordId, Continuation<? super Unit> $completion) {
        // If the work has not finished, the suspension marker is passed back so the coroutine can
        // resume later; a finished result is replaced by Unit, as the interface expects.
        Object objF0 = DBUtil.performSuspending(this.__db, false, true, _c -> runRemoveTagWordFromBag(tagWordId, _c), $completion);
        return objF0 == CoroutineSingletons.COROUTINE_SUSPENDED ? objF0 : Unit.INSTANCE;
    }

    public static Unit runRemoveTagWordFromBag(int $tagWordId, SQLiteConnection _connection) {
        return removeTagWordFromBag$lambda$0($tagWordId, _connection);
    }

    private static final Unit removeTagWordFromBag$lambda$0(int $tagWordId, SQLiteConnection _connection) {
        try {
            // Deleting an id that has no row changes nothing and raises no error.
            String _sql = "DELETE FROM tagWordBag WHERE TWId = ?";
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.bindLong(1, $tagWordId);
                // One step runs the DELETE; it produces no rows to read.
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public Object deleteAllTagWordBags(Continuation<? super Unit> $completion) {
        Object objF0 = DBUtil.performSuspending(this.__db, false, true, _c -> runDeleteAllTagWordBags(_c), $completion);
        return objF0 == CoroutineSingletons.COROUTINE_SUSPENDED ? objF0 : Unit.INSTANCE;
    }

    public static Unit runDeleteAllTagWordBags(SQLiteConnection _connection) {
        return deleteAllTagWordBags$lambda$0(_connection);
    }

    private static final Unit deleteAllTagWordBags$lambda$0(SQLiteConnection _connection) {
        try {
            // Removes every row in the table, whatever its account.
            String _sql = "DELETE FROM tagWordBag";
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public Object updateDefaultTagWordBagLinkedAccountId(final String newLinkedAccountId, Continuation<? super Unit> $completion) {
        Object objF0 = DBUtil.performSuspending(this.__db, false, true, _c -> runUpdateDefaultTagWordBagLinkedAccountId(newLinkedAccountId, _c), $completion);
        return objF0 == CoroutineSingletons.COROUTINE_SUSPENDED ? objF0 : Unit.INSTANCE;
    }

    public static Unit runUpdateDefaultTagWordBagLinkedAccountId(String $newLinkedAccountId, SQLiteConnection _connection) {
        return updateDefaultTagWordBagLinkedAccountId$lambda$0($newLinkedAccountId, _connection);
    }

    private static final Unit updateDefaultTagWordBagLinkedAccountId$lambda$0(String $newLinkedAccountId, SQLiteConnection _connection) {
        // Only rows whose LinkedAccountId is exactly the empty string are moved to the new id; a
        // NULL value does not match = ''. The lower-case column name still resolves, because
        // SQLite column names are case-insensitive.
        String _sql = "UPDATE tagWordBag SET linkedAccountId = ? WHERE linkedAccountId = ''";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            _stmt.bindText(1, $newLinkedAccountId);
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Object deleteDefaultTagWordBagLinkedAccountId(Continuation<? super Unit> $completion) {
        Object objF0 = DBUtil.performSuspending(this.__db, false, true, _c -> runDeleteDefaultTagWordBagLinkedAccountId(_c), $completion);
        return objF0 == CoroutineSingletons.COROUTINE_SUSPENDED ? objF0 : Unit.INSTANCE;
    }

    public static Unit runDeleteDefaultTagWordBagLinkedAccountId(SQLiteConnection _connection) {
        return deleteDefaultTagWordBagLinkedAccountId$lambda$0(_connection);
    }

    private static final Unit deleteDefaultTagWordBagLinkedAccountId$lambda$0(SQLiteConnection _connection) {
        try {
            // Deletes the same set of rows that updateDefaultTagWordBagLinkedAccountId would
            // rewrite: those whose LinkedAccountId is the empty string.
            String _sql = "DELETE FROM tagWordBag WHERE linkedAccountId = ''";
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased at run time,
        // so the original Throwable propagates unchanged. The declared return type only lets
        // callers write throw rethrow$(…); this method never returns.
        throw (T) thrown;
    }
}
