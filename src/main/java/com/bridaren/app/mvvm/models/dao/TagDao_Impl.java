/*
 * Implements TagDao on a RoomDatabase for the Tag table, where JId is bound as text and TWId as an
 * int widened to long. Interface methods pass lambdas to DBUtil.performSuspending. Those lambdas
 * call public static run* helpers, which call private $lambda$0 methods holding the SQL. Inserts
 * and single deletes go through the two adapters built in the constructor, and reads pass true,
 * false while writes pass false, true to performSuspending.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.Tag;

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
import kotlin.collections.CollectionsKt;

public final class TagDao_Impl implements TagDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final RoomDatabase __db;
    private final EntityInsertAdapter __insertAdapterOfTag;
    private final EntityDeleteOrUpdateAdapter __deleteAdapterOfTag;

    static {
        $stable = 8;
    }

    public TagDao_Impl(RoomDatabase db) {
        __db = db;
        // Each dao instance owns its adapters and reuses them for every insertTag and deleteTag
        // call.
        __insertAdapterOfTag = new TagInsertAdapter();
        __deleteAdapterOfTag = new TagDeleteAdapter();
    }

    public static long runInsertTag(TagDao_Impl dao, Tag tag, SQLiteConnection connection) {
        return insertTag$lambda$0(dao, tag, connection);
    }

    public static int runGetTWIdCount(int twId, SQLiteConnection connection) {
        // SQLite matches table names without regard to case, so tag here is the same table the
        // adapters call Tag.
        return getTWIdCount$lambda$0("SELECT COUNT(*) FROM tag WHERE TWId = ?", twId, connection);
    }

    public static Unit runDeleteTag(TagDao_Impl dao, Tag tag, SQLiteConnection connection) {
        return deleteTag$lambda$0(dao, tag, connection);
    }

    public static Unit runDeleteAllTags(SQLiteConnection connection) {
        // There is no WHERE clause, so every row in the table is removed.
        return deleteAllTags$lambda$0("DELETE FROM tag", connection);
    }

    private static final Unit deleteAllTags$lambda$0(String sql, SQLiteConnection connection) {
        try {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                // One step runs the whole DELETE; there are no rows to read, so its boolean result
                // is ignored.
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // Any throwable leaves unchanged through rethrow$, which keeps it out of the
            // checked-exception rules.
            throw rethrow$(undeclared$);
        }
    }

    private static final Unit deleteTag$lambda$0(TagDao_Impl dao, Tag tag, SQLiteConnection connection) {
        // TagDeleteAdapter binds JId as text and TWId as a long, so only the row matching both is
        // removed.
        dao.__deleteAdapterOfTag.handle(connection, tag);
        return Unit.INSTANCE;
    }

    private static final int getTWIdCount$lambda$0(String sql, int twId, SQLiteConnection connection) {
        try {
            SQLiteStatement statement = connection.prepare(sql);
            // Widening int to long is lossless, so every int id, negatives included, binds
            // exactly; for example 42 binds as 42L.
            long twIdValue = twId;
            try {
                statement.bindLong(1, twIdValue);
                // Column 0 holds COUNT(*). The count is 0 when step returns false and is narrowed to
                // int.
                return statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
                statement.close();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final long insertTag$lambda$0(TagDao_Impl dao, Tag tag, SQLiteConnection connection) {
        // Returns the row id the adapter reports after running its INSERT OR REPLACE.
        return dao.__insertAdapterOfTag.insertAndReturnId(connection, tag);
    }

    @Override
    public Object deleteAllTags(Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, _c -> runDeleteAllTags(_c), continuation);
        // COROUTINE_SUSPENDED goes back unchanged so the caller suspends; otherwise the delete has
        // finished and Unit.INSTANCE is the result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteTag(Tag tag, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, _c -> runDeleteTag(this, tag, _c), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getTWIdCount(int twId, Continuation<? super Integer> continuation) {
        // The count comes straight back from performSuspending with no mapping.
        return DBUtil.performSuspending(__db, true, false, _c -> runGetTWIdCount(twId, _c), continuation);
    }

    @Override
    public Object insertTag(Tag tag, Continuation<? super Long> continuation) {
        // Returns COROUTINE_SUSPENDED or the boxed row id directly.
        return DBUtil.performSuspending(__db, false, true, _c -> runInsertTag(this, tag, _c), continuation);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<KClass<?>> getRequiredConverters() {
            // An empty list tells Room that this dao needs no converter classes.
            return CollectionsKt.emptyList();
        }

        private Companion() {}
    }
}
