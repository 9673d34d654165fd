package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.TagV2;

import java.util.ArrayList;
import java.util.List;

import unnamed.ae7;
import unnamed.by1;
import unnamed.de4;
import unnamed.Unit;
import unnamed.in2;
import unnamed.jg7;
import unnamed.js8;
import unnamed.kn2;
import unnamed.pg3;
import unnamed.ri;
import unnamed.CoroutineSingletons;
import unnamed.vg3;
import unnamed.wk2;
import unnamed.xq8;
import unnamed.zf7;
import unnamed.Continuation;

/**
 * Data access for TagV2 rows. Reads pass true, false to vg3.f0 and writes pass false, true, so a
 * new method should copy the flags of its own group.
 */
public final class TagDaoV2_Impl implements TagDaoV2 {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final ae7 __db;
    private final kn2 __insertAdapterOfTagV2;
    private final in2 __deleteAdapterOfTagV2;

    static {
        $stable = 8;
    }

    /**
     * Both adapters are built once here and reused by every insert and delete on this instance.
     */
    public TagDaoV2_Impl(ae7 db) {
        __db = db;
        __insertAdapterOfTagV2 = new TagV2InsertAdapter();
        __deleteAdapterOfTagV2 = new TagV2DeleteAdapter();
    }

    /**
     * The public static entry points supply the fixed SQL text to the private lambdas, so each
     * query string appears only in its wrapper.
     */
    public static List<TagV2> runGetTagsByTWId(long twId, zf7 connection) throws Exception {
        return getTagsByTWId$lambda$0("SELECT * FROM TagV2 WHERE TWId = ?", twId, connection);
    }

    public static long runInsertTag(TagDaoV2_Impl dao, TagV2 tag, zf7 connection) {
        return insertTag$lambda$0(dao, tag, connection);
    }

    public static int runGetTWIdCount(long twId, zf7 connection) throws Exception {
        return getTWIdCount$lambda$0("SELECT COUNT(*) FROM TagV2 WHERE TWId = ?", twId, connection);
    }

    public static List<TagV2> runGetTagsByJId(long jId, zf7 connection) throws Exception {
        return getTagsByJId$lambda$0("SELECT * FROM TagV2 WHERE JId = ?", jId, connection);
    }

    /**
     * The inner finally closes the statement even when c0 throws, and the outer catch passes the
     * throwable on unchanged.
     */
    private static final Unit deleteAllTags$lambda$0(String sql, zf7 connection) {
        try {
            jg7 statement = connection.g0(sql);
            try {
                statement.c0();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // Written as a throw so the compiler sees this path end; rethrow$ itself never
            // returns.
            throw rethrow$(undeclared$);
        }
    }

    private static final Unit deleteTag$lambda$0(TagDaoV2_Impl dao, TagV2 tag, zf7 connection) {
        dao.__deleteAdapterOfTagV2.handle(connection, tag);
        return Unit.INSTANCE;
    }

    public static Unit runDeleteTag(TagDaoV2_Impl dao, TagV2 tag, zf7 connection) {
        return deleteTag$lambda$0(dao, tag, connection);
    }

    public static Unit runDeleteAllTags(zf7 connection) {
        // There is no WHERE clause, so every TagV2 row is removed.
        return deleteAllTags$lambda$0("DELETE FROM TagV2", connection);
    }

    /**
     * The count is read from column 0, the only column COUNT(*) yields, and is 0 when c0 returns
     * false. The long is narrowed to int.
     */
    private static final int getTWIdCount$lambda$0(String sql, long twId, zf7 connection) throws Exception {
        jg7 statement = connection.g0(sql);
        try {
            statement.c(1, twId);
            return statement.c0() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns an empty list, never null, when no row matches. The list is declared outside the try
     * so it can be returned after the statement is closed.
     */
    private static final List<TagV2> getTagsByJId$lambda$0(String sql, long jId, zf7 connection) throws Exception {
        jg7 statement = connection.g0(sql);
        ArrayList<TagV2> result;
        try {
            statement.c(1, jId);
            // Both column indexes are computed once, before the loop, and reused for every row.
            int jIdIndex = pg3.q(statement, "JId");
            int twIdIndex = pg3.q(statement, "TWId");
            result = new ArrayList<>();
            while (statement.c0()) {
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
     * Same shape as getTagsByJId$lambda$0, but filtered on TWId.
     */
    private static final List<TagV2> getTagsByTWId$lambda$0(String sql, long twId, zf7 connection) throws Exception {
        jg7 statement = connection.g0(sql);
        ArrayList<TagV2> result;
        try {
            statement.c(1, twId);
            int jIdIndex = pg3.q(statement, "JId");
            int twIdIndex = pg3.q(statement, "TWId");
            result = new ArrayList<>();
            while (statement.c0()) {
                long rowJId = statement.getLong(jIdIndex);
                long rowTWId = statement.getLong(twIdIndex);
                result.add(new TagV2(rowJId, rowTWId));
            }
        } finally {
            statement.close();
        }
        return result;
    }

    private static final long insertTag$lambda$0(TagDaoV2_Impl dao, TagV2 tag, zf7 connection) {
        return dao.__insertAdapterOfTagV2.insertAndReturnId(connection, tag);
    }

    @Override
    public Object deleteAllTags(Continuation<? super Unit> continuation) {
        Object result = vg3.f0(continuation, __db, false, true, new xq8((byte) 1));
        // The suspension marker must go back to the caller unchanged; any other result is dropped
        // and Unit returned instead.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteTag(TagV2 tag, Continuation<? super Unit> continuation) {
        Object result = vg3.f0(continuation, __db, false, true, new js8(this, tag, (byte) 1));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getTWIdCount(long twId, Continuation<? super Integer> continuation) {
        // Read results come straight back from vg3.f0 with no mapping.
        return vg3.f0(continuation, __db, true, false, new ri(twId, (byte) 12));
    }

    @Override
    public Object getTagsByJId(long jId, Continuation<? super List<TagV2>> continuation) {
        return vg3.f0(continuation, __db, true, false, new ri(jId, (byte) 13));
    }

    @Override
    public Object getTagsByTWId(long twId, Continuation<? super List<TagV2>> continuation) {
        return vg3.f0(continuation, __db, true, false, new ri(twId, (byte) 14));
    }

    @Override
    public Object insertTag(TagV2 tag, Continuation<? super Long> continuation) {
        // The value from insertAndReturnId is passed back as is, with no Unit mapping as in
        // deleteTag.
        return vg3.f0(continuation, __db, false, true, new js8(this, tag, (byte) 0));
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        /**
         * The parameter is ignored. This only exposes the private constructor, and the static
         * field passes null.
         */
        public Companion(by1 marker) {
            this();
        }

        public final List<de4> getRequiredConverters() {
            return wk2.a;
        }

        private Companion() {}
    }
}
