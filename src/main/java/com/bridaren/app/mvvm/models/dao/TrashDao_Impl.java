package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.Trash;

import java.util.ArrayList;
import java.util.List;

import unnamed.CoroutineBuilders;
import unnamed.CoroutineSingletons;
import unnamed.Continuation;
import unnamed.DaoQueryContext;
import unnamed.DaoStatement;
import unnamed.DefaultMarker;
import unnamed.Database;
import unnamed.InsertionAdapter;
import unnamed.ThinkFilter;
import unnamed.CoroutineStep;
import unnamed.FunctionDispatcher;
import unnamed.StreamCopier;
import unnamed.TypeConverter;
import unnamed.Unit;
import unnamed.EmptyList;

/**
 * Database access for the older Trash table, keyed by GoogleFId and optionally scoped to a linked
 * account.
 */
public final class TrashDao_Impl implements TrashDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final Database __db;
    private final InsertionAdapter<Trash> __insertAdapterOfTrash;

    static {
        $stable = 8;
    }

    public TrashDao_Impl(Database database) {
        super();
        this.__db = database;
        this.__insertAdapterOfTrash = new InsertionAdapter<Trash>() {
            @Override
            public void bind(DaoStatement daoStatement, Trash trash) {
                daoStatement.bindText(1, trash.getGoogleFId());
                // JId here is text and may be null, unlike the long JId in TrashV2.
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
                // INSERT OR REPLACE overwrites an existing row with the same unique key instead of
                // failing.
                return "INSERT OR REPLACE INTO `Trash` (`GoogleFId`,`JId`,`LinkedAccountId`) VALUES (?,?,?)";
            }
        };
    }

    public static Unit runRemoveTrash(String googleFId, DaoQueryContext _connection) throws Exception {
        return removeTrash$lambda$0(googleFId, _connection);
    }

    public static Unit runUpdateDefaultTrashLinkedAccountId(String linkedAccountId, DaoQueryContext _connection) throws Exception {
        return updateDefaultTrashLinkedAccountId$lambda$0(linkedAccountId, _connection);
    }

    public static Unit runDeleteAllTrashes(DaoQueryContext _connection) {
        return deleteAllTrashes$lambda$0(_connection);
    }

    public static long runInsertTrash(TrashDao_Impl trashDao_Impl, Trash trash, DaoQueryContext _connection) {
        return insertTrash$lambda$0(trashDao_Impl, trash, _connection);
    }

    public static List runGetAllTrashes(String linkedAccountId, DaoQueryContext _connection) throws Exception {
        return getAllTrashes$lambda$0(linkedAccountId, _connection);
    }

    private static final List getAllTrashes$lambda$0(String linkedAccountId, DaoQueryContext daoQueryContext) throws Exception {
        // A null linkedAccountId matches no rows, because "= NULL" is never true in SQL.
        DaoStatement statement = daoQueryContext.prepare("SELECT * FROM trash WHERE LinkedAccountId = ?");
        try {
            statement.bindText(1, linkedAccountId);
            int googleFIdIndex = CoroutineBuilders.getColumnIndex(statement, "GoogleFId");
            int jIdIndex = CoroutineBuilders.getColumnIndex(statement, "JId");
            int linkedAccountIdIndex = CoroutineBuilders.getColumnIndex(statement, "LinkedAccountId");
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                arrayList.add(new Trash(statement.getText(googleFIdIndex), statement.isNull(jIdIndex) ? null : statement.getText(jIdIndex), statement.isNull(linkedAccountIdIndex) ? null : statement.getText(linkedAccountIdIndex)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    private static final Unit deleteAllTrashes$lambda$0(DaoQueryContext daoQueryContext) {
        try {
            DaoStatement statement = daoQueryContext.prepare("DELETE FROM trash");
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

    private static final long insertTrash$lambda$0(TrashDao_Impl trashDao_Impl, Trash trash, DaoQueryContext daoQueryContext) {
        return trashDao_Impl.__insertAdapterOfTrash.insertAndReturnId(daoQueryContext, trash);
    }

    /**
     * Deletes by GoogleFId alone, across all linked accounts; no row matching is not an error.
     */
    private static final Unit removeTrash$lambda$0(String googleFId, DaoQueryContext daoQueryContext) throws Exception {
        DaoStatement statement = daoQueryContext.prepare("DELETE FROM trash WHERE GoogleFId = ?");
        try {
            statement.bindText(1, googleFId);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    private static final Unit updateDefaultTrashLinkedAccountId$lambda$0(String linkedAccountId, DaoQueryContext daoQueryContext) throws Exception {
        // Only rows whose linkedAccountId is the empty string are reassigned; rows holding NULL
        // are left unchanged.
        DaoStatement statement = daoQueryContext.prepare("UPDATE trash SET linkedAccountId = ? WHERE linkedAccountId = ''");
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
        Object result = StreamCopier.performSuspending(continuation, this.__db, false, true, new FunctionDispatcher((byte) 19));
        // Passes the suspension marker through; otherwise the deletion has completed and Unit is
        // returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object getAllTrashes(String linkedAccountId, Continuation<? super List<Trash>> continuation) {
        // The same callable class with a different trailing byte serves getAllTrashes (20),
        // updateDefaultTrashLinkedAccountId (21) and removeTrash (22).
        return StreamCopier.performSuspending(continuation, this.__db, true, false, new ThinkFilter(linkedAccountId, (byte) 20));
    }

    @Override
    public Object insertTrash(Trash trash, Continuation<? super Long> continuation) {
        return StreamCopier.performSuspending(continuation, this.__db, false, true, new CoroutineStep(this, trash, (byte) 24));
    }

    @Override
    public Object removeTrash(String googleFId, Continuation<? super Unit> continuation) {
        Object result = StreamCopier.performSuspending(continuation, this.__db, false, true, new ThinkFilter(googleFId, (byte) 22));
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object updateDefaultTrashLinkedAccountId(String linkedAccountId, Continuation<? super Unit> continuation) {
        Object result = StreamCopier.performSuspending(continuation, this.__db, false, true, new ThinkFilter(linkedAccountId, (byte) 21));
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultMarker defaultMarker) {
            this();
        }

        public final List<TypeConverter> getRequiredConverters() {
            return EmptyList.INSTANCE;
        }

        private Companion() {
        }
    }
}
