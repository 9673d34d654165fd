/*
 * Implements TagDaoV2 on a RoomDatabase. Each interface method hands DBUtil.performSuspending a
 * lambda, which receives a SQLiteConnection and calls a public static run* helper. That helper
 * fixes the SQL text and calls a private $lambda$0 method, which prepares, binds, steps and closes
 * the statement. Inserts and single deletes skip the SQL text and go through the two adapters
 * built in the constructor. Only the database and the two adapters are instance state, so the
 * static helpers reach the adapters through the dao argument.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.TagV2;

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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.collections.CollectionsKt;

/**
 * Data access for TagV2 rows. Reads pass true, false to performSuspending and writes pass false, true, so a
 * new method should copy the flags of its own group.
 */
public final class TagDaoV2_Impl implements TagDaoV2 {
    /**
     * Shared instance whose getRequiredConverters tells Room that this dao needs no converter
     * classes.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Database that every performSuspending call runs against.
     */
    private final RoomDatabase __db;
    /**
     * Holds the INSERT OR REPLACE statement for TagV2 and binds JId and TWId as longs.
     */
    private final EntityInsertAdapter __insertAdapterOfTagV2;
    /**
     * Deletes match both JId and TWId, so only the exact pair given is removed.
     */
    private final EntityDeleteOrUpdateAdapter __deleteAdapterOfTagV2;

    static {
        $stable = 8;
    }

    /**
     * Each dao instance creates its own adapters and reuses them for every insertTag and deleteTag
     * call.
     */
    public TagDaoV2_Impl(RoomDatabase db) {
        __db = db;
        __insertAdapterOfTagV2 = new TagV2InsertAdapter();
        __deleteAdapterOfTagV2 = new TagV2DeleteAdapter();
    }

    /**
     * Called from the getTagsByTWId lambda; the other run* helpers pair their fixed SQL with the
     * connection in the same way.
     */
    public static List<TagV2> runGetTagsByTWId(long twId, SQLiteConnection connection) {
        return getTagsByTWId$lambda$0("SELECT * FROM TagV2 WHERE TWId = ?", twId, connection);
    }

    public static long runInsertTag(TagDaoV2_Impl dao, TagV2 tag, SQLiteConnection connection) {
        return insertTag$lambda$0(dao, tag, connection);
    }

    public static int runGetTWIdCount(long twId, SQLiteConnection connection) {
        return getTWIdCount$lambda$0("SELECT COUNT(*) FROM TagV2 WHERE TWId = ?", twId, connection);
    }

    public static List<TagV2> runGetTagsByJId(long jId, SQLiteConnection connection) {
        return getTagsByJId$lambda$0("SELECT * FROM TagV2 WHERE JId = ?", jId, connection);
    }

    /**
     * The inner finally closes the statement even when step throws, and the outer catch passes the
     * throwable on unchanged.
     */
    private static final Unit deleteAllTags$lambda$0(String sql, SQLiteConnection connection) {
        try {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                // A DELETE returns no rows, so one step runs the whole statement and its boolean
                // result is not needed.
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final Unit deleteTag$lambda$0(TagDaoV2_Impl dao, TagV2 tag, SQLiteConnection connection) {
        // TagV2DeleteAdapter binds both ids, so only the row matching this tag's JId and TWId is
        // targeted.
        dao.__deleteAdapterOfTagV2.handle(connection, tag);
        return Unit.INSTANCE;
    }

    public static Unit runDeleteTag(TagDaoV2_Impl dao, TagV2 tag, SQLiteConnection connection) {
        return deleteTag$lambda$0(dao, tag, connection);
    }

    /**
     * There is no WHERE clause, so every TagV2 row is removed; an empty table simply stays empty.
     */
    public static Unit runDeleteAllTags(SQLiteConnection connection) {
        return deleteAllTags$lambda$0("DELETE FROM TagV2", connection);
    }

    /**
     * The count is read from column 0, the only column COUNT(*) yields, and is 0 when step returns
     * false. The long is narrowed to int.
     */
    private static final int getTWIdCount$lambda$0(String sql, long twId, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // For twId 7 with three matching rows, step returns true and column 0 holds 3; with no
            // matches COUNT(*) still yields one row, which holds 0.
            statement.bindLong(1, twId);
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns an empty list, never null, when no row has the given JId; each row becomes one TagV2
     * built from its JId and TWId columns.
     */
    private static final List<TagV2> getTagsByJId$lambda$0(String sql, long jId, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        ArrayList<TagV2> result;
        try {
            statement.bindLong(1, jId);
            // Columns are found by name, so the order in which SELECT * returns them does not
            // matter; a missing column throws before any row is read.
            int jIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "JId");
            int twIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "TWId");
            result = new ArrayList<>();
            while (statement.step()) {
                long rowJId = statement.getLong(jIdIndex);
                long rowTWId = statement.getLong(twIdIndex);
                result.add(new TagV2(rowJId, rowTWId));
            }
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * Same row mapping as getTagsByJId$lambda$0, but the bound id filters on TWId.
     */
    private static final List<TagV2> getTagsByTWId$lambda$0(String sql, long twId, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        ArrayList<TagV2> result;
        try {
            statement.bindLong(1, twId);
            int jIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "JId");
            int twIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "TWId");
            result = new ArrayList<>();
            while (statement.step()) {
                long rowJId = statement.getLong(jIdIndex);
                long rowTWId = statement.getLong(twIdIndex);
                result.add(new TagV2(rowJId, rowTWId));
            }
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * insertAndReturnId gives the row id SQLite reports for the inserted row; under OR REPLACE a
     * conflicting row is removed first and the new row takes its place.
     */
    private static final long insertTag$lambda$0(TagDaoV2_Impl dao, TagV2 tag, SQLiteConnection connection) {
        return dao.__insertAdapterOfTagV2.insertAndReturnId(connection, tag);
    }

    @Override
    public Object deleteAllTags(Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, _c -> runDeleteAllTags(_c), continuation);
        // COROUTINE_SUSPENDED must go back unchanged so the caller suspends; any other value means
        // the delete finished, and the lambda's Unit is returned as Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteTag(TagV2 tag, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, _c -> runDeleteTag(this, tag, _c), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getTWIdCount(long twId, Continuation<? super Integer> continuation) {
        // Read results come straight back from performSuspending with no mapping.
        return DBUtil.performSuspending(__db, true, false, _c -> runGetTWIdCount(twId, _c), continuation);
    }

    @Override
    public Object getTagsByJId(long jId, Continuation<? super List<TagV2>> continuation) {
        // The lambda captures jId, and the helper's list becomes the coroutine's result.
        return DBUtil.performSuspending(__db, true, false, _c -> runGetTagsByJId(jId, _c), continuation);
    }

    @Override
    public Object getTagsByTWId(long twId, Continuation<? super List<TagV2>> continuation) {
        return DBUtil.performSuspending(__db, true, false, _c -> runGetTagsByTWId(twId, _c), continuation);
    }

    @Override
    public Object insertTag(TagV2 tag, Continuation<? super Long> continuation) {
        // Returns either COROUTINE_SUSPENDED or the boxed row id, with no Unit substitution
        // because the id is the result.
        return DBUtil.performSuspending(__db, false, true, _c -> runInsertTag(this, tag, _c), continuation);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; it only gives the public constructor a signature
         * distinct from the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<KClass<?>> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }

        private Companion() {}
    }
}
