/*
 * Reads, inserts, deletes and reassigns rows of the trash table through Room. A public suspending
 * method passes a lambda to DBUtil.performSuspending, the lambda calls a static run* method with
 * the supplied connection, and that method forwards to a private body that prepares, binds, steps
 * and closes one statement. The only read runs read-only without a transaction, and each write
 * runs in a writable transaction. Inserts share the one EntityInsertAdapter created in the
 * constructor.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.Trash;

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
 * RoomDatabase access for the older Trash table, keyed by GoogleFId and optionally scoped to a linked
 * account.
 */
public final class TrashDao_Impl implements TrashDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final RoomDatabase __db;
    private final EntityInsertAdapter<Trash> __insertAdapterOfTrash;

    static {
        $stable = 8;
    }

    public TrashDao_Impl(RoomDatabase database) {
        super();
        this.__db = database;
        // The binding order GoogleFId, JId, LinkedAccountId must match the column list in
        // createQuery. JId is text in this table, and a null in either JId or LinkedAccountId is
        // stored as SQL NULL.
        this.__insertAdapterOfTrash = new EntityInsertAdapter<Trash>() {
            @Override
            public void bind(SQLiteStatement daoStatement, Trash trash) {
                daoStatement.bindText(1, trash.getGoogleFId());
                String jId = trash.getJId();
                if (jId == null) {
                    daoStatement.bindNull(2);
                } else {
                    daoStatement.bindText(2, jId);
                }
                String linkedAccountId = trash.getLinkedAccountId();
                if (linkedAccountId == null) {
                    daoStatement.bindNull(3);
                } else {
                    daoStatement.bindText(3, linkedAccountId);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE swaps in the new row when it clashes with an existing one on a unique
                // constraint, instead of failing the insert.
                return "INSERT OR REPLACE INTO `Trash` (`GoogleFId`,`JId`,`LinkedAccountId`) VALUES (?,?,?)";
            }
        };
    }

    public static Unit runRemoveTrash(String googleFId, SQLiteConnection _connection) {
        return removeTrash$lambda$0(googleFId, _connection);
    }

    public static Unit runUpdateDefaultTrashLinkedAccountId(String linkedAccountId, SQLiteConnection _connection) {
        return updateDefaultTrashLinkedAccountId$lambda$0(linkedAccountId, _connection);
    }

    public static Unit runDeleteAllTrashes(SQLiteConnection _connection) {
        return deleteAllTrashes$lambda$0(_connection);
    }

    public static long runInsertTrash(TrashDao_Impl trashDao_Impl, Trash trash, SQLiteConnection _connection) {
        return insertTrash$lambda$0(trashDao_Impl, trash, _connection);
    }

    public static List runGetAllTrashes(String linkedAccountId, SQLiteConnection _connection) {
        return getAllTrashes$lambda$0(linkedAccountId, _connection);
    }

    private static final List getAllTrashes$lambda$0(String linkedAccountId, SQLiteConnection daoQueryContext) {
        // SQLite matches table names case-insensitively, so trash here and `Trash` in the insert
        // name the same table; an account with no rows yields an empty list.
        SQLiteStatement statement = daoQueryContext.prepare("SELECT * FROM trash WHERE LinkedAccountId = ?");
        try {
            statement.bindText(1, linkedAccountId);
            int googleFIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "GoogleFId");
            int jIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "JId");
            int linkedAccountIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "LinkedAccountId");
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                // isNull is checked before getText for both nullable columns, so SQL NULL becomes
                // a Java null rather than being read as text.
                arrayList.add(new Trash(statement.getText(googleFIdIndex), statement.isNull(jIdIndex) ? null : statement.getText(jIdIndex), statement.isNull(linkedAccountIdIndex) ? null : statement.getText(linkedAccountIdIndex)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    private static final Unit deleteAllTrashes$lambda$0(SQLiteConnection daoQueryContext) {
        try {
            SQLiteStatement statement = daoQueryContext.prepare("DELETE FROM trash");
            try {
                // With no WHERE clause, one step deletes every row in the table across all
                // accounts.
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static final long insertTrash$lambda$0(TrashDao_Impl trashDao_Impl, Trash trash, SQLiteConnection daoQueryContext) {
        // Binds the entity through the shared adapter and returns the rowid of the inserted row.
        return trashDao_Impl.__insertAdapterOfTrash.insertAndReturnId(daoQueryContext, trash);
    }

    /**
     * Deletes by GoogleFId alone, whatever the linked account; an unknown id deletes nothing and
     * still returns Unit.
     */
    private static final Unit removeTrash$lambda$0(String googleFId, SQLiteConnection daoQueryContext) {
        SQLiteStatement statement = daoQueryContext.prepare("DELETE FROM trash WHERE GoogleFId = ?");
        try {
            statement.bindText(1, googleFId);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    private static final Unit updateDefaultTrashLinkedAccountId$lambda$0(String linkedAccountId, SQLiteConnection daoQueryContext) {
        // Only rows whose linkedAccountId equals the literal in the WHERE clause are rewritten.
        // Rows holding SQL NULL are not matched, because a comparison with = against NULL is never
        // true.
        SQLiteStatement statement = daoQueryContext.prepare("UPDATE trash SET linkedAccountId = ? WHERE linkedAccountId = ''");
        try {
            statement.bindText(1, linkedAccountId);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    @Override
    public Object deleteAllTrashes(Continuation<? super Unit> continuation) {
        // Runs in a writable transaction. A suspended call returns the COROUTINE_SUSPENDED marker,
        // and any completed result is reported as Unit.INSTANCE.
        Object result = DBUtil.performSuspending(this.__db, false, true, _c -> runDeleteAllTrashes(_c), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object getAllTrashes(String linkedAccountId, Continuation<? super List<Trash>> continuation) {
        // Runs read-only outside a transaction; the raw Continuation cast lets the untyped List
        // pass through as a List of Trash.
        return DBUtil.performSuspending(this.__db, true, false, _c -> runGetAllTrashes(linkedAccountId, _c), (Continuation) continuation);
    }

    @Override
    public Object insertTrash(Trash trash, Continuation<? super Long> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, _c -> runInsertTrash(this, trash, _c), continuation);
    }

    @Override
    public Object removeTrash(String googleFId, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, _c -> runRemoveTrash(googleFId, _c), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object updateDefaultTrashLinkedAccountId(String linkedAccountId, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, _c -> runUpdateDefaultTrashLinkedAccountId(linkedAccountId, _c), continuation);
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

        public final List<KClass<?>> getRequiredConverters() {
            // Reports that no type converters are needed, because all three columns are read and
            // written as plain text.
            return CollectionsKt.emptyList();
        }

        private Companion() {
        }
    }
}
