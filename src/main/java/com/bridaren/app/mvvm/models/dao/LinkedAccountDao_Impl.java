/*
 * Implements the LinkedAccount data-access interface on a Room database. Each public method hands
 * a private worker lambda to DBUtil.performSuspending, or to FlowUtil.createFlow for observable
 * reads, along with the caller's continuation. The worker then runs SQL on the SQLiteConnection it
 * is given. Writes ask for a writable connection inside a transaction, and reads ask for a
 * read-only connection with no transaction. Whole-row inserts, updates and deletes go through six
 * adapter objects built once in the constructor, each owning one statement and its binding order.
 * Single-column reads and writes use inline SQL keyed by linkedAccountId, and booleans are stored
 * as 0/1 integers.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.models.entity.LinkedAccountUpdate;
import com.bridaren.app.mvvm.models.entity.LinkedAccountUpdateMigration;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.CollectionsKt;

/**
 * All fields are final and set in the constructor, and nothing here changes per call. Each call's
 * data lives only in what its lambda captures and in the connection Room supplies.
 */
public final class LinkedAccountDao_Impl implements LinkedAccountDao {
  /**
   * Static holder whose only job is to report the type converters this class needs; see
   * getRequiredConverters at the end.
   */
  public static final LinkedAccountDao_Impl.Companion Companion = new LinkedAccountDao_Impl.Companion();

  public static final int $stable = 8;

  /**
   * Every call goes through this database. performSuspending uses it to obtain a connection, and a
   * transaction for writes. createFlow also uses it to learn when the linkedAccount table changes,
   * so it can re-query.
   */
  private final RoomDatabase __db;

  // Used by insertAllLinkedAccounts (INSERT OR REPLACE)
  private final EntityInsertAdapter<LinkedAccount> __insertAdapterOfLinkedAccount;

  // Used by insertLinkedAccount (INSERT OR IGNORE)
  private final EntityInsertAdapter<LinkedAccount> __insertAdapterOfLinkedAccount_1;

  /**
   * Removes a whole LinkedAccount by matching only its id column; the other fields of the passed
   * entity play no part.
   */
  private final EntityDeleteOrUpdateAdapter<LinkedAccount> __deleteAdapterOfLinkedAccount;

  /**
   * Rewrites all eighteen columns of the row with the same id. Its handle result, the number of
   * rows changed, is the only write result that reaches callers, through updateLinkedAccount.
   */
  private final EntityDeleteOrUpdateAdapter<LinkedAccount> __updateAdapterOfLinkedAccount;

  /**
   * Writes the identity and key columns from a LinkedAccountUpdate. The sync status, sync date,
   * page tokens and the three flags are left as stored.
   */
  private final
  EntityDeleteOrUpdateAdapter<LinkedAccountUpdate> __updateAdapterOfLinkedAccountUpdateAsLinkedAccount;

  /**
   * Writes only pageToken, lastSyncStatus and lastSyncDate from a LinkedAccountUpdateMigration,
   * matched by id.
   */
  private final
  EntityDeleteOrUpdateAdapter<LinkedAccountUpdateMigration> __updateAdapterOfLinkedAccountUpdateMigrationAsLinkedAccount;

  /**
   * Each adapter holds only its SQL text and binding logic, so one instance per shape is built
   * here and reused for every write instead of being rebuilt per call.
   */
  public LinkedAccountDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertAdapterOfLinkedAccount = new LinkedAccountInsertAdapter();
    this.__insertAdapterOfLinkedAccount_1 = new LinkedAccountInsertOrIgnoreAdapter();
    this.__deleteAdapterOfLinkedAccount = new LinkedAccountDeleteAdapter();
    this.__updateAdapterOfLinkedAccount = new LinkedAccountUpdateAdapter();
    this.__updateAdapterOfLinkedAccountUpdateAsLinkedAccount = new LinkedAccountPartialUpdateAdapter();
    this.__updateAdapterOfLinkedAccountUpdateMigrationAsLinkedAccount = new LinkedAccountMigrationUpdateAdapter();
  }

  /**
   * Writes a batch with INSERT OR REPLACE inside one transaction. A row whose key already exists
   * is replaced wholesale, and an exception on any element rolls back the whole batch rather than
   * leaving a partial insert.
   */
  @Override
  public Object insertAllLinkedAccounts(final List<LinkedAccount> linkedAccounts,
      final Continuation<? super Unit> $completion) {
    // The false/true flags request a writable connection and a transaction. The lambda captures
    // the list and runs only once Room has a connection for it.
    final Object _result = DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.executeInsertAll(linkedAccounts, it), $completion);
    // performSuspending either finishes at once or returns the COROUTINE_SUSPENDED marker. The
    // marker must be returned unchanged so the coroutine machinery can resume the caller later
    // through $completion.
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    // When the work finished without suspending, Unit.INSTANCE is returned to satisfy the
    // Continuation<? super Unit> contract; the worker's own Unit result is not passed on.
    return Unit.INSTANCE;
  }

  /**
   * Inserts one row with INSERT OR IGNORE. If it conflicts with an existing key, the call still
   * completes normally and the stored row keeps its old values, unlike insertAllLinkedAccounts,
   * which overwrites.
   */
  @Override
  public Object insertLinkedAccount(final LinkedAccount linkedAccount,
      final Continuation<? super Unit> $completion) {
    final Object _result = DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.executeInsertLinkedAccount(linkedAccount, it), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Unlike every other write here, returns performSuspending's result directly: either the
   * suspension marker or the boxed count of rows whose id matched. For example, the count is 1
   * when the row exists and 0 when it does not.
   */
  @Override
  public Object updateLinkedAccount(final LinkedAccount linkedAccount,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.executeUpdateLinkedAccount(linkedAccount, it), $completion);
  }

  /**
   * Fields that are null in the update object are written as NULL rather than skipped. A caller
   * that wants to keep a stored value in one of those columns must carry that value in the object.
   */
  @Override
  public Object updatePartialLinkedAccount(final LinkedAccountUpdate linkedAccountUpdate,
      final Continuation<? super Unit> $completion) {
    final Object _result = DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.executePartialUpdate(linkedAccountUpdate, it), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Changes only the three sync columns carried by the migration object. The row count from handle
   * is discarded, so an id that matches no row passes without notice.
   */
  @Override
  public Object updateLinkedAccountMigration(final LinkedAccountUpdateMigration linkedAccount,
      final Continuation<? super Unit> $completion) {
    final Object _result = DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.executeMigrationUpdate(linkedAccount, it), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Deletes by id alone. Deleting an entity that is not stored completes without error, because
   * the changed-row count is not examined.
   */
  @Override
  public Object deleteLinkedAccount(final LinkedAccount linkedAccount,
      final Continuation<? super Unit> $completion) {
    final Object _result = DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.executeDelete(linkedAccount, it), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Empties the table within one transaction. Flows from the two createFlow readers watch this
   * table, so they re-run and emit the empty result.
   */
  @Override
  public Object deleteAllLinkedAccounts(final Continuation<? super Unit> $completion) {
    final Object _result = DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.executeDeleteAll(it), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Reads reverse the flags (read-only, no transaction), so the result comes from a single SELECT.
   * An empty table yields an empty list, not null.
   */
  @Override
  public Object getAllLinkedAccounts(final Continuation<? super List<LinkedAccount>> $completion) {
    return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.queryAllLinkedAccounts(it), (Continuation) $completion);
  }

  /**
   * Returns only the linkedAccountId column, one entry per row. The SELECT has no ORDER BY, so the
   * order is not defined, and repeated values are kept.
   */
  @Override
  public Object getAllLinkedAccountIds(final Continuation<? super List<String>> $completion) {
    return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.queryAllLinkedAccountIds(it), (Continuation) $completion);
  }

  /**
   * Returns a Flow instead of running a query now. Each collector runs
   * queryAllLinkedAccountsAsFlow and runs it again whenever the named table is written, emitting a
   * fresh list each time. A reader that touched another table would need that name added to the
   * array.
   */
  @Override
  public Flow<List<LinkedAccount>> getAllLinkedAccountsAsFlow() {
    return FlowUtil.createFlow(__db, false, new String[] {
        "linkedAccount"
    }, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.queryAllLinkedAccountsAsFlow(it));
  }

  /**
   * Returns the row that sorts first by src and then emailLower, or null when the table is empty;
   * queryFirstLinkedAccount explains where NULLs fall in that order.
   */
  @Override
  public Object getFirstLinkedAccount(final Continuation<? super LinkedAccount> $completion) {
    return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.queryFirstLinkedAccount(it), $completion);
  }

  /**
   * Returns the number of rows with a non-null id as a boxed Integer; with three stored rows it
   * yields 3.
   */
  @Override
  public Object getLinkedAccountCount(final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.queryLinkedAccountCount(it), $completion);
  }

  /**
   * Looks up by the linkedAccountId column, not by the id column that the update and delete
   * adapters match on. The two are separate columns, and linkedAccountId may be NULL in a row.
   */
  @Override
  public Object getLinkedAccount(final String linkedAccountId,
      final Continuation<? super LinkedAccount> $completion) {
    return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.queryLinkedAccount(linkedAccountId, it), $completion);
  }

  /**
   * Emits the matching row, or null when none matches, each time the watched table changes. Writes
   * to other rows of the table also trigger a re-query and a new emission.
   */
  @Override
  public Flow<LinkedAccount> getLinkedAccountAsFlow(final String linkedAccountId) {
    return FlowUtil.createFlow(__db, false, new String[] {
        "linkedAccount"
    }, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.queryLinkedAccountAsFlow(linkedAccountId, it));
  }

  /**
   * This getter and the other single-column getters below return null both when no row has the
   * linkedAccountId and when the column itself is NULL. Callers cannot tell those two cases apart
   * from the value alone.
   */
  @Override
  public Object getPassphrase(final String linkedAccountId,
      final Continuation<? super String> $completion) {
    return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.queryPassphrase(linkedAccountId, it), $completion);
  }

  /**
   * Returns the stored emailLower text exactly as written. No lowering happens on this read path.
   */
  @Override
  public Object getEmailLower(final String linkedAccountId,
      final Continuation<? super String> $completion) {
    return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.queryEmailLower(linkedAccountId, it), $completion);
  }

  /**
   * Reads the status text most recently written by setLastSyncStatus or by a whole-row or
   * migration write.
   */
  @Override
  public Object getLastSyncStatus(final String linkedAccountId,
      final Continuation<? super String> $completion) {
    return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.queryLastSyncStatus(linkedAccountId, it), $completion);
  }

  /**
   * Returns TRUE for any non-zero stored value, FALSE for 0, and null for NULL or when no row
   * matches.
   */
  @Override
  public Object getFirstTimeSynced(final String linkedAccountId,
      final Continuation<? super Boolean> $completion) {
    return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.queryFirstTimeSynced(linkedAccountId, it), $completion);
  }

  /**
   * Each page token column is read and written on its own; setPageToken changes only pageToken,
   * and likewise for pageToken2 through pageToken4.
   */
  @Override
  public Object getPageToken2(final String linkedAccountId,
      final Continuation<? super String> $completion) {
    return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.queryPageToken2(linkedAccountId, it), $completion);
  }

  @Override
  public Object getPageToken(final String linkedAccountId,
      final Continuation<? super String> $completion) {
    return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.queryPageToken(linkedAccountId, it), $completion);
  }

  /**
   * Matches emailLower against the argument with =, with no lowering done here. When several rows
   * share that email, the one with the smallest src is returned, with a NULL src first.
   */
  @Override
  public Object getLinkedAccountFromEmail(final String emailLower,
      final Continuation<? super LinkedAccount> $completion) {
    return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.queryLinkedAccountFromEmail(emailLower, it), $completion);
  }

  @Override
  public Object getPageToken3(final String linkedAccountId,
      final Continuation<? super String> $completion) {
    return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.queryPageToken3(linkedAccountId, it), $completion);
  }

  @Override
  public Object getPageToken4(final String linkedAccountId,
      final Continuation<? super String> $completion) {
    return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.queryPageToken4(linkedAccountId, it), $completion);
  }

  /**
   * Returns the stored integer as a boxed Long; a NULL date stays null instead of becoming 0.
   */
  @Override
  public Object getLastSyncDate(final String linkedAccountId,
      final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.queryLastSyncDate(linkedAccountId, it), $completion);
  }

  /**
   * The value comes before the linkedAccountId, matching the two placeholders of the UPDATE. Every
   * row with that linkedAccountId is changed, and when none matches nothing changes and no error
   * is raised.
   */
  @Override
  public Object setPassphrase(final String passphrase, final String linkedAccountId,
      final Continuation<? super Unit> $completion) {
    final Object _result = DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.executePassphraseUpdate(passphrase, linkedAccountId, it), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Takes no value and always stores 1. None of the single-column setters clears the flag; only a
   * whole-row update or a replacing insert can store 0 or NULL there again.
   */
  @Override
  public Object setFirstTimeSynced(final String linkedAccountId,
      final Continuation<? super Unit> $completion) {
    final Object _result = DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.executeFirstTimeSyncedUpdate(linkedAccountId, it), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Takes a primitive long, so this path cannot store NULL. Only the insert, full-update or
   * migration adapters can clear the date.
   */
  @Override
  public Object setLastSyncDate(final long lastSyncDate, final String linkedAccountId,
      final Continuation<? super Unit> $completion) {
    final Object _result = DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.executeLastSyncDateUpdate(lastSyncDate, linkedAccountId, it), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Writes the status text as given, including null, to every row with the linkedAccountId.
   */
  @Override
  public Object setLastSyncStatus(final String lastSyncStatus, final String linkedAccountId,
      final Continuation<? super Unit> $completion) {
    final Object _result = DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.executeLastSyncStatusUpdate(lastSyncStatus, linkedAccountId, it), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Writes pageToken for every row sharing the linkedAccountId. The other three token columns are
   * untouched.
   */
  @Override
  public Object setPageToken(final String pageToken, final String linkedAccountId,
      final Continuation<? super Unit> $completion) {
    final Object _result = DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.executePageTokenUpdate(pageToken, linkedAccountId, it), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /**
   * The boolean becomes 1 or 0 in executePauseSyncUpdate, so this path never leaves pauseSync
   * NULL.
   */
  @Override
  public Object setPauseSync(final boolean pauseSync, final String linkedAccountId,
      final Continuation<? super Unit> $completion) {
    final Object _result = DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.executePauseSyncUpdate(pauseSync, linkedAccountId, it), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Same shape as setPageToken, targeting pageToken2.
   */
  @Override
  public Object setPageToken2(final String pageToken2, final String linkedAccountId,
      final Continuation<? super Unit> $completion) {
    final Object _result = DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.executePageToken2Update(pageToken2, linkedAccountId, it), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Same shape as setPageToken, targeting pageToken3.
   */
  @Override
  public Object setPageToken3(final String pageToken3, final String linkedAccountId,
      final Continuation<? super Unit> $completion) {
    final Object _result = DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.executePageToken3Update(pageToken3, linkedAccountId, it), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Same shape as setPageToken, targeting pageToken4.
   */
  @Override
  public Object setPageToken4(final String pageToken4, final String linkedAccountId,
      final Continuation<? super Unit> $completion) {
    final Object _result = DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection it) -> LinkedAccountDao_Impl.this.executePageToken4Update(pageToken4, linkedAccountId, it), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Runs on the connection that performSuspending supplies, already inside its transaction. The
   * adapter binds and steps its INSERT OR REPLACE for each element in turn, so an empty list
   * writes nothing.
   */
  private final Unit executeInsertAll(List linkedAccounts, SQLiteConnection _connection) {
    this.__insertAdapterOfLinkedAccount.insert(_connection, linkedAccounts);
    return Unit.INSTANCE;
  }

  /**
   * Uses the ignoring adapter, so a conflicting row is silently skipped rather than replacing the
   * stored one.
   */
  private final Unit executeInsertLinkedAccount(LinkedAccount linkedAccount,
      SQLiteConnection _connection) {
    this.__insertAdapterOfLinkedAccount_1.insert(_connection, linkedAccount);
    return Unit.INSTANCE;
  }

  /**
   * handle binds the entity into the UPDATE, steps it and returns the number of rows changed. That
   * int flows back unchanged through updateLinkedAccount.
   */
  private final int executeUpdateLinkedAccount(LinkedAccount linkedAccount,
      SQLiteConnection _connection) {
    return this.__updateAdapterOfLinkedAccount.handle(_connection, linkedAccount);
  }

  /**
   * The changed-row count from handle is dropped; the partial update reports nothing about whether
   * the id existed.
   */
  private final Unit executePartialUpdate(LinkedAccountUpdate linkedAccount,
      SQLiteConnection _connection) {
    this.__updateAdapterOfLinkedAccountUpdateAsLinkedAccount.handle(_connection, linkedAccount);
    return Unit.INSTANCE;
  }

  /**
   * Also drops the count from handle, so the caller sees success even when the id matched nothing.
   */
  private final Unit executeMigrationUpdate(LinkedAccountUpdateMigration linkedAccount,
      SQLiteConnection _connection) {
    this.__updateAdapterOfLinkedAccountUpdateMigrationAsLinkedAccount.handle(_connection, linkedAccount);
    return Unit.INSTANCE;
  }

  /**
   * Also drops the count, so the caller cannot distinguish a real delete from a no-op.
   */
  private final Unit executeDelete(LinkedAccount linkedAccount, SQLiteConnection _connection) {
    this.__deleteAdapterOfLinkedAccount.handle(_connection, linkedAccount);
    return Unit.INSTANCE;
  }

  /**
   * The statement has no WHERE clause, so one step removes every row. There is nothing to bind.
   */
  private final Unit executeDeleteAll(SQLiteConnection _connection) {
    String _sql = "DELETE FROM linkedAccount";
    SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
    } finally {
      // Closing in finally releases the prepared statement even when step throws; every query
      // below follows the same pattern.
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  /**
   * Maps every row of SELECT * into a LinkedAccount. Column positions are looked up by name rather
   * than assumed, so the mapping does not depend on the table's physical column order.
   */
  private final List queryAllLinkedAccounts(SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM linkedAccount";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Resolving all eighteen indexes before reading any row makes a missing column throw on the
      // first query, instead of producing shifted or wrong values.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
      final int _columnIndexOfEmailLower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emailLower");
      final int _columnIndexOfLastSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSyncStatus");
      final int _columnIndexOfLastSyncDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSyncDate");
      final int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linkedAccountId");
      final int _columnIndexOfPageToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken");
      final int _columnIndexOfPageToken2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken2");
      final int _columnIndexOfPageToken3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken3");
      final int _columnIndexOfPageToken4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken4");
      final int _columnIndexOfSrc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "src");
      final int _columnIndexOfToBeDownloaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toBeDownloaded");
      final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
      final int _columnIndexOfPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicKey");
      final int _columnIndexOfEncryptedPrivateKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encryptedPrivateKey");
      final int _columnIndexOfPassphrase = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passphrase");
      final int _columnIndexOfFirstTimeSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstTimeSynced");
      final int _columnIndexOfPauseSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pauseSync");
      // Stays empty when the table has no rows, and that empty list is what the caller receives.
      final List<LinkedAccount> _result = new ArrayList<LinkedAccount>();
      // Each step advances to the next row and returns false after the last one, which ends the
      // loop.
      while (_stmt.step()) {
        final LinkedAccount _item;
        final String _tmpId;
        // id is read without an isNull check, unlike every other column, so each row is taken to
        // hold a non-null id.
        _tmpId = _stmt.getText(_columnIndexOfId);
        final String _tmpDisplayName;
        // Each nullable text column is checked with isNull first, so a SQL NULL reaches the entity
        // as a Java null.
        if (_stmt.isNull(_columnIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
        }
        final String _tmpEmailLower;
        if (_stmt.isNull(_columnIndexOfEmailLower)) {
          _tmpEmailLower = null;
        } else {
          _tmpEmailLower = _stmt.getText(_columnIndexOfEmailLower);
        }
        final String _tmpLastSyncStatus;
        if (_stmt.isNull(_columnIndexOfLastSyncStatus)) {
          _tmpLastSyncStatus = null;
        } else {
          _tmpLastSyncStatus = _stmt.getText(_columnIndexOfLastSyncStatus);
        }
        // The boxed Long keeps NULL distinct from 0, which a primitive from getLong alone could
        // not do.
        final Long _tmpLastSyncDate;
        if (_stmt.isNull(_columnIndexOfLastSyncDate)) {
          _tmpLastSyncDate = null;
        } else {
          _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate);
        }
        final String _tmpLinkedAccountId;
        if (_stmt.isNull(_columnIndexOfLinkedAccountId)) {
          _tmpLinkedAccountId = null;
        } else {
          _tmpLinkedAccountId = _stmt.getText(_columnIndexOfLinkedAccountId);
        }
        final String _tmpPageToken;
        if (_stmt.isNull(_columnIndexOfPageToken)) {
          _tmpPageToken = null;
        } else {
          _tmpPageToken = _stmt.getText(_columnIndexOfPageToken);
        }
        final String _tmpPageToken2;
        if (_stmt.isNull(_columnIndexOfPageToken2)) {
          _tmpPageToken2 = null;
        } else {
          _tmpPageToken2 = _stmt.getText(_columnIndexOfPageToken2);
        }
        final String _tmpPageToken3;
        if (_stmt.isNull(_columnIndexOfPageToken3)) {
          _tmpPageToken3 = null;
        } else {
          _tmpPageToken3 = _stmt.getText(_columnIndexOfPageToken3);
        }
        final String _tmpPageToken4;
        if (_stmt.isNull(_columnIndexOfPageToken4)) {
          _tmpPageToken4 = null;
        } else {
          _tmpPageToken4 = _stmt.getText(_columnIndexOfPageToken4);
        }
        final String _tmpSrc;
        if (_stmt.isNull(_columnIndexOfSrc)) {
          _tmpSrc = null;
        } else {
          _tmpSrc = _stmt.getText(_columnIndexOfSrc);
        }
        // Booleans are stored as integers. They are read as a long, narrowed to int, and any
        // non-zero value becomes true: 1 reads as true, 0 as false, 2 as true, and NULL as null.
        final Boolean _tmpToBeDownloaded;
        final Integer _tmp;
        if (_stmt.isNull(_columnIndexOfToBeDownloaded)) {
          _tmp = null;
        } else {
          _tmp = (int) _stmt.getLong(_columnIndexOfToBeDownloaded);
        }
        _tmpToBeDownloaded = _tmp == null ? null : _tmp != 0;
        final String _tmpUpdatedAt;
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
        }
        final String _tmpPublicKey;
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _tmpPublicKey = null;
        } else {
          _tmpPublicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        final String _tmpEncryptedPrivateKey;
        if (_stmt.isNull(_columnIndexOfEncryptedPrivateKey)) {
          _tmpEncryptedPrivateKey = null;
        } else {
          _tmpEncryptedPrivateKey = _stmt.getText(_columnIndexOfEncryptedPrivateKey);
        }
        final String _tmpPassphrase;
        if (_stmt.isNull(_columnIndexOfPassphrase)) {
          _tmpPassphrase = null;
        } else {
          _tmpPassphrase = _stmt.getText(_columnIndexOfPassphrase);
        }
        final Boolean _tmpFirstTimeSynced;
        final Integer _tmp_1;
        if (_stmt.isNull(_columnIndexOfFirstTimeSynced)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = (int) _stmt.getLong(_columnIndexOfFirstTimeSynced);
        }
        _tmpFirstTimeSynced = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpPauseSync;
        final Integer _tmp_2;
        if (_stmt.isNull(_columnIndexOfPauseSync)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = (int) _stmt.getLong(_columnIndexOfPauseSync);
        }
        _tmpPauseSync = _tmp_2 == null ? null : _tmp_2 != 0;
        // Arguments are positional and must follow the LinkedAccount constructor's parameter
        // order. Adding a column means adding its index lookup, its read block and its place here.
        _item = new LinkedAccount(_tmpId,_tmpDisplayName,_tmpEmailLower,_tmpLastSyncStatus,_tmpLastSyncDate,_tmpLinkedAccountId,_tmpPageToken,_tmpPageToken2,_tmpPageToken3,_tmpPageToken4,_tmpSrc,_tmpToBeDownloaded,_tmpUpdatedAt,_tmpPublicKey,_tmpEncryptedPrivateKey,_tmpPassphrase,_tmpFirstTimeSynced,_tmpPauseSync);
        _result.add(_item);
      }
      // Returning from inside try still runs the finally block, so the statement is closed before
      // the list reaches the caller.
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Reads a single-column SELECT, so position 0 is used directly with no name lookup.
   */
  private final List queryAllLinkedAccountIds(SQLiteConnection _connection) {
    final String _sql = "SELECT linkedAccountId FROM linkedAccount";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item;
        // Each entry is the row's linkedAccountId as text.
        _item = _stmt.getText(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Same row mapping as queryAllLinkedAccounts; this is the block that createFlow re-runs on every
   * change to the table. Six methods in this class read whole rows, and each must change together
   * with the LinkedAccount schema.
   */
  private final List queryAllLinkedAccountsAsFlow(SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM linkedAccount";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
      final int _columnIndexOfEmailLower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emailLower");
      final int _columnIndexOfLastSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSyncStatus");
      final int _columnIndexOfLastSyncDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSyncDate");
      final int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linkedAccountId");
      final int _columnIndexOfPageToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken");
      final int _columnIndexOfPageToken2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken2");
      final int _columnIndexOfPageToken3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken3");
      final int _columnIndexOfPageToken4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken4");
      final int _columnIndexOfSrc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "src");
      final int _columnIndexOfToBeDownloaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toBeDownloaded");
      final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
      final int _columnIndexOfPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicKey");
      final int _columnIndexOfEncryptedPrivateKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encryptedPrivateKey");
      final int _columnIndexOfPassphrase = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passphrase");
      final int _columnIndexOfFirstTimeSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstTimeSynced");
      final int _columnIndexOfPauseSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pauseSync");
      // A fresh list is built on every re-run, so each emission of the flow is a separate list
      // object.
      final List<LinkedAccount> _result = new ArrayList<LinkedAccount>();
      while (_stmt.step()) {
        final LinkedAccount _item;
        final String _tmpId;
        _tmpId = _stmt.getText(_columnIndexOfId);
        final String _tmpDisplayName;
        if (_stmt.isNull(_columnIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
        }
        final String _tmpEmailLower;
        if (_stmt.isNull(_columnIndexOfEmailLower)) {
          _tmpEmailLower = null;
        } else {
          _tmpEmailLower = _stmt.getText(_columnIndexOfEmailLower);
        }
        final String _tmpLastSyncStatus;
        if (_stmt.isNull(_columnIndexOfLastSyncStatus)) {
          _tmpLastSyncStatus = null;
        } else {
          _tmpLastSyncStatus = _stmt.getText(_columnIndexOfLastSyncStatus);
        }
        final Long _tmpLastSyncDate;
        if (_stmt.isNull(_columnIndexOfLastSyncDate)) {
          _tmpLastSyncDate = null;
        } else {
          _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate);
        }
        final String _tmpLinkedAccountId;
        if (_stmt.isNull(_columnIndexOfLinkedAccountId)) {
          _tmpLinkedAccountId = null;
        } else {
          _tmpLinkedAccountId = _stmt.getText(_columnIndexOfLinkedAccountId);
        }
        final String _tmpPageToken;
        if (_stmt.isNull(_columnIndexOfPageToken)) {
          _tmpPageToken = null;
        } else {
          _tmpPageToken = _stmt.getText(_columnIndexOfPageToken);
        }
        final String _tmpPageToken2;
        if (_stmt.isNull(_columnIndexOfPageToken2)) {
          _tmpPageToken2 = null;
        } else {
          _tmpPageToken2 = _stmt.getText(_columnIndexOfPageToken2);
        }
        final String _tmpPageToken3;
        if (_stmt.isNull(_columnIndexOfPageToken3)) {
          _tmpPageToken3 = null;
        } else {
          _tmpPageToken3 = _stmt.getText(_columnIndexOfPageToken3);
        }
        final String _tmpPageToken4;
        if (_stmt.isNull(_columnIndexOfPageToken4)) {
          _tmpPageToken4 = null;
        } else {
          _tmpPageToken4 = _stmt.getText(_columnIndexOfPageToken4);
        }
        final String _tmpSrc;
        if (_stmt.isNull(_columnIndexOfSrc)) {
          _tmpSrc = null;
        } else {
          _tmpSrc = _stmt.getText(_columnIndexOfSrc);
        }
        final Boolean _tmpToBeDownloaded;
        final Integer _tmp;
        if (_stmt.isNull(_columnIndexOfToBeDownloaded)) {
          _tmp = null;
        } else {
          _tmp = (int) _stmt.getLong(_columnIndexOfToBeDownloaded);
        }
        // Same 0/1 decoding as the other whole-row readers: any non-zero value means true.
        _tmpToBeDownloaded = _tmp == null ? null : _tmp != 0;
        final String _tmpUpdatedAt;
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
        }
        final String _tmpPublicKey;
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _tmpPublicKey = null;
        } else {
          _tmpPublicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        final String _tmpEncryptedPrivateKey;
        if (_stmt.isNull(_columnIndexOfEncryptedPrivateKey)) {
          _tmpEncryptedPrivateKey = null;
        } else {
          _tmpEncryptedPrivateKey = _stmt.getText(_columnIndexOfEncryptedPrivateKey);
        }
        final String _tmpPassphrase;
        if (_stmt.isNull(_columnIndexOfPassphrase)) {
          _tmpPassphrase = null;
        } else {
          _tmpPassphrase = _stmt.getText(_columnIndexOfPassphrase);
        }
        final Boolean _tmpFirstTimeSynced;
        final Integer _tmp_1;
        if (_stmt.isNull(_columnIndexOfFirstTimeSynced)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = (int) _stmt.getLong(_columnIndexOfFirstTimeSynced);
        }
        _tmpFirstTimeSynced = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpPauseSync;
        final Integer _tmp_2;
        if (_stmt.isNull(_columnIndexOfPauseSync)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = (int) _stmt.getLong(_columnIndexOfPauseSync);
        }
        _tmpPauseSync = _tmp_2 == null ? null : _tmp_2 != 0;
        // Built in the same argument order as the other readers, so rows from the flow and from
        // the one-shot read are indistinguishable.
        _item = new LinkedAccount(_tmpId,_tmpDisplayName,_tmpEmailLower,_tmpLastSyncStatus,_tmpLastSyncDate,_tmpLinkedAccountId,_tmpPageToken,_tmpPageToken2,_tmpPageToken3,_tmpPageToken4,_tmpSrc,_tmpToBeDownloaded,_tmpUpdatedAt,_tmpPublicKey,_tmpEncryptedPrivateKey,_tmpPassphrase,_tmpFirstTimeSynced,_tmpPauseSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Sorts in SQLite's ascending order, where NULL comes before any text, so a row with a NULL src
   * wins. Ties on src fall to emailLower, again with NULL first. Example: for rows (src "b", email
   * "x") and (src "a", email "z"), the "a" row is returned.
   */
  private final LinkedAccount queryFirstLinkedAccount(SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM linkedAccount ORDER BY src, emailLower LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
      final int _columnIndexOfEmailLower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emailLower");
      final int _columnIndexOfLastSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSyncStatus");
      final int _columnIndexOfLastSyncDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSyncDate");
      final int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linkedAccountId");
      final int _columnIndexOfPageToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken");
      final int _columnIndexOfPageToken2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken2");
      final int _columnIndexOfPageToken3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken3");
      final int _columnIndexOfPageToken4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken4");
      final int _columnIndexOfSrc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "src");
      final int _columnIndexOfToBeDownloaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toBeDownloaded");
      final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
      final int _columnIndexOfPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicKey");
      final int _columnIndexOfEncryptedPrivateKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encryptedPrivateKey");
      final int _columnIndexOfPassphrase = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passphrase");
      final int _columnIndexOfFirstTimeSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstTimeSynced");
      final int _columnIndexOfPauseSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pauseSync");
      final LinkedAccount _result;
      // LIMIT 1 allows at most one row, so a single step replaces the loop. A false step means the
      // table is empty.
      if (_stmt.step()) {
        final String _tmpId;
        _tmpId = _stmt.getText(_columnIndexOfId);
        final String _tmpDisplayName;
        if (_stmt.isNull(_columnIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
        }
        final String _tmpEmailLower;
        if (_stmt.isNull(_columnIndexOfEmailLower)) {
          _tmpEmailLower = null;
        } else {
          _tmpEmailLower = _stmt.getText(_columnIndexOfEmailLower);
        }
        final String _tmpLastSyncStatus;
        if (_stmt.isNull(_columnIndexOfLastSyncStatus)) {
          _tmpLastSyncStatus = null;
        } else {
          _tmpLastSyncStatus = _stmt.getText(_columnIndexOfLastSyncStatus);
        }
        final Long _tmpLastSyncDate;
        if (_stmt.isNull(_columnIndexOfLastSyncDate)) {
          _tmpLastSyncDate = null;
        } else {
          _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate);
        }
        final String _tmpLinkedAccountId;
        if (_stmt.isNull(_columnIndexOfLinkedAccountId)) {
          _tmpLinkedAccountId = null;
        } else {
          _tmpLinkedAccountId = _stmt.getText(_columnIndexOfLinkedAccountId);
        }
        final String _tmpPageToken;
        if (_stmt.isNull(_columnIndexOfPageToken)) {
          _tmpPageToken = null;
        } else {
          _tmpPageToken = _stmt.getText(_columnIndexOfPageToken);
        }
        final String _tmpPageToken2;
        if (_stmt.isNull(_columnIndexOfPageToken2)) {
          _tmpPageToken2 = null;
        } else {
          _tmpPageToken2 = _stmt.getText(_columnIndexOfPageToken2);
        }
        final String _tmpPageToken3;
        if (_stmt.isNull(_columnIndexOfPageToken3)) {
          _tmpPageToken3 = null;
        } else {
          _tmpPageToken3 = _stmt.getText(_columnIndexOfPageToken3);
        }
        final String _tmpPageToken4;
        if (_stmt.isNull(_columnIndexOfPageToken4)) {
          _tmpPageToken4 = null;
        } else {
          _tmpPageToken4 = _stmt.getText(_columnIndexOfPageToken4);
        }
        final String _tmpSrc;
        if (_stmt.isNull(_columnIndexOfSrc)) {
          _tmpSrc = null;
        } else {
          _tmpSrc = _stmt.getText(_columnIndexOfSrc);
        }
        final Boolean _tmpToBeDownloaded;
        final Integer _tmp;
        if (_stmt.isNull(_columnIndexOfToBeDownloaded)) {
          _tmp = null;
        } else {
          _tmp = (int) _stmt.getLong(_columnIndexOfToBeDownloaded);
        }
        _tmpToBeDownloaded = _tmp == null ? null : _tmp != 0;
        final String _tmpUpdatedAt;
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
        }
        final String _tmpPublicKey;
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _tmpPublicKey = null;
        } else {
          _tmpPublicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        final String _tmpEncryptedPrivateKey;
        if (_stmt.isNull(_columnIndexOfEncryptedPrivateKey)) {
          _tmpEncryptedPrivateKey = null;
        } else {
          _tmpEncryptedPrivateKey = _stmt.getText(_columnIndexOfEncryptedPrivateKey);
        }
        final String _tmpPassphrase;
        if (_stmt.isNull(_columnIndexOfPassphrase)) {
          _tmpPassphrase = null;
        } else {
          _tmpPassphrase = _stmt.getText(_columnIndexOfPassphrase);
        }
        final Boolean _tmpFirstTimeSynced;
        final Integer _tmp_1;
        if (_stmt.isNull(_columnIndexOfFirstTimeSynced)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = (int) _stmt.getLong(_columnIndexOfFirstTimeSynced);
        }
        _tmpFirstTimeSynced = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpPauseSync;
        final Integer _tmp_2;
        if (_stmt.isNull(_columnIndexOfPauseSync)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = (int) _stmt.getLong(_columnIndexOfPauseSync);
        }
        _tmpPauseSync = _tmp_2 == null ? null : _tmp_2 != 0;
        _result = new LinkedAccount(_tmpId,_tmpDisplayName,_tmpEmailLower,_tmpLastSyncStatus,_tmpLastSyncDate,_tmpLinkedAccountId,_tmpPageToken,_tmpPageToken2,_tmpPageToken3,_tmpPageToken4,_tmpSrc,_tmpToBeDownloaded,_tmpUpdatedAt,_tmpPublicKey,_tmpEncryptedPrivateKey,_tmpPassphrase,_tmpFirstTimeSynced,_tmpPauseSync);
      } else {
        // Null is what the interface method returns for an empty table.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * COUNT(id) skips rows whose id is NULL, and an aggregate without GROUP BY yields one row even
   * on an empty table, where it reads 0.
   */
  private final int queryLinkedAccountCount(SQLiteConnection _connection) {
    final String _sql = "SELECT COUNT(id) FROM linkedAccount";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final int _result;
      if (_stmt.step()) {
        final int _tmp;
        // The long from COUNT is narrowed to int to match the Integer that getLinkedAccountCount
        // returns.
        _tmp = (int) (_stmt.getLong(0));
        _result = _tmp;
      } else {
        // Keeps the result at 0 should step produce no row.
        _result = 0;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * SQLite matches table names without regard to case, so LinkedAccount here and linkedAccount
   * elsewhere name the same table.
   */
  private final LinkedAccount queryLinkedAccount(String linkedAccountId,
      SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM LinkedAccount WHERE linkedAccountId = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Bind placeholders are numbered from 1, while result columns are numbered from 0.
      int _argIndex = 1;
      _stmt.bindText(_argIndex, linkedAccountId);
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
      final int _columnIndexOfEmailLower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emailLower");
      final int _columnIndexOfLastSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSyncStatus");
      final int _columnIndexOfLastSyncDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSyncDate");
      final int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linkedAccountId");
      final int _columnIndexOfPageToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken");
      final int _columnIndexOfPageToken2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken2");
      final int _columnIndexOfPageToken3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken3");
      final int _columnIndexOfPageToken4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken4");
      final int _columnIndexOfSrc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "src");
      final int _columnIndexOfToBeDownloaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toBeDownloaded");
      final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
      final int _columnIndexOfPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicKey");
      final int _columnIndexOfEncryptedPrivateKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encryptedPrivateKey");
      final int _columnIndexOfPassphrase = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passphrase");
      final int _columnIndexOfFirstTimeSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstTimeSynced");
      final int _columnIndexOfPauseSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pauseSync");
      final LinkedAccount _result;
      // Only the first matching row is mapped; if several rows share the linkedAccountId, which
      // one LIMIT 1 picks is not defined, since there is no ORDER BY.
      if (_stmt.step()) {
        final String _tmpId;
        _tmpId = _stmt.getText(_columnIndexOfId);
        final String _tmpDisplayName;
        if (_stmt.isNull(_columnIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
        }
        final String _tmpEmailLower;
        if (_stmt.isNull(_columnIndexOfEmailLower)) {
          _tmpEmailLower = null;
        } else {
          _tmpEmailLower = _stmt.getText(_columnIndexOfEmailLower);
        }
        final String _tmpLastSyncStatus;
        if (_stmt.isNull(_columnIndexOfLastSyncStatus)) {
          _tmpLastSyncStatus = null;
        } else {
          _tmpLastSyncStatus = _stmt.getText(_columnIndexOfLastSyncStatus);
        }
        final Long _tmpLastSyncDate;
        if (_stmt.isNull(_columnIndexOfLastSyncDate)) {
          _tmpLastSyncDate = null;
        } else {
          _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate);
        }
        final String _tmpLinkedAccountId;
        if (_stmt.isNull(_columnIndexOfLinkedAccountId)) {
          _tmpLinkedAccountId = null;
        } else {
          _tmpLinkedAccountId = _stmt.getText(_columnIndexOfLinkedAccountId);
        }
        final String _tmpPageToken;
        if (_stmt.isNull(_columnIndexOfPageToken)) {
          _tmpPageToken = null;
        } else {
          _tmpPageToken = _stmt.getText(_columnIndexOfPageToken);
        }
        final String _tmpPageToken2;
        if (_stmt.isNull(_columnIndexOfPageToken2)) {
          _tmpPageToken2 = null;
        } else {
          _tmpPageToken2 = _stmt.getText(_columnIndexOfPageToken2);
        }
        final String _tmpPageToken3;
        if (_stmt.isNull(_columnIndexOfPageToken3)) {
          _tmpPageToken3 = null;
        } else {
          _tmpPageToken3 = _stmt.getText(_columnIndexOfPageToken3);
        }
        final String _tmpPageToken4;
        if (_stmt.isNull(_columnIndexOfPageToken4)) {
          _tmpPageToken4 = null;
        } else {
          _tmpPageToken4 = _stmt.getText(_columnIndexOfPageToken4);
        }
        final String _tmpSrc;
        if (_stmt.isNull(_columnIndexOfSrc)) {
          _tmpSrc = null;
        } else {
          _tmpSrc = _stmt.getText(_columnIndexOfSrc);
        }
        final Boolean _tmpToBeDownloaded;
        final Integer _tmp;
        if (_stmt.isNull(_columnIndexOfToBeDownloaded)) {
          _tmp = null;
        } else {
          _tmp = (int) _stmt.getLong(_columnIndexOfToBeDownloaded);
        }
        _tmpToBeDownloaded = _tmp == null ? null : _tmp != 0;
        final String _tmpUpdatedAt;
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
        }
        final String _tmpPublicKey;
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _tmpPublicKey = null;
        } else {
          _tmpPublicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        final String _tmpEncryptedPrivateKey;
        if (_stmt.isNull(_columnIndexOfEncryptedPrivateKey)) {
          _tmpEncryptedPrivateKey = null;
        } else {
          _tmpEncryptedPrivateKey = _stmt.getText(_columnIndexOfEncryptedPrivateKey);
        }
        final String _tmpPassphrase;
        if (_stmt.isNull(_columnIndexOfPassphrase)) {
          _tmpPassphrase = null;
        } else {
          _tmpPassphrase = _stmt.getText(_columnIndexOfPassphrase);
        }
        final Boolean _tmpFirstTimeSynced;
        final Integer _tmp_1;
        if (_stmt.isNull(_columnIndexOfFirstTimeSynced)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = (int) _stmt.getLong(_columnIndexOfFirstTimeSynced);
        }
        _tmpFirstTimeSynced = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpPauseSync;
        final Integer _tmp_2;
        if (_stmt.isNull(_columnIndexOfPauseSync)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = (int) _stmt.getLong(_columnIndexOfPauseSync);
        }
        _tmpPauseSync = _tmp_2 == null ? null : _tmp_2 != 0;
        _result = new LinkedAccount(_tmpId,_tmpDisplayName,_tmpEmailLower,_tmpLastSyncStatus,_tmpLastSyncDate,_tmpLinkedAccountId,_tmpPageToken,_tmpPageToken2,_tmpPageToken3,_tmpPageToken4,_tmpSrc,_tmpToBeDownloaded,_tmpUpdatedAt,_tmpPublicKey,_tmpEncryptedPrivateKey,_tmpPassphrase,_tmpFirstTimeSynced,_tmpPauseSync);
      } else {
        // No row with that linkedAccountId gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Column names are also matched without regard to case, so LinkedAccountId in the WHERE clause
   * is the linkedAccountId column. This block feeds getLinkedAccountAsFlow and returns null once
   * the row is gone, which the flow then emits.
   */
  private final LinkedAccount queryLinkedAccountAsFlow(String linkedAccountId,
      SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM linkedAccount WHERE LinkedAccountId = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // The argument is captured when the flow is created, so every re-run looks up the same
      // linkedAccountId.
      _stmt.bindText(_argIndex, linkedAccountId);
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
      final int _columnIndexOfEmailLower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emailLower");
      final int _columnIndexOfLastSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSyncStatus");
      final int _columnIndexOfLastSyncDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSyncDate");
      final int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linkedAccountId");
      final int _columnIndexOfPageToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken");
      final int _columnIndexOfPageToken2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken2");
      final int _columnIndexOfPageToken3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken3");
      final int _columnIndexOfPageToken4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken4");
      final int _columnIndexOfSrc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "src");
      final int _columnIndexOfToBeDownloaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toBeDownloaded");
      final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
      final int _columnIndexOfPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicKey");
      final int _columnIndexOfEncryptedPrivateKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encryptedPrivateKey");
      final int _columnIndexOfPassphrase = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passphrase");
      final int _columnIndexOfFirstTimeSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstTimeSynced");
      final int _columnIndexOfPauseSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pauseSync");
      final LinkedAccount _result;
      // A false step makes the flow emit null for this run.
      if (_stmt.step()) {
        final String _tmpId;
        _tmpId = _stmt.getText(_columnIndexOfId);
        final String _tmpDisplayName;
        if (_stmt.isNull(_columnIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
        }
        final String _tmpEmailLower;
        if (_stmt.isNull(_columnIndexOfEmailLower)) {
          _tmpEmailLower = null;
        } else {
          _tmpEmailLower = _stmt.getText(_columnIndexOfEmailLower);
        }
        final String _tmpLastSyncStatus;
        if (_stmt.isNull(_columnIndexOfLastSyncStatus)) {
          _tmpLastSyncStatus = null;
        } else {
          _tmpLastSyncStatus = _stmt.getText(_columnIndexOfLastSyncStatus);
        }
        final Long _tmpLastSyncDate;
        if (_stmt.isNull(_columnIndexOfLastSyncDate)) {
          _tmpLastSyncDate = null;
        } else {
          _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate);
        }
        final String _tmpLinkedAccountId;
        if (_stmt.isNull(_columnIndexOfLinkedAccountId)) {
          _tmpLinkedAccountId = null;
        } else {
          _tmpLinkedAccountId = _stmt.getText(_columnIndexOfLinkedAccountId);
        }
        final String _tmpPageToken;
        if (_stmt.isNull(_columnIndexOfPageToken)) {
          _tmpPageToken = null;
        } else {
          _tmpPageToken = _stmt.getText(_columnIndexOfPageToken);
        }
        final String _tmpPageToken2;
        if (_stmt.isNull(_columnIndexOfPageToken2)) {
          _tmpPageToken2 = null;
        } else {
          _tmpPageToken2 = _stmt.getText(_columnIndexOfPageToken2);
        }
        final String _tmpPageToken3;
        if (_stmt.isNull(_columnIndexOfPageToken3)) {
          _tmpPageToken3 = null;
        } else {
          _tmpPageToken3 = _stmt.getText(_columnIndexOfPageToken3);
        }
        final String _tmpPageToken4;
        if (_stmt.isNull(_columnIndexOfPageToken4)) {
          _tmpPageToken4 = null;
        } else {
          _tmpPageToken4 = _stmt.getText(_columnIndexOfPageToken4);
        }
        final String _tmpSrc;
        if (_stmt.isNull(_columnIndexOfSrc)) {
          _tmpSrc = null;
        } else {
          _tmpSrc = _stmt.getText(_columnIndexOfSrc);
        }
        final Boolean _tmpToBeDownloaded;
        final Integer _tmp;
        if (_stmt.isNull(_columnIndexOfToBeDownloaded)) {
          _tmp = null;
        } else {
          _tmp = (int) _stmt.getLong(_columnIndexOfToBeDownloaded);
        }
        _tmpToBeDownloaded = _tmp == null ? null : _tmp != 0;
        final String _tmpUpdatedAt;
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
        }
        final String _tmpPublicKey;
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _tmpPublicKey = null;
        } else {
          _tmpPublicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        final String _tmpEncryptedPrivateKey;
        if (_stmt.isNull(_columnIndexOfEncryptedPrivateKey)) {
          _tmpEncryptedPrivateKey = null;
        } else {
          _tmpEncryptedPrivateKey = _stmt.getText(_columnIndexOfEncryptedPrivateKey);
        }
        final String _tmpPassphrase;
        if (_stmt.isNull(_columnIndexOfPassphrase)) {
          _tmpPassphrase = null;
        } else {
          _tmpPassphrase = _stmt.getText(_columnIndexOfPassphrase);
        }
        final Boolean _tmpFirstTimeSynced;
        final Integer _tmp_1;
        if (_stmt.isNull(_columnIndexOfFirstTimeSynced)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = (int) _stmt.getLong(_columnIndexOfFirstTimeSynced);
        }
        _tmpFirstTimeSynced = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpPauseSync;
        final Integer _tmp_2;
        if (_stmt.isNull(_columnIndexOfPauseSync)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = (int) _stmt.getLong(_columnIndexOfPauseSync);
        }
        _tmpPauseSync = _tmp_2 == null ? null : _tmp_2 != 0;
        _result = new LinkedAccount(_tmpId,_tmpDisplayName,_tmpEmailLower,_tmpLastSyncStatus,_tmpLastSyncDate,_tmpLinkedAccountId,_tmpPageToken,_tmpPageToken2,_tmpPageToken3,_tmpPageToken4,_tmpSrc,_tmpToBeDownloaded,_tmpUpdatedAt,_tmpPublicKey,_tmpEncryptedPrivateKey,_tmpPassphrase,_tmpFirstTimeSynced,_tmpPauseSync);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Reads one column at position 0. With duplicate linkedAccountId values, LIMIT 1 without ORDER
   * BY returns one of them, with no defined choice.
   */
  private final String queryPassphrase(String linkedAccountId, SQLiteConnection _connection) {
    final String _sql = "SELECT passphrase FROM linkedAccount WHERE linkedAccountId = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindText(_argIndex, linkedAccountId);
      final String _result;
      if (_stmt.step()) {
        final String _tmp;
        // The isNull check is what turns a NULL passphrase into a null result instead of text.
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Same single-column shape as queryPassphrase, returning emailLower.
   */
  private final String queryEmailLower(String linkedAccountId, SQLiteConnection _connection) {
    final String _sql = "SELECT emailLower FROM linkedAccount WHERE linkedAccountId = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindText(_argIndex, linkedAccountId);
      final String _result;
      if (_stmt.step()) {
        final String _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Same single-column shape, returning lastSyncStatus.
   */
  private final String queryLastSyncStatus(String linkedAccountId,
      SQLiteConnection _connection) {
    final String _sql = "SELECT lastSyncStatus FROM linkedAccount WHERE linkedAccountId = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindText(_argIndex, linkedAccountId);
      final String _result;
      if (_stmt.step()) {
        final String _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Applies the 0/1 decoding to column 0: null for no row or NULL, true for any non-zero value,
   * and false for 0.
   */
  private final Boolean queryFirstTimeSynced(String linkedAccountId,
      SQLiteConnection _connection) {
    final String _sql = "SELECT firstTimeSynced FROM linkedAccount WHERE linkedAccountId = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindText(_argIndex, linkedAccountId);
      final Boolean _result;
      if (_stmt.step()) {
        final Integer _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = (int) _stmt.getLong(0);
        }
        _result = _tmp == null ? null : _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Same single-column shape, returning pageToken2.
   */
  private final String queryPageToken2(String linkedAccountId, SQLiteConnection _connection) {
    final String _sql = "SELECT pageToken2 FROM linkedAccount WHERE linkedAccountId = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindText(_argIndex, linkedAccountId);
      final String _result;
      if (_stmt.step()) {
        final String _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Same single-column shape, returning pageToken.
   */
  private final String queryPageToken(String linkedAccountId, SQLiteConnection _connection) {
    final String _sql = "SELECT pageToken FROM linkedAccount WHERE linkedAccountId = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindText(_argIndex, linkedAccountId);
      final String _result;
      if (_stmt.step()) {
        final String _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Binds the email as given and compares it with the stored text, so any case folding has to
   * happen before the call.
   */
  private final LinkedAccount queryLinkedAccountFromEmail(String emailLower,
      SQLiteConnection _connection) {
    // Ordering only matters when several rows share the email; src decides first and emailLower
    // second.
    final String _sql = "SELECT * FROM linkedAccount WHERE emailLower = ? ORDER BY src, emailLower LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindText(_argIndex, emailLower);
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
      final int _columnIndexOfEmailLower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emailLower");
      final int _columnIndexOfLastSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSyncStatus");
      final int _columnIndexOfLastSyncDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSyncDate");
      final int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linkedAccountId");
      final int _columnIndexOfPageToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken");
      final int _columnIndexOfPageToken2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken2");
      final int _columnIndexOfPageToken3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken3");
      final int _columnIndexOfPageToken4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageToken4");
      final int _columnIndexOfSrc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "src");
      final int _columnIndexOfToBeDownloaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toBeDownloaded");
      final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
      final int _columnIndexOfPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicKey");
      final int _columnIndexOfEncryptedPrivateKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encryptedPrivateKey");
      final int _columnIndexOfPassphrase = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passphrase");
      final int _columnIndexOfFirstTimeSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstTimeSynced");
      final int _columnIndexOfPauseSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pauseSync");
      final LinkedAccount _result;
      if (_stmt.step()) {
        final String _tmpId;
        _tmpId = _stmt.getText(_columnIndexOfId);
        final String _tmpDisplayName;
        if (_stmt.isNull(_columnIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
        }
        final String _tmpEmailLower;
        if (_stmt.isNull(_columnIndexOfEmailLower)) {
          _tmpEmailLower = null;
        } else {
          _tmpEmailLower = _stmt.getText(_columnIndexOfEmailLower);
        }
        final String _tmpLastSyncStatus;
        if (_stmt.isNull(_columnIndexOfLastSyncStatus)) {
          _tmpLastSyncStatus = null;
        } else {
          _tmpLastSyncStatus = _stmt.getText(_columnIndexOfLastSyncStatus);
        }
        final Long _tmpLastSyncDate;
        if (_stmt.isNull(_columnIndexOfLastSyncDate)) {
          _tmpLastSyncDate = null;
        } else {
          _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate);
        }
        final String _tmpLinkedAccountId;
        if (_stmt.isNull(_columnIndexOfLinkedAccountId)) {
          _tmpLinkedAccountId = null;
        } else {
          _tmpLinkedAccountId = _stmt.getText(_columnIndexOfLinkedAccountId);
        }
        final String _tmpPageToken;
        if (_stmt.isNull(_columnIndexOfPageToken)) {
          _tmpPageToken = null;
        } else {
          _tmpPageToken = _stmt.getText(_columnIndexOfPageToken);
        }
        final String _tmpPageToken2;
        if (_stmt.isNull(_columnIndexOfPageToken2)) {
          _tmpPageToken2 = null;
        } else {
          _tmpPageToken2 = _stmt.getText(_columnIndexOfPageToken2);
        }
        final String _tmpPageToken3;
        if (_stmt.isNull(_columnIndexOfPageToken3)) {
          _tmpPageToken3 = null;
        } else {
          _tmpPageToken3 = _stmt.getText(_columnIndexOfPageToken3);
        }
        final String _tmpPageToken4;
        if (_stmt.isNull(_columnIndexOfPageToken4)) {
          _tmpPageToken4 = null;
        } else {
          _tmpPageToken4 = _stmt.getText(_columnIndexOfPageToken4);
        }
        final String _tmpSrc;
        if (_stmt.isNull(_columnIndexOfSrc)) {
          _tmpSrc = null;
        } else {
          _tmpSrc = _stmt.getText(_columnIndexOfSrc);
        }
        final Boolean _tmpToBeDownloaded;
        final Integer _tmp;
        if (_stmt.isNull(_columnIndexOfToBeDownloaded)) {
          _tmp = null;
        } else {
          _tmp = (int) _stmt.getLong(_columnIndexOfToBeDownloaded);
        }
        _tmpToBeDownloaded = _tmp == null ? null : _tmp != 0;
        final String _tmpUpdatedAt;
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
        }
        final String _tmpPublicKey;
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _tmpPublicKey = null;
        } else {
          _tmpPublicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        final String _tmpEncryptedPrivateKey;
        if (_stmt.isNull(_columnIndexOfEncryptedPrivateKey)) {
          _tmpEncryptedPrivateKey = null;
        } else {
          _tmpEncryptedPrivateKey = _stmt.getText(_columnIndexOfEncryptedPrivateKey);
        }
        final String _tmpPassphrase;
        if (_stmt.isNull(_columnIndexOfPassphrase)) {
          _tmpPassphrase = null;
        } else {
          _tmpPassphrase = _stmt.getText(_columnIndexOfPassphrase);
        }
        final Boolean _tmpFirstTimeSynced;
        final Integer _tmp_1;
        if (_stmt.isNull(_columnIndexOfFirstTimeSynced)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = (int) _stmt.getLong(_columnIndexOfFirstTimeSynced);
        }
        _tmpFirstTimeSynced = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpPauseSync;
        final Integer _tmp_2;
        if (_stmt.isNull(_columnIndexOfPauseSync)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = (int) _stmt.getLong(_columnIndexOfPauseSync);
        }
        _tmpPauseSync = _tmp_2 == null ? null : _tmp_2 != 0;
        _result = new LinkedAccount(_tmpId,_tmpDisplayName,_tmpEmailLower,_tmpLastSyncStatus,_tmpLastSyncDate,_tmpLinkedAccountId,_tmpPageToken,_tmpPageToken2,_tmpPageToken3,_tmpPageToken4,_tmpSrc,_tmpToBeDownloaded,_tmpUpdatedAt,_tmpPublicKey,_tmpEncryptedPrivateKey,_tmpPassphrase,_tmpFirstTimeSynced,_tmpPauseSync);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Same single-column shape, returning pageToken3.
   */
  private final String queryPageToken3(String linkedAccountId, SQLiteConnection _connection) {
    final String _sql = "SELECT pageToken3 FROM linkedAccount WHERE linkedAccountId = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindText(_argIndex, linkedAccountId);
      final String _result;
      if (_stmt.step()) {
        final String _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Same single-column shape, returning pageToken4.
   */
  private final String queryPageToken4(String linkedAccountId, SQLiteConnection _connection) {
    final String _sql = "SELECT pageToken4 FROM linkedAccount WHERE linkedAccountId = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindText(_argIndex, linkedAccountId);
      final String _result;
      if (_stmt.step()) {
        final String _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * The boxed Long from the isNull check keeps a NULL date as null instead of 0.
   */
  private final Long queryLastSyncDate(String linkedAccountId, SQLiteConnection _connection) {
    final String _sql = "SELECT lastSyncDate FROM linkedAccount WHERE linkedAccountId = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindText(_argIndex, linkedAccountId);
      final Long _result;
      if (_stmt.step()) {
        final Long _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Placeholder 1 takes the new passphrase and placeholder 2 the key. Swapping the two arguments
   * would write the id into passphrase and match rows by the passphrase.
   */
  private final Unit executePassphraseUpdate(String passphrase, String linkedAccountId,
      SQLiteConnection _connection) {
    final String _sql = "UPDATE linkedAccount SET passphrase = ? WHERE linkedAccountId = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindText(_argIndex, passphrase);
      _argIndex = 2;
      _stmt.bindText(_argIndex, linkedAccountId);
      // One step runs the UPDATE, which may change any number of rows. No count is read, so the
      // caller learns nothing about whether a row matched.
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  private final Unit executeFirstTimeSyncedUpdate(String linkedAccountId,
      SQLiteConnection _connection) {
    // The 1 is written directly in the SQL, so only the key needs binding.
    final String _sql = "UPDATE linkedAccount SET firstTimeSynced = 1 WHERE linkedAccountId = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindText(_argIndex, linkedAccountId);
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  private final Unit executeLastSyncDateUpdate(long lastSyncDate, String linkedAccountId,
      SQLiteConnection _connection) {
    final String _sql = "UPDATE linkedAccount SET lastSyncDate = ? WHERE linkedAccountId = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // Stored as an integer exactly as passed, with no unit conversion here.
      _stmt.bindLong(_argIndex, lastSyncDate);
      _argIndex = 2;
      _stmt.bindText(_argIndex, linkedAccountId);
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  private final Unit executeLastSyncStatusUpdate(String lastSyncStatus, String linkedAccountId,
      SQLiteConnection _connection) {
    final String _sql = "UPDATE linkedAccount SET lastSyncStatus = ? WHERE linkedAccountId = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null status is passed straight to bindText for position 1.
      _stmt.bindText(_argIndex, lastSyncStatus);
      _argIndex = 2;
      _stmt.bindText(_argIndex, linkedAccountId);
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  private final Unit executePageTokenUpdate(String pageToken, String linkedAccountId,
      SQLiteConnection _connection) {
    final String _sql = "UPDATE linkedAccount SET pageToken = ? WHERE linkedAccountId = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // pageToken is bound as text at position 1, and the key goes at position 2 as in every
      // setter here.
      _stmt.bindText(_argIndex, pageToken);
      _argIndex = 2;
      _stmt.bindText(_argIndex, linkedAccountId);
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  private final Unit executePauseSyncUpdate(boolean pauseSync, String linkedAccountId,
      SQLiteConnection _connection) {
    final String _sql = "UPDATE linkedAccount SET pauseSync = ? WHERE linkedAccountId = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // true binds 1L and false binds 0L, the same encoding the readers decode with != 0.
      _stmt.bindLong(_argIndex, pauseSync ? 1L : 0L);
      _argIndex = 2;
      _stmt.bindText(_argIndex, linkedAccountId);
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  private final Unit executePageToken2Update(String pageToken2, String linkedAccountId,
      SQLiteConnection _connection) {
    final String _sql = "UPDATE linkedAccount SET pageToken2 = ? WHERE linkedAccountId = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // Mirrors executePageTokenUpdate but targets pageToken2.
      _stmt.bindText(_argIndex, pageToken2);
      _argIndex = 2;
      _stmt.bindText(_argIndex, linkedAccountId);
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  private final Unit executePageToken3Update(String pageToken3, String linkedAccountId,
      SQLiteConnection _connection) {
    final String _sql = "UPDATE linkedAccount SET pageToken3 = ? WHERE linkedAccountId = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // Mirrors executePageTokenUpdate but targets pageToken3.
      _stmt.bindText(_argIndex, pageToken3);
      _argIndex = 2;
      _stmt.bindText(_argIndex, linkedAccountId);
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  private final Unit executePageToken4Update(String pageToken4, String linkedAccountId,
      SQLiteConnection _connection) {
    final String _sql = "UPDATE linkedAccount SET pageToken4 = ? WHERE linkedAccountId = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // Mirrors executePageTokenUpdate but targets pageToken4.
      _stmt.bindText(_argIndex, pageToken4);
      _argIndex = 2;
      _stmt.bindText(_argIndex, linkedAccountId);
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  /**
   * The private constructor means the single Companion field above is the only instance.
   */
  public static final class Companion {
    private Companion() {
    }

    /**
     * The list is empty because every column maps to text, an integer or the 0/1 booleans handled
     * inline, so no converter class is needed.
     */
    public final List<KClass<?>> getRequiredConverters() {
      return CollectionsKt.emptyList();
    }
  }
}
