package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.Tag;

import java.util.List;

import unnamed.ae7;
import unnamed.by1;
import unnamed.de4;
import unnamed.eh;
import unnamed.Unit;
import unnamed.in2;
import unnamed.jg7;
import unnamed.kn2;
import unnamed.ks8;
import unnamed.CoroutineSingletons;
import unnamed.vg3;
import unnamed.wk2;
import unnamed.xq8;
import unnamed.zf7;
import unnamed.Continuation;

/**
 * Data access for the Tag table. The queries write tag and the adapters write Tag, which SQLite
 * treats as the same name because identifiers ignore case.
 */
public final class TagDao_Impl implements TagDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final ae7 __db;
    private final kn2 __insertAdapterOfTag;
    private final in2 __deleteAdapterOfTag;

    static {
        $stable = 8;
    }

    public TagDao_Impl(ae7 db) {
        __db = db;
        __insertAdapterOfTag = new TagInsertAdapter();
        __deleteAdapterOfTag = new TagDeleteAdapter();
    }

    public static long runInsertTag(TagDao_Impl dao, Tag tag, zf7 connection) {
        return insertTag$lambda$0(dao, tag, connection);
    }

    /**
     * TWId is an int here, where TagDaoV2_Impl uses long.
     */
    public static int runGetTWIdCount(int twId, zf7 connection) {
        return getTWIdCount$lambda$0("SELECT COUNT(*) FROM tag WHERE TWId = ?", twId, connection);
    }

    public static Unit runDeleteTag(TagDao_Impl dao, Tag tag, zf7 connection) {
        return deleteTag$lambda$0(dao, tag, connection);
    }

    public static Unit runDeleteAllTags(zf7 connection) {
        // There is no WHERE clause, so every row of tag is removed.
        return deleteAllTags$lambda$0("DELETE FROM tag", connection);
    }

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
            throw rethrow$(undeclared$);
        }
    }

    private static final Unit deleteTag$lambda$0(TagDao_Impl dao, Tag tag, zf7 connection) {
        dao.__deleteAdapterOfTag.handle(connection, tag);
        return Unit.INSTANCE;
    }

    /**
     * Checked exceptions are routed through rethrow$, so this method needs no throws clause,
     * unlike the V2 version.
     */
    private static final int getTWIdCount$lambda$0(String sql, int twId, zf7 connection) {
        try {
            jg7 statement = connection.g0(sql);
            // Widening int to long is exact, so every twId is bound unchanged.
            long twIdValue = twId;
            try {
                statement.c(1, twIdValue);
                // Column 0 holds COUNT(*). The count is 0 when c0 returns false and is narrowed to
                // int.
                return statement.c0() ? (int) statement.getLong(0) : 0;
            } finally {
                statement.close();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final long insertTag$lambda$0(TagDao_Impl dao, Tag tag, zf7 connection) {
        return dao.__insertAdapterOfTag.insertAndReturnId(connection, tag);
    }

    @Override
    public Object deleteAllTags(Continuation<? super Unit> continuation) {
        Object result = vg3.f0(continuation, __db, false, true, new xq8((byte) 2));
        // The suspension marker must go back to the caller unchanged; otherwise Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteTag(Tag tag, Continuation<? super Unit> continuation) {
        Object result = vg3.f0(continuation, __db, false, true, new ks8(this, tag, (byte) 1));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getTWIdCount(int twId, Continuation<? super Integer> continuation) {
        // The count comes straight back from vg3.f0 with no mapping.
        return vg3.f0(continuation, __db, true, false, new eh((byte) 10, twId));
    }

    @Override
    public Object insertTag(Tag tag, Continuation<? super Long> continuation) {
        return vg3.f0(continuation, __db, false, true, new ks8(this, tag, (byte) 0));
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        /**
         * The parameter is ignored. This only exposes the private constructor.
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
