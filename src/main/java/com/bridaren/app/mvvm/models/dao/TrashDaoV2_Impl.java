package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.TrashV2;

import java.util.ArrayList;
import java.util.List;

import unnamed.CoroutineBuilders;
import unnamed.CoroutineSingletons;
import unnamed.Continuation;
import unnamed.DaoQueryContext;
import unnamed.DaoStatement;
import unnamed.DefaultMarker;
import unnamed.Database;
import unnamed.ExternalIdCallable;
import unnamed.FunctionDispatcher;
import unnamed.InsertionAdapter;
import unnamed.JIdCallable;
import unnamed.AllTrashesCallable;
import unnamed.CoroutineStep;
import unnamed.StreamCopier;
import unnamed.TypeConverter;
import unnamed.Unit;
import unnamed.EmptyList;

/**
 * Database access for TrashV2 rows; every public method runs its query through
 * StreamCopier.performSuspending against the same Database instance.
 */
public final class TrashDaoV2_Impl implements TrashDaoV2 {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final Database __db;
    private final InsertionAdapter<TrashV2> __insertAdapterOfTrashV2;

    static {
        $stable = 8;
    }

    public TrashDaoV2_Impl(Database database) {
        super();
        this.__db = database;
        this.__insertAdapterOfTrashV2 = new InsertionAdapter<TrashV2>() {
            @Override
            public void bind(DaoStatement daoStatement, TrashV2 trashV2) {
                // Placeholders are bound by position, so the order 1..4 must match the column list
                // in createQuery below.
                daoStatement.bindText(1, trashV2.getExternalId());
                daoStatement.bindLong(2, trashV2.getJId());
                String linkedAccountId = trashV2.getLinkedAccountId();
                // LinkedAccountId may be null and is bound as SQL NULL; ExternalId is bound as
                // text with no null check.
                if (linkedAccountId == null) {
                    daoStatement.bindNull(3);
                } else {
                    daoStatement.bindText(3, linkedAccountId);
                }
                daoStatement.bindLong(4, trashV2.getType());
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that conflicts on a unique key is deleted and
                // rewritten rather than rejected, so inserting a duplicate trash entry overwrites
                // the old one.
                return "INSERT OR REPLACE INTO `TrashV2` (`ExternalId`,`JId`,`LinkedAccountId`,`Type`) VALUES (?,?,?,?)";
            }
        };
    }

    public static long runInsertTrash(TrashDaoV2_Impl trashDaoV2_Impl, TrashV2 trashV2, DaoQueryContext _connection) {
        return insertTrash$lambda$0(trashDaoV2_Impl, trashV2, _connection);
    }

    public static Unit runRemoveTrashesByJId(long jId, int type, DaoQueryContext _connection) {
        return removeTrashesByJId$lambda$0(jId, type, _connection);
    }

    public static List runGetAllTrashes(String linkedAccountId, int type, DaoQueryContext _connection) throws Exception {
        return getAllTrashes$lambda$0(linkedAccountId, type, _connection);
    }

    public static Unit runDeleteAllTrashes(DaoQueryContext _connection) {
        return deleteAllTrashes$lambda$0(_connection);
    }

    public static Unit runRemoveTrashByExternalId(String linkedAccountId, String externalId, DaoQueryContext _connection) {
        return removeTrashByExternalId$lambda$0(linkedAccountId, externalId, _connection);
    }

    public static List runGetTrashesByJId(long jId, int type, DaoQueryContext _connection) {
        return getTrashesByJId$lambda$0(jId, type, _connection);
    }

    public static TrashV2 runGetTrashByExternalId(String linkedAccountId, String externalId, DaoQueryContext _connection) {
        return getTrashByExternalId$lambda$0(linkedAccountId, externalId, _connection);
    }

    private static final List getAllTrashes$lambda$0(String linkedAccountId, int type, DaoQueryContext daoQueryContext) throws Exception {
        // With "LinkedAccountId = ?", a null account never matches in SQL, so rows stored with a
        // null LinkedAccountId are never returned here.
        DaoStatement statement = daoQueryContext.prepare("SELECT * FROM TrashV2 WHERE LinkedAccountId = ? AND Type = ?");
        try {
            statement.bindText(1, linkedAccountId);
            statement.bindLong(2, type);
            int externalIdIndex = CoroutineBuilders.getColumnIndex(statement, "ExternalId");
            int jIdIndex = CoroutineBuilders.getColumnIndex(statement, "JId");
            int linkedAccountIdIndex = CoroutineBuilders.getColumnIndex(statement, "LinkedAccountId");
            int typeIndex = CoroutineBuilders.getColumnIndex(statement, "Type");
            ArrayList arrayList = new ArrayList();
            // An empty result yields an empty list, never null.
            while (statement.step()) {
                // Type is read back as a long and narrowed to int, matching the int it was bound
                // from on insert.
                arrayList.add(new TrashV2(statement.getText(externalIdIndex), statement.getLong(jIdIndex), statement.isNull(linkedAccountIdIndex) ? null : statement.getText(linkedAccountIdIndex), (int) statement.getLong(typeIndex)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    private static final TrashV2 getTrashByExternalId$lambda$0(String linkedAccountId, String externalId, DaoQueryContext daoQueryContext) {
        try {
            DaoStatement statement = daoQueryContext.prepare("SELECT * FROM TrashV2 WHERE LinkedAccountId = ? AND ExternalId = ?");
            try {
                statement.bindText(1, linkedAccountId);
                statement.bindText(2, externalId);
                int externalIdIndex = CoroutineBuilders.getColumnIndex(statement, "ExternalId");
                int jIdIndex = CoroutineBuilders.getColumnIndex(statement, "JId");
                int linkedAccountIdIndex = CoroutineBuilders.getColumnIndex(statement, "LinkedAccountId");
                int typeIndex = CoroutineBuilders.getColumnIndex(statement, "Type");
                // Only the first matching row is read; if several rows share the account and
                // external id, the rest are ignored, and null is returned when none match.
                if (statement.step()) {
                    return new TrashV2(statement.getText(externalIdIndex), statement.getLong(jIdIndex), statement.isNull(linkedAccountIdIndex) ? null : statement.getText(linkedAccountIdIndex), (int) statement.getLong(typeIndex));
                }
                return null;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            // Rethrows the original exception unchanged, so callers see the real database error,
            // not a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    private static final List getTrashesByJId$lambda$0(long jId, int type, DaoQueryContext daoQueryContext) {
        try {
            DaoStatement statement = daoQueryContext.prepare("SELECT * FROM TrashV2 WHERE JId = ? AND Type = ?");
            try {
                statement.bindLong(1, jId);
                statement.bindLong(2, type);
                int externalIdIndex = CoroutineBuilders.getColumnIndex(statement, "ExternalId");
                int jIdIndex = CoroutineBuilders.getColumnIndex(statement, "JId");
                int linkedAccountIdIndex = CoroutineBuilders.getColumnIndex(statement, "LinkedAccountId");
                int typeIndex = CoroutineBuilders.getColumnIndex(statement, "Type");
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

    private static final Unit deleteAllTrashes$lambda$0(DaoQueryContext daoQueryContext) {
        try {
            DaoStatement statement = daoQueryContext.prepare("DELETE FROM TrashV2");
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

    private static final long insertTrash$lambda$0(TrashDaoV2_Impl trashDaoV2_Impl, TrashV2 trashV2, DaoQueryContext daoQueryContext) {
        // Returns the id that the insertion adapter reports for the inserted or replaced row.
        return trashDaoV2_Impl.__insertAdapterOfTrashV2.insertAndReturnId(daoQueryContext, trashV2);
    }

    private static final Unit removeTrashByExternalId$lambda$0(String linkedAccountId, String externalId, DaoQueryContext daoQueryContext) {
        try {
            DaoStatement statement = daoQueryContext.prepare("DELETE FROM TrashV2 WHERE LinkedAccountId = ? AND ExternalId = ?");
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

    private static final Unit removeTrashesByJId$lambda$0(long jId, int type, DaoQueryContext daoQueryContext) {
        try {
            DaoStatement statement = daoQueryContext.prepare("DELETE FROM TrashV2 WHERE JId = ? AND Type = ?");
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
        // Write operations pass false, true where reads pass true, false; keep that pairing when
        // adding a method.
        Object result = StreamCopier.performSuspending(continuation, this.__db, false, true, new FunctionDispatcher((byte) 18));
        // When the call suspends, the suspension marker must be passed through unchanged;
        // otherwise the Unit result is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object getAllTrashes(String linkedAccountId, int type, Continuation<? super List<TrashV2>> continuation) {
        return StreamCopier.performSuspending(continuation, this.__db, true, false, new AllTrashesCallable(linkedAccountId, type, (byte) 4));
    }

    @Override
    public Object getTrashByExternalId(String linkedAccountId, String externalId, Continuation<? super TrashV2> continuation) {
        // The trailing byte selects which operation the shared callable runs; 23 here and 22 in
        // removeTrashByExternalId give the same callable class two different queries.
        return StreamCopier.performSuspending(continuation, this.__db, true, false, new ExternalIdCallable(linkedAccountId, externalId, (byte) 23));
    }

    @Override
    public Object getTrashesByJId(long jId, int type, Continuation<? super List<TrashV2>> continuation) {
        return StreamCopier.performSuspending(continuation, this.__db, true, false, new JIdCallable(jId, type, (byte) 1));
    }

    @Override
    public Object insertTrash(TrashV2 trashV2, Continuation<? super Long> continuation) {
        return StreamCopier.performSuspending(continuation, this.__db, false, true, new CoroutineStep(this, trashV2, (byte) 23));
    }

    @Override
    public Object removeTrashByExternalId(String linkedAccountId, String externalId, Continuation<? super Unit> continuation) {
        Object result = StreamCopier.performSuspending(continuation, this.__db, false, true, new ExternalIdCallable(linkedAccountId, externalId, (byte) 22));
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object removeTrashesByJId(long jId, int type, Continuation<? super Unit> continuation) {
        Object result = StreamCopier.performSuspending(continuation, this.__db, false, true, new JIdCallable(jId, type, (byte) 0));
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

        /**
         * No type converters are needed because every column maps to text or an integer.
         */
        public final List<TypeConverter> getRequiredConverters() {
            return EmptyList.INSTANCE;
        }

        private Companion() {
        }
    }
}
