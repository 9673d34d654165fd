/*
 * Stores, reads and deletes TrashV2 rows through Room. Each public suspending method hands a
 * lambda to DBUtil.performSuspending, which supplies a SQLiteConnection to a static run* method.
 * That method forwards to a private body that prepares, binds, steps and closes one statement.
 * Reads run read-only outside a transaction, while the insert and the three deletes run on a
 * writable connection inside one. All inserts go through the single EntityInsertAdapter built in
 * the constructor, and rows are mapped back into TrashV2 by column name.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.TrashV2;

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
import kotlin.collections.CollectionsKt;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

/**
 * RoomDatabase access for TrashV2 rows; every public method runs its query through
 * DBUtil.performSuspending against the same RoomDatabase instance.
 */
public final class TrashDaoV2_Impl implements TrashDaoV2 {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final RoomDatabase __db;
    /**
     * Built once per DAO and shared by every insert; it binds parameters in the order ExternalId,
     * JId, LinkedAccountId, Type, which must match the column list returned by createQuery.
     */
    private final EntityInsertAdapter<TrashV2> __insertAdapterOfTrashV2;

    static {
        $stable = 8;
    }

    public TrashDaoV2_Impl(RoomDatabase database) {
        super();
        this.__db = database;
        this.__insertAdapterOfTrashV2 = new EntityInsertAdapter<TrashV2>() {
            @Override
            public void bind(SQLiteStatement daoStatement, TrashV2 trashV2) {
                daoStatement.bindText(1, trashV2.getExternalId());
                daoStatement.bindLong(2, trashV2.getJId());
                String linkedAccountId = trashV2.getLinkedAccountId();
                // LinkedAccountId is the only column bound with a null check here, so a null id is
                // stored as SQL NULL instead of being passed to bindText.
                if (linkedAccountId == null) {
                    daoStatement.bindNull(3);
                } else {
                    daoStatement.bindText(3, linkedAccountId);
                }
                // Type is an int widened to long for binding; the read paths narrow it back with
                // an int cast.
                daoStatement.bindLong(4, trashV2.getType());
            }

            @Override
            public String createQuery() {
                // OR REPLACE means that when the new row clashes with an existing one on a unique
                // constraint, the old row is removed instead of the insert failing.
                return "INSERT OR REPLACE INTO `TrashV2` (`ExternalId`,`JId`,`LinkedAccountId`,`Type`) VALUES (?,?,?,?)";
            }
        };
    }

    /**
     * Static entry points that the lambdas in the public methods call with the connection DBUtil
     * supplies; each one only forwards to the matching private body.
     */
    public static long runInsertTrash(TrashDaoV2_Impl trashDaoV2_Impl, TrashV2 trashV2, SQLiteConnection _connection) {
        return insertTrash$lambda$0(trashDaoV2_Impl, trashV2, _connection);
    }

    public static Unit runRemoveTrashesByJId(long jId, int type, SQLiteConnection _connection) {
        return removeTrashesByJId$lambda$0(jId, type, _connection);
    }

    public static List runGetAllTrashes(String linkedAccountId, int type, SQLiteConnection _connection) {
        return getAllTrashes$lambda$0(linkedAccountId, type, _connection);
    }

    public static Unit runDeleteAllTrashes(SQLiteConnection _connection) {
        return deleteAllTrashes$lambda$0(_connection);
    }

    public static Unit runRemoveTrashByExternalId(String linkedAccountId, String externalId, SQLiteConnection _connection) {
        return removeTrashByExternalId$lambda$0(linkedAccountId, externalId, _connection);
    }

    public static List runGetTrashesByJId(long jId, int type, SQLiteConnection _connection) {
        return getTrashesByJId$lambda$0(jId, type, _connection);
    }

    public static TrashV2 runGetTrashByExternalId(String linkedAccountId, String externalId, SQLiteConnection _connection) {
        return getTrashByExternalId$lambda$0(linkedAccountId, externalId, _connection);
    }

    /**
     * Collects every row for one account and type; when nothing matches, the result is an empty
     * list rather than null.
     */
    private static final List getAllTrashes$lambda$0(String linkedAccountId, int type, SQLiteConnection daoQueryContext) {
        SQLiteStatement statement = daoQueryContext.prepare("SELECT * FROM TrashV2 WHERE LinkedAccountId = ? AND Type = ?");
        try {
            statement.bindText(1, linkedAccountId);
            statement.bindLong(2, type);
            // Column positions are resolved by name once, before stepping, so the mapping does not
            // depend on the order in which SELECT * returns columns.
            int externalIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "ExternalId");
            int jIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "JId");
            int linkedAccountIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "LinkedAccountId");
            int typeIndex = SQLiteStatementUtil.getColumnIndex(statement, "Type");
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                // For a stored Type of 3, getLong returns 3L and the cast yields the int 3.
                // LinkedAccountId is checked with isNull first, so SQL NULL maps to a Java null.
                arrayList.add(new TrashV2(statement.getText(externalIdIndex), statement.getLong(jIdIndex), statement.isNull(linkedAccountIdIndex) ? null : statement.getText(linkedAccountIdIndex), (int) statement.getLong(typeIndex)));
            }
            return arrayList;
        } finally {
            // Closing in finally releases the prepared statement even when binding or stepping
            // throws.
            statement.close();
        }
    }

    /**
     * Steps at most once, so if several rows share the account and external id, only the first row
     * SQLite returns is mapped; with no match the method returns null.
     */
    private static final TrashV2 getTrashByExternalId$lambda$0(String linkedAccountId, String externalId, SQLiteConnection daoQueryContext) {
        try {
            SQLiteStatement statement = daoQueryContext.prepare("SELECT * FROM TrashV2 WHERE LinkedAccountId = ? AND ExternalId = ?");
            try {
                statement.bindText(1, linkedAccountId);
                statement.bindText(2, externalId);
                int externalIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "ExternalId");
                int jIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "JId");
                int linkedAccountIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "LinkedAccountId");
                int typeIndex = SQLiteStatementUtil.getColumnIndex(statement, "Type");
                if (statement.step()) {
                    return new TrashV2(statement.getText(externalIdIndex), statement.getLong(jIdIndex), statement.isNull(linkedAccountIdIndex) ? null : statement.getText(linkedAccountIdIndex), (int) statement.getLong(typeIndex));
                }
                return null;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            // Passes the original throwable on unchanged, so callers see the same exception type
            // the statement raised.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Uses the same row mapping as getAllTrashes, but filters by JId and Type without restricting
     * the linked account.
     */
    private static final List getTrashesByJId$lambda$0(long jId, int type, SQLiteConnection daoQueryContext) {
        try {
            SQLiteStatement statement = daoQueryContext.prepare("SELECT * FROM TrashV2 WHERE JId = ? AND Type = ?");
            try {
                statement.bindLong(1, jId);
                statement.bindLong(2, type);
                int externalIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "ExternalId");
                int jIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "JId");
                int linkedAccountIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "LinkedAccountId");
                int typeIndex = SQLiteStatementUtil.getColumnIndex(statement, "Type");
                ArrayList arrayList = new ArrayList();
                while (statement.step()) {
                    arrayList.add(new TrashV2(statement.getText(externalIdIndex), statement.getLong(jIdIndex), statement.isNull(linkedAccountIdIndex) ? null : statement.getText(linkedAccountIdIndex), (int) statement.getLong(typeIndex)));
                }
                return arrayList;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A single step runs the DELETE, and with no WHERE clause it removes every TrashV2 row.
     */
    private static final Unit deleteAllTrashes$lambda$0(SQLiteConnection daoQueryContext) {
        try {
            SQLiteStatement statement = daoQueryContext.prepare("DELETE FROM TrashV2");
            try {
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static final long insertTrash$lambda$0(TrashDaoV2_Impl trashDaoV2_Impl, TrashV2 trashV2, SQLiteConnection daoQueryContext) {
        // insertAndReturnId binds the entity through the shared adapter and returns the rowid of
        // the inserted row.
        return trashDaoV2_Impl.__insertAdapterOfTrashV2.insertAndReturnId(daoQueryContext, trashV2);
    }

    /**
     * Deletes only when both the account and the external id match; if no row matches, nothing is
     * deleted and Unit is still returned.
     */
    private static final Unit removeTrashByExternalId$lambda$0(String linkedAccountId, String externalId, SQLiteConnection daoQueryContext) {
        try {
            SQLiteStatement statement = daoQueryContext.prepare("DELETE FROM TrashV2 WHERE LinkedAccountId = ? AND ExternalId = ?");
            try {
                statement.bindText(1, linkedAccountId);
                statement.bindText(2, externalId);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static final Unit removeTrashesByJId$lambda$0(long jId, int type, SQLiteConnection daoQueryContext) {
        try {
            SQLiteStatement statement = daoQueryContext.prepare("DELETE FROM TrashV2 WHERE JId = ? AND Type = ?");
            try {
                statement.bindLong(1, jId);
                statement.bindLong(2, type);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object deleteAllTrashes(Continuation<? super Unit> continuation) {
        // The flags request a writable connection inside a transaction. If the call suspends, the
        // COROUTINE_SUSPENDED marker goes back to the caller; otherwise the block's result is
        // replaced by Unit.INSTANCE.
        Object result = DBUtil.performSuspending(this.__db, false, true, _c -> runDeleteAllTrashes(_c), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object getAllTrashes(String linkedAccountId, int type, Continuation<? super List<TrashV2>> continuation) {
        // The flags request a read-only connection with no transaction. The raw Continuation cast
        // lets the untyped List from runGetAllTrashes pass through as a List of TrashV2.
        return DBUtil.performSuspending(this.__db, true, false, _c -> runGetAllTrashes(linkedAccountId, type, _c), (Continuation) continuation);
    }

    @Override
    public Object getTrashByExternalId(String linkedAccountId, String externalId, Continuation<? super TrashV2> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, _c -> runGetTrashByExternalId(linkedAccountId, externalId, _c), continuation);
    }

    @Override
    public Object getTrashesByJId(long jId, int type, Continuation<? super List<TrashV2>> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, _c -> runGetTrashesByJId(jId, type, _c), (Continuation) continuation);
    }

    @Override
    public Object insertTrash(TrashV2 trashV2, Continuation<? super Long> continuation) {
        // Returns either the suspended marker or the boxed rowid from insertAndReturnId, without
        // mapping it to Unit.
        return DBUtil.performSuspending(this.__db, false, true, _c -> runInsertTrash(this, trashV2, _c), continuation);
    }

    @Override
    public Object removeTrashByExternalId(String linkedAccountId, String externalId, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, _c -> runRemoveTrashByExternalId(linkedAccountId, externalId, _c), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object removeTrashesByJId(long jId, int type, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, _c -> runRemoveTrashesByJId(jId, type, _c), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }

        /**
         * Reports that these queries need no type converters, because every column here maps
         * directly to a String, long or int.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }

        private Companion() {
        }
    }
}
