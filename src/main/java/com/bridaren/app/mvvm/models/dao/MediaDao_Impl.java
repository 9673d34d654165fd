/*
 * Implements MediaDao over a RoomDatabase by running hand-written SQL against the media table, and
 * also against Journal for the dated queries. Each public method hands a lambda to
 * DBUtil.performSuspending, or to FlowUtil.createFlow for the observable query. That lambda calls
 * a private static helper, which prepares a statement, binds the arguments, steps through the rows
 * and closes the statement in a finally block. Reads rebuild each row column by column into a
 * Media, and pair it with its journal date where the query joins Journal. Inserts and full-row
 * updates go through two adapter objects that the constructor builds once and every later call
 * shares.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.Media;
import com.bridaren.app.mvvm.models.entity.MediaWithDateOfJournal;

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
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.DBUtil;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.collections.CollectionsKt;

public final class MediaDao_Impl implements MediaDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Every operation runs against this database, whose connection reaches the static helpers as a
     * SQLiteConnection argument.
     */
    private final RoomDatabase __db;
    /**
     * Built once and reused by every insertMedia call; it supplies the INSERT OR REPLACE text and
     * binds the seven Media columns in that statement's order.
     */
    private final EntityInsertAdapter<Media> __insertAdapterOfMedia;
    /**
     * Used only by updateMedia; its statement finds the target row by MId, so nothing changes
     * unless a row with the entity's MId already exists.
     */
    private final EntityDeleteOrUpdateAdapter<Media> __updateAdapterOfMedia;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns an empty list because every Media field binds directly as text, integer or NULL,
         * so no type converter is involved.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }

        private Companion() {
        }
    }

    /**
     * Only stores the database and builds the two adapters; no statement is prepared until a DAO
     * method runs.
     */
    public MediaDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfMedia = new InsertAdapter();
        this.__updateAdapterOfMedia = new UpdateAdapter();
    }

    @Override
    public Object deleteAllMedias(Continuation<? super Unit> continuation) {
        // The flags are isReadOnly false and inTransaction true, so the delete runs on a writable
        // connection inside a transaction. If the coroutine has to wait, performSuspending returns
        // the COROUTINE_SUSPENDED marker. That marker must be passed straight back so the caller
        // suspends too; any other result means the write has finished, and the method answers
        // Unit.
        Object result = DBUtil.performSuspending(this.__db, false, true, connection -> runDeleteAllMedias(connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteDefaultMediaLinkedAccountId(Continuation<? super Unit> continuation) {
        // Same write path as deleteAllMedias, but only rows whose linkedAccountId is exactly the
        // empty string are removed; rows with a NULL account stay, because NULL never compares
        // equal to ''.
        Object result = DBUtil.performSuspending(this.__db, false, true, connection -> runDeleteDefaultMediaLinkedAccountId(connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getExtMediaAndDate(String linkedAccountId, Continuation<? super List<MediaWithDateOfJournal>> continuation) {
        // Read-only but still inside a transaction. The list is returned as is, and so is the
        // suspension marker when the call has to wait.
        return DBUtil.performSuspending(this.__db, true, true, connection -> queryExtMediaAndDate(linkedAccountId, connection), continuation);
    }

    @Override
    public Flow getExtMediaAndDateAsFlow(final String linkedAccountId) {
        // The Flow re-runs the query whenever the media or the Journal table changes, so a new
        // media row or a changed journal date produces a fresh list. Both tables are named because
        // the query reads from both.
        return FlowUtil.createFlow(this.__db, true, new String[]{"media", "Journal"}, connection -> queryExtMediaAndDateAsFlow(linkedAccountId, connection));
    }

    @Override
    public Object getExtMediaAndDate(long limit, long offset, String linkedAccountId, Continuation<? super List<MediaWithDateOfJournal>> continuation) {
        // Paged form of the dated query. The helper takes the account id first and then limit and
        // offset, which is not the order of this method's parameters.
        return DBUtil.performSuspending(this.__db, true, true, connection -> queryExtMediaAndDatePaged(linkedAccountId, limit, offset, connection), continuation);
    }

    @Override
    public Object getMediaByMId(final int mId, Continuation<? super Media> continuation) {
        // Read-only and outside a transaction, since a single one-row SELECT needs none; it
        // resolves to null when no row has this MId.
        return DBUtil.performSuspending(this.__db, true, false, connection -> queryMediaByMId(mId, connection), continuation);
    }

    @Override
    public Object getMediasByFileName(final String fileName, final String linkedAccountId, Continuation<? super List<Media>> continuation) {
        // Returns rows matching both the file name and the account; when nothing matches, the
        // result is an empty list, not null.
        return DBUtil.performSuspending(this.__db, true, false, connection -> queryMediasByFileName(fileName, linkedAccountId, connection), continuation);
    }

    @Override
    public Object getMediasByGoogleFId(final String googleFId, final String linkedAccountId, Continuation<? super List<Media>> continuation) {
        // Same shape as the file-name lookup, but it matches on GoogleFId within one account.
        return DBUtil.performSuspending(this.__db, true, false, connection -> queryMediasByGoogleFId(googleFId, linkedAccountId, connection), continuation);
    }

    @Override
    public Object insertMedia(final Media media, Continuation<? super Long> continuation) {
        // Resolves to the row id that insertAndReturnId reports for the written row. Because the
        // statement is INSERT OR REPLACE, a Media that conflicts with an existing row on a unique
        // column replaces that row instead of failing.
        return DBUtil.performSuspending(this.__db, false, true, connection -> runInsertMedia$lambda$0(this, media, connection), continuation);
    }

    @Override
    public Object removeMediaByMId(final int mId, Continuation<? super Unit> continuation) {
        // An MId that matches no row is not an error, and the call still completes with Unit.
        Object result = DBUtil.performSuspending(this.__db, false, true, connection -> runRemoveMediaByMId(mId, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object updateDefaultMediaLinkedAccountId(final String linkedAccountId, Continuation<? super Unit> continuation) {
        // Assigns the given account to every media row whose linkedAccountId is ''; rows already
        // tied to an account, or holding NULL, are left alone.
        Object result = DBUtil.performSuspending(this.__db, false, true, connection -> runUpdateDefaultMediaLinkedAccountId(linkedAccountId, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object updateMedia(final Media media, Continuation<? super Unit> continuation) {
        // Writes every column of the given Media over the stored row with the same MId. A null
        // field on the entity overwrites the stored value with NULL, so the object passed in must
        // be fully populated.
        Object result = DBUtil.performSuspending(this.__db, false, true, connection -> runUpdateMedia$lambda$1(this, media, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    private static long runInsertMedia$lambda$0(MediaDao_Impl mediaDao_Impl, Media media, SQLiteConnection _connection) {
        // Static target of the insertMedia lambda; the DAO instance is passed in so the lambda can
        // reach the shared insert adapter.
        return mediaDao_Impl.__insertAdapterOfMedia.insertAndReturnId(_connection, media);
    }

    private static Unit runUpdateDefaultMediaLinkedAccountId(String linkedAccountId, SQLiteConnection _connection) {
        try {
            // The statement is prepared on every call and closed in the finally block, so a bind
            // or step that throws still releases it.
            SQLiteStatement statementPrepare = _connection.prepare("UPDATE media SET linkedAccountId = ? WHERE linkedAccountId = ''");
            try {
                statementPrepare.bindText(1, linkedAccountId);
                // A single step() executes the UPDATE; its boolean result is ignored because an
                // UPDATE returns no rows.
                statementPrepare.step();
            } finally {
                statementPrepare.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, leaves as the same throwable object, and the
            // finally block has already closed the statement.
            throw sneakyThrow(thrown);
        }
    }

    private static Unit runUpdateMedia$lambda$1(MediaDao_Impl mediaDao_Impl, Media media, SQLiteConnection _connection) {
        // handle binds the entity into the adapter's UPDATE and runs it; the number of affected
        // rows is discarded.
        mediaDao_Impl.__updateAdapterOfMedia.handle(_connection, media);
        return Unit.INSTANCE;
    }

    private static List<MediaWithDateOfJournal> queryExtMediaAndDate(String linkedAccountId, SQLiteConnection _connection) {
        try {
            // Joins each media row to its journal's DateOfJournal through JId, and the inner join
            // drops media with no matching journal. The unqualified LinkedAccountId can only mean
            // the media column, because the subquery exposes only JId and DateOfJournal. lower()
            // makes the sticker filter ignore case, so a.sticker and B.STICKER are both dropped
            // while sticker.png stays.
            SQLiteStatement statementPrepare = _connection.prepare("SELECT * FROM media AS m JOIN (SELECT JId, DateOfJournal FROM Journal) AS j ON j.JId = m.JId WHERE lower(m.FileName) NOT LIKE '%.sticker' AND LinkedAccountId = ? ORDER BY j.DateOfJournal DESC");
            ArrayList<MediaWithDateOfJournal> arrayList;
            try {
                statementPrepare.bindText(1, linkedAccountId);
                // Column positions are looked up once by name before any row is read, and a
                // missing column throws at this point. SELECT * over the join yields two JId
                // columns, but the join condition makes them equal, so either one gives the same
                // value.
                int iColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "MId");
                int iColumnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "FileName");
                int iColumnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "GoogleFId");
                int iColumnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "JId");
                int iColumnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "LinkedAccountId");
                int iColumnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "GoogleVersion");
                int iColumnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "Compressed");
                int iColumnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "DateOfJournal");
                arrayList = new ArrayList<>();
                // Rows arrive newest journal date first, and rows whose DateOfJournal is NULL come
                // last because SQLite sorts NULL lowest.
                while (statementPrepare.step()) {
                    // A NULL DateOfJournal stays null instead of becoming 0.
                    Long lValueOf = statementPrepare.isNull(iColumnIndex8) ? null : Long.valueOf(statementPrepare.getLong(iColumnIndex8));
                    // MId is read without a null check and narrowed to int; a stored value above
                    // Integer.MAX_VALUE would wrap around.
                    int i = (int) statementPrepare.getLong(iColumnIndex);
                    String text = statementPrepare.isNull(iColumnIndex2) ? null : statementPrepare.getText(iColumnIndex2);
                    String text2 = statementPrepare.isNull(iColumnIndex3) ? null : statementPrepare.getText(iColumnIndex3);
                    String text3 = statementPrepare.isNull(iColumnIndex4) ? null : statementPrepare.getText(iColumnIndex4);
                    String text4 = statementPrepare.isNull(iColumnIndex5) ? null : statementPrepare.getText(iColumnIndex5);
                    Long lValueOf2 = statementPrepare.isNull(iColumnIndex6) ? null : Long.valueOf(statementPrepare.getLong(iColumnIndex6));
                    // Compressed is read as a 64-bit value and narrowed to an Integer, and NULL
                    // stays null.
                    Integer numValueOf = statementPrepare.isNull(iColumnIndex7) ? null : Integer.valueOf((int) statementPrepare.getLong(iColumnIndex7));
                    Media media = new Media(i, text, text2, text3, text4, lValueOf2, numValueOf);
                    arrayList.add(new MediaWithDateOfJournal(media, lValueOf));
                }
            } finally {
                statementPrepare.close();
            }
            // An account with no qualifying rows gets an empty list.
            return arrayList;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same SQL and the same row mapping as queryExtMediaAndDate; each run that the Flow triggers
     * builds a new list from scratch.
     */
    private static List<MediaWithDateOfJournal> queryExtMediaAndDateAsFlow(String linkedAccountId, SQLiteConnection _connection) {
        try {
            SQLiteStatement statementPrepare = _connection.prepare("SELECT * FROM media AS m JOIN (SELECT JId, DateOfJournal FROM Journal) AS j ON j.JId = m.JId WHERE lower(m.FileName) NOT LIKE '%.sticker' AND LinkedAccountId = ? ORDER BY j.DateOfJournal DESC");
            ArrayList<MediaWithDateOfJournal> arrayList;
            try {
                statementPrepare.bindText(1, linkedAccountId);
                int iColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "MId");
                int iColumnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "FileName");
                int iColumnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "GoogleFId");
                int iColumnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "JId");
                int iColumnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "LinkedAccountId");
                int iColumnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "GoogleVersion");
                int iColumnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "Compressed");
                int iColumnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "DateOfJournal");
                arrayList = new ArrayList<>();
                while (statementPrepare.step()) {
                    Long lValueOf = statementPrepare.isNull(iColumnIndex8) ? null : Long.valueOf(statementPrepare.getLong(iColumnIndex8));
                    int i = (int) statementPrepare.getLong(iColumnIndex);
                    String text = statementPrepare.isNull(iColumnIndex2) ? null : statementPrepare.getText(iColumnIndex2);
                    String text2 = statementPrepare.isNull(iColumnIndex3) ? null : statementPrepare.getText(iColumnIndex3);
                    String text3 = statementPrepare.isNull(iColumnIndex4) ? null : statementPrepare.getText(iColumnIndex4);
                    String text4 = statementPrepare.isNull(iColumnIndex5) ? null : statementPrepare.getText(iColumnIndex5);
                    Long lValueOf2 = statementPrepare.isNull(iColumnIndex6) ? null : Long.valueOf(statementPrepare.getLong(iColumnIndex6));
                    Integer numValueOf = statementPrepare.isNull(iColumnIndex7) ? null : Integer.valueOf((int) statementPrepare.getLong(iColumnIndex7));
                    Media media = new Media(i, text, text2, text3, text4, lValueOf2, numValueOf);
                    arrayList.add(new MediaWithDateOfJournal(media, lValueOf));
                }
            } finally {
                statementPrepare.close();
            }
            return arrayList;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static List<MediaWithDateOfJournal> queryExtMediaAndDatePaged(String linkedAccountId, long limit, long offset, SQLiteConnection _connection) {
        try {
            // Same dated query, with LIMIT and OFFSET applied after the ordering, so each page is
            // a slice of the newest-first list. For example, limit 20 with offset 40 returns the
            // 41st through 60th rows. In SQLite a negative limit means there is no upper bound.
            SQLiteStatement statementPrepare = _connection.prepare("SELECT * FROM media AS m JOIN (SELECT JId, DateOfJournal FROM Journal) AS j ON j.JId = m.JId WHERE lower(m.FileName) NOT LIKE '%.sticker' AND LinkedAccountId = ? ORDER BY j.DateOfJournal DESC LIMIT ? OFFSET ?");
            ArrayList<MediaWithDateOfJournal> arrayList;
            try {
                statementPrepare.bindText(1, linkedAccountId);
                statementPrepare.bindLong(2, limit);
                // Limit and offset bind as 64-bit values, so even deep pages need no narrowing.
                statementPrepare.bindLong(3, offset);
                int iColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "MId");
                int iColumnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "FileName");
                int iColumnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "GoogleFId");
                int iColumnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "JId");
                int iColumnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "LinkedAccountId");
                int iColumnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "GoogleVersion");
                int iColumnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "Compressed");
                int iColumnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "DateOfJournal");
                arrayList = new ArrayList<>();
                while (statementPrepare.step()) {
                    Long lValueOf = statementPrepare.isNull(iColumnIndex8) ? null : Long.valueOf(statementPrepare.getLong(iColumnIndex8));
                    int i = (int) statementPrepare.getLong(iColumnIndex);
                    String text = statementPrepare.isNull(iColumnIndex2) ? null : statementPrepare.getText(iColumnIndex2);
                    String text2 = statementPrepare.isNull(iColumnIndex3) ? null : statementPrepare.getText(iColumnIndex3);
                    String text3 = statementPrepare.isNull(iColumnIndex4) ? null : statementPrepare.getText(iColumnIndex4);
                    String text4 = statementPrepare.isNull(iColumnIndex5) ? null : statementPrepare.getText(iColumnIndex5);
                    Long lValueOf2 = statementPrepare.isNull(iColumnIndex6) ? null : Long.valueOf(statementPrepare.getLong(iColumnIndex6));
                    Integer numValueOf = statementPrepare.isNull(iColumnIndex7) ? null : Integer.valueOf((int) statementPrepare.getLong(iColumnIndex7));
                    Media media = new Media(i, text, text2, text3, text4, lValueOf2, numValueOf);
                    arrayList.add(new MediaWithDateOfJournal(media, lValueOf));
                }
            } finally {
                statementPrepare.close();
            }
            return arrayList;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static Media queryMediaByMId(int mId, SQLiteConnection _connection) {
        try {
            String text;
            String text2;
            String text3;
            String text4;
            Integer numValueOf;
            Media media = null;
            // LIMIT 1 stops after the first match. media stays null unless step() finds a row,
            // which is how an unknown MId becomes a null result.
            SQLiteStatement statementPrepare = _connection.prepare("SELECT * FROM media WHERE MId = ? LIMIT 1");
            try {
                statementPrepare.bindLong(1, mId);
                int iColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "MId");
                int iColumnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "FileName");
                int iColumnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "GoogleFId");
                int iColumnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "JId");
                int iColumnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "LinkedAccountId");
                int iColumnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "GoogleVersion");
                int iColumnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "Compressed");
                // An if rather than a while, because at most one row is read.
                if (statementPrepare.step()) {
                    int i2 = (int) statementPrepare.getLong(iColumnIndex);
                    if (statementPrepare.isNull(iColumnIndex2)) {
                        text = null;
                    } else {
                        text = statementPrepare.getText(iColumnIndex2);
                    }
                    if (statementPrepare.isNull(iColumnIndex3)) {
                        text2 = null;
                    } else {
                        text2 = statementPrepare.getText(iColumnIndex3);
                    }
                    if (statementPrepare.isNull(iColumnIndex4)) {
                        text3 = null;
                    } else {
                        text3 = statementPrepare.getText(iColumnIndex4);
                    }
                    if (statementPrepare.isNull(iColumnIndex5)) {
                        text4 = null;
                    } else {
                        text4 = statementPrepare.getText(iColumnIndex5);
                    }
                    // GoogleVersion is kept as a nullable 64-bit value.
                    Long lValueOf = statementPrepare.isNull(iColumnIndex6) ? null : Long.valueOf(statementPrepare.getLong(iColumnIndex6));
                    if (statementPrepare.isNull(iColumnIndex7)) {
                        numValueOf = null;
                    } else {
                        numValueOf = Integer.valueOf((int) statementPrepare.getLong(iColumnIndex7));
                    }
                    media = new Media(i2, text, text2, text3, text4, lValueOf, numValueOf);
                }
            } finally {
                statementPrepare.close();
            }
            return media;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static List<Media> queryMediasByFileName(String fileName, String linkedAccountId, SQLiteConnection _connection) {
        try {
            // Both values must match for a row to be returned. Unlike the dated queries, this one
            // attaches no journal date and does not filter out stickers.
            SQLiteStatement statementPrepare = _connection.prepare("SELECT * FROM media WHERE FileName = ? AND LinkedAccountId = ?");
            ArrayList<Media> arrayList;
            try {
                statementPrepare.bindText(1, fileName);
                statementPrepare.bindText(2, linkedAccountId);
                int iColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "MId");
                int iColumnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "FileName");
                int iColumnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "GoogleFId");
                int iColumnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "JId");
                int iColumnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "LinkedAccountId");
                int iColumnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "GoogleVersion");
                int iColumnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "Compressed");
                arrayList = new ArrayList<>();
                // Each matching row becomes one Media, in whatever order SQLite returns them,
                // since the query has no ORDER BY.
                while (statementPrepare.step()) {
                    int i = (int) statementPrepare.getLong(iColumnIndex);
                    String text = statementPrepare.isNull(iColumnIndex2) ? null : statementPrepare.getText(iColumnIndex2);
                    String text2 = statementPrepare.isNull(iColumnIndex3) ? null : statementPrepare.getText(iColumnIndex3);
                    String text3 = statementPrepare.isNull(iColumnIndex4) ? null : statementPrepare.getText(iColumnIndex4);
                    String text4 = statementPrepare.isNull(iColumnIndex5) ? null : statementPrepare.getText(iColumnIndex5);
                    Long lValueOf = statementPrepare.isNull(iColumnIndex6) ? null : Long.valueOf(statementPrepare.getLong(iColumnIndex6));
                    Integer numValueOf = statementPrepare.isNull(iColumnIndex7) ? null : Integer.valueOf((int) statementPrepare.getLong(iColumnIndex7));
                    arrayList.add(new Media(i, text, text2, text3, text4, lValueOf, numValueOf));
                }
            } finally {
                statementPrepare.close();
            }
            return arrayList;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static List<Media> queryMediasByGoogleFId(String googleFId, String linkedAccountId, SQLiteConnection _connection) {
        try {
            // Matches on GoogleFId and the account together, so the same GoogleFId under another
            // account is not returned.
            SQLiteStatement statementPrepare = _connection.prepare("SELECT * FROM media WHERE GoogleFId = ? AND LinkedAccountId = ?");
            ArrayList<Media> arrayList;
            try {
                statementPrepare.bindText(1, googleFId);
                statementPrepare.bindText(2, linkedAccountId);
                int iColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "MId");
                int iColumnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "FileName");
                int iColumnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "GoogleFId");
                int iColumnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "JId");
                int iColumnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "LinkedAccountId");
                int iColumnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "GoogleVersion");
                int iColumnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepare, "Compressed");
                arrayList = new ArrayList<>();
                while (statementPrepare.step()) {
                    int i = (int) statementPrepare.getLong(iColumnIndex);
                    String text = statementPrepare.isNull(iColumnIndex2) ? null : statementPrepare.getText(iColumnIndex2);
                    String text2 = statementPrepare.isNull(iColumnIndex3) ? null : statementPrepare.getText(iColumnIndex3);
                    String text3 = statementPrepare.isNull(iColumnIndex4) ? null : statementPrepare.getText(iColumnIndex4);
                    String text4 = statementPrepare.isNull(iColumnIndex5) ? null : statementPrepare.getText(iColumnIndex5);
                    Long lValueOf = statementPrepare.isNull(iColumnIndex6) ? null : Long.valueOf(statementPrepare.getLong(iColumnIndex6));
                    Integer numValueOf = statementPrepare.isNull(iColumnIndex7) ? null : Integer.valueOf((int) statementPrepare.getLong(iColumnIndex7));
                    arrayList.add(new Media(i, text, text2, text3, text4, lValueOf, numValueOf));
                }
            } finally {
                statementPrepare.close();
            }
            return arrayList;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static Unit runDeleteAllMedias(SQLiteConnection _connection) {
        try {
            // Removes every media row for every account; Journal is not touched.
            SQLiteStatement statementPrepare = _connection.prepare("DELETE FROM media");
            try {
                statementPrepare.step();
            } finally {
                statementPrepare.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static Unit runDeleteDefaultMediaLinkedAccountId(SQLiteConnection _connection) {
        try {
            // Matches only the empty string, which are the same rows that
            // updateDefaultMediaLinkedAccountId assigns to an account; running this delete first
            // leaves that update nothing to assign.
            SQLiteStatement statementPrepare = _connection.prepare("DELETE FROM media WHERE linkedAccountId = ''");
            try {
                statementPrepare.step();
            } finally {
                statementPrepare.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static Unit runRemoveMediaByMId(int mId, SQLiteConnection _connection) {
        try {
            // If no row has this MId, the DELETE removes nothing and does not throw.
            SQLiteStatement statementPrepare = _connection.prepare("DELETE FROM media WHERE MId = ?");
            try {
                statementPrepare.bindLong(1, mId);
                statementPrepare.step();
            } finally {
                statementPrepare.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast performs no check and the original throwable
        // propagates. The RuntimeException return type lets callers write throw sneakyThrow(...)
        // so the compiler treats the path as ending.
        throw (T) thrown;
    }

    /**
     * Binds one Media into the seven 1-based placeholders of the INSERT, in the column order that
     * createQuery lists.
     */
    private static final class InsertAdapter extends EntityInsertAdapter<Media> {
        @Override
        public void bind(SQLiteStatement statement, Media entity) {
            // MId binds as given, and the query's nullif turns a value of 0 into NULL.
            statement.bindLong(1, entity.getMId());
            String fileName = entity.getFileName();
            // Each nullable field binds an explicit SQL NULL when the field is null, and binds its
            // value otherwise.
            if (fileName == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, fileName);
            }
            String googleFId = entity.getGoogleFId();
            if (googleFId == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, googleFId);
            }
            String jId = entity.getJId();
            if (jId == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, jId);
            }
            String linkedAccountId = entity.getLinkedAccountId();
            if (linkedAccountId == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, linkedAccountId);
            }
            Long googleVersion = entity.getGoogleVersion();
            if (googleVersion == null) {
                statement.bindNull(6);
            } else {
                statement.bindLong(6, googleVersion.longValue());
            }
            Integer compressed = entity.getCompressed();
            if (compressed == null) {
                statement.bindNull(7);
            } else {
                // Compressed is an Integer but binds through bindLong, which widens it to 64 bits.
                statement.bindLong(7, compressed.intValue());
            }
        }

        @Override
        public String createQuery() {
            // nullif(?, 0) writes NULL rather than 0 for an MId of 0, and a nonzero MId is written
            // as given. OR REPLACE resolves a conflict on a unique column by deleting the existing
            // row and inserting this one.
            return "INSERT OR REPLACE INTO `Media` (`MId`,`FileName`,`GoogleFId`,`JId`,`LinkedAccountId`,`GoogleVersion`,`Compressed`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        }
    }

    /**
     * Binds eight parameters: the seven new column values, then the MId again for the WHERE
     * clause.
     */
    private static final class UpdateAdapter extends EntityDeleteOrUpdateAdapter<Media> {
        @Override
        public void bind(SQLiteStatement statement, Media entity) {
            statement.bindLong(1, entity.getMId());
            String fileName = entity.getFileName();
            if (fileName == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, fileName);
            }
            String googleFId = entity.getGoogleFId();
            if (googleFId == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, googleFId);
            }
            String jId = entity.getJId();
            if (jId == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, jId);
            }
            String linkedAccountId = entity.getLinkedAccountId();
            if (linkedAccountId == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, linkedAccountId);
            }
            Long googleVersion = entity.getGoogleVersion();
            if (googleVersion == null) {
                statement.bindNull(6);
            } else {
                statement.bindLong(6, googleVersion.longValue());
            }
            Integer compressed = entity.getCompressed();
            if (compressed == null) {
                statement.bindNull(7);
            } else {
                statement.bindLong(7, compressed.intValue());
            }
            // Parameter 8 selects the row. Since it is the same MId as parameter 1, the key never
            // changes: a Media with MId 7 rewrites only row 7.
            statement.bindLong(8, entity.getMId());
        }

        @Override
        public String createQuery() {
            // OR ABORT makes a constraint violation undo this statement and fail the call. An MId
            // that matches no row simply updates nothing.
            return "UPDATE OR ABORT `Media` SET `MId` = ?,`FileName` = ?,`GoogleFId` = ?,`JId` = ?,`LinkedAccountId` = ?,`GoogleVersion` = ?,`Compressed` = ? WHERE `MId` = ?";
        }
    }
}
