/*
 * Implements TagWordBagDaoV2 with Room's SQLite connection API, running insert, delete, update and
 * select statements against the TagWordBagV2 table. Each suspending method passes a lambda to
 * DBUtil.performSuspending, which supplies a connection. The lambda prepares a statement, binds
 * parameters by 1-based index, steps it and closes it in a finally block. Read methods map rows to
 * TagWordBagV2 objects through column indexes looked up by name. The two Flow methods wrap their
 * queries in FlowUtil.createFlow so results are emitted again when the table changes. Inserts go
 * through one TagWordBagInsertAdapter held for the life of the DAO, and failures are rethrown
 * unchanged through sneakyThrow.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.TagWordBagV2;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.DBUtil;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagWordBagDaoV2_Impl implements TagWordBagDaoV2 {
  public static final Companion Companion = new Companion();

  // Every statement and flow in this class runs against this database.
  private final RoomDatabase __db;

  // Created once in the constructor and reused for every insert; it owns the INSERT SQL and the
  // binding of entity fields.
  private final EntityInsertAdapter<TagWordBagV2> __insertAdapterOfTagWordBagV2;

  public TagWordBagDaoV2_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTagWordBagV2 = new TagWordBagInsertAdapter();
  }

  @Override
  public Object insertTagWordBag(final TagWordBagV2 tagWordBagV2,
      final Continuation<? super Long> continuation) {
    // Passing read-only false and transaction true runs the insert as a write inside a
    // transaction. The row id returned by insertAndReturnId becomes the suspended result.
    return DBUtil.performSuspending(__db, false, true, (SQLiteConnection _connection) -> {
      return TagWordBagDaoV2_Impl.this.__insertAdapterOfTagWordBagV2.insertAndReturnId(_connection, tagWordBagV2);
    }, continuation);
  }

  @Override
  public Object removeTagWordFromBag(final long twid, final Continuation<? super Unit> continuation) {
    // Binds twid to the only placeholder; if no row has that TWId, the DELETE changes nothing and
    // raises no error.
    final Object _outcome = DBUtil.performSuspending(__db, false, true, (SQLiteConnection _connection) -> {
      final String _sql = "DELETE FROM TagWordBagV2 WHERE TWId = ?";
      try {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, twid);
          // step executes the DELETE; its boolean is ignored because a DELETE produces no rows.
          _stmt.step();
        } finally {
          // Closing in finally releases the prepared statement even when binding or stepping
          // throws.
          _stmt.close();
        }
        return Unit.INSTANCE;
      } catch (Throwable _e) {
        // Rethrows the original throwable without wrapping it, so callers see the same exception
        // type the connection raised.
        throw sneakyThrow(_e);
      }
    }, continuation);
    // When the block suspends, performSuspending returns the COROUTINE_SUSPENDED marker. That
    // marker must be passed up so the caller is resumed later; returning Unit here instead would
    // report completion before the delete ran.
    if (_outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _outcome;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object deleteAllTagWordBags(final Continuation<? super Unit> continuation) {
    final Object _outcome = DBUtil.performSuspending(__db, false, true, (SQLiteConnection _connection) -> {
      // With no WHERE clause every row is removed; on an empty table the statement succeeds and
      // changes nothing.
      final String _sql = "DELETE FROM TagWordBagV2";
      try {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          _stmt.step();
        } finally {
          _stmt.close();
        }
        return Unit.INSTANCE;
      } catch (Throwable _e) {
        throw sneakyThrow(_e);
      }
    }, continuation);
    if (_outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _outcome;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object getAllTagsFromBag(final String linkedAccountId,
      final Continuation<? super List<TagWordBagV2>> continuation) {
    // Reads pass true and false to performSuspending, making them read-only and outside a
    // transaction. Rows with equal titles have no fixed order, and in SQLite NULL titles sort
    // before all text in ascending order.
    final String _sql = "SELECT * FROM TagWordBagV2 WHERE LinkedAccountId = ? ORDER BY Title ASC";
    return DBUtil.performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
      try {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, linkedAccountId);
          // Indexes are resolved by column name once, before the loop, so the mapping does not
          // depend on the column order SELECT * returns. getColumnIndexOrThrow throws if a column
          // is absent.
          final int _columnIndexOfTWId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TWId");
          final int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
          final int _columnIndexOfExternalTId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ExternalTId");
          final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Title");
          final List<TagWordBagV2> _result = new ArrayList<TagWordBagV2>();
          // step returns true while rows remain; an account with no rows exits the loop at once
          // and gets an empty list, never null.
          while (_stmt.step()) {
            final TagWordBagV2 _item;
            final long _tmpTagWordId;
            // TWId is read as a plain long with no null check.
            _tmpTagWordId = _stmt.getLong(_columnIndexOfTWId);
            final String _tmpLinkedAccountId;
            // Text columns are checked for NULL first, so a SQL NULL becomes a Java null rather
            // than going through getText.
            if (_stmt.isNull(_columnIndexOfLinkedAccountId)) {
              _tmpLinkedAccountId = null;
            } else {
              _tmpLinkedAccountId = _stmt.getText(_columnIndexOfLinkedAccountId);
            }
            final String _tmpExternalTId;
            if (_stmt.isNull(_columnIndexOfExternalTId)) {
              _tmpExternalTId = null;
            } else {
              _tmpExternalTId = _stmt.getText(_columnIndexOfExternalTId);
            }
            final String _tmpTitle;
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.getText(_columnIndexOfTitle);
            }
            _item = new TagWordBagV2(_tmpTagWordId,_tmpLinkedAccountId,_tmpExternalTId,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      } catch (Throwable _e) {
        throw sneakyThrow(_e);
      }
    }, continuation);
  }

  @Override
  public Flow getAllTagsFromBagAsFlow(final String linkedAccountId) {
    final String _sql = "SELECT * FROM TagWordBagV2 WHERE LinkedAccountId = ? ORDER BY Title ASC";
    // createFlow runs the block when the flow is collected and again whenever a write invalidates
    // the TagWordBagV2 table named in the array. Collectors therefore get a fresh sorted list
    // after each insert, delete or update; the row mapping repeats getAllTagsFromBag.
    return FlowUtil.createFlow(__db, false, new String[] {"TagWordBagV2"}, (_connection) -> {
      try {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, linkedAccountId);
          final int _columnIndexOfTWId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TWId");
          final int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
          final int _columnIndexOfExternalTId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ExternalTId");
          final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Title");
          final List<TagWordBagV2> _result = new ArrayList<TagWordBagV2>();
          while (_stmt.step()) {
            final TagWordBagV2 _item;
            final long _tmpTagWordId;
            _tmpTagWordId = _stmt.getLong(_columnIndexOfTWId);
            final String _tmpLinkedAccountId;
            if (_stmt.isNull(_columnIndexOfLinkedAccountId)) {
              _tmpLinkedAccountId = null;
            } else {
              _tmpLinkedAccountId = _stmt.getText(_columnIndexOfLinkedAccountId);
            }
            final String _tmpExternalTId;
            if (_stmt.isNull(_columnIndexOfExternalTId)) {
              _tmpExternalTId = null;
            } else {
              _tmpExternalTId = _stmt.getText(_columnIndexOfExternalTId);
            }
            final String _tmpTitle;
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.getText(_columnIndexOfTitle);
            }
            _item = new TagWordBagV2(_tmpTagWordId,_tmpLinkedAccountId,_tmpExternalTId,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      } catch (Throwable _e) {
        throw sneakyThrow(_e);
      }
    });
  }

  @Override
  public Object getTagWordBagsFromTitle(final String accountId, final String title,
      final Continuation<? super List<TagWordBagV2>> continuation) {
    // Returns every row with this title in the account; the list is empty when none match.
    final String _sql = "SELECT * FROM TagWordBagV2 WHERE Title = ? AND LinkedAccountId = ?";
    return DBUtil.performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
      try {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          // Placeholder order follows the SQL, so title goes to index 1 and accountId to index 2,
          // the reverse of the parameter order. Swapping them would compare titles against the
          // account id.
          _stmt.bindText(_argIndex, title);
          _argIndex = 2;
          _stmt.bindText(_argIndex, accountId);
          final int _columnIndexOfTWId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TWId");
          final int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
          final int _columnIndexOfExternalTId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ExternalTId");
          final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Title");
          final List<TagWordBagV2> _result = new ArrayList<TagWordBagV2>();
          while (_stmt.step()) {
            final TagWordBagV2 _item;
            final long _tmpTagWordId;
            _tmpTagWordId = _stmt.getLong(_columnIndexOfTWId);
            final String _tmpLinkedAccountId;
            if (_stmt.isNull(_columnIndexOfLinkedAccountId)) {
              _tmpLinkedAccountId = null;
            } else {
              _tmpLinkedAccountId = _stmt.getText(_columnIndexOfLinkedAccountId);
            }
            final String _tmpExternalTId;
            if (_stmt.isNull(_columnIndexOfExternalTId)) {
              _tmpExternalTId = null;
            } else {
              _tmpExternalTId = _stmt.getText(_columnIndexOfExternalTId);
            }
            final String _tmpTitle;
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.getText(_columnIndexOfTitle);
            }
            _item = new TagWordBagV2(_tmpTagWordId,_tmpLinkedAccountId,_tmpExternalTId,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      } catch (Throwable _e) {
        throw sneakyThrow(_e);
      }
    }, continuation);
  }

  @Override
  public Flow getTagWordBagsFromTitleAsFlow(final String accountId,
      final String title) {
    // Selects only TWId and at most one row, so the flow emits an id rather than an entity, again
    // on every table change.
    final String _sql = "SELECT TWId FROM TagWordBagV2 WHERE Title = ? And LinkedAccountId = ? LIMIT 1";
    return FlowUtil.createFlow(__db, false, new String[] {"TagWordBagV2"}, (_connection) -> {
      try {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, title);
          _argIndex = 2;
          _stmt.bindText(_argIndex, accountId);
          final Integer _result;
          // No matching row gives null. Otherwise column 0, the only selected column, is read and
          // narrowed from long to int; for example, a TWId of 42 emits 42.
          if (_stmt.step()) {
            final Integer _tmp;
            if (_stmt.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = (int) (_stmt.getLong(0));
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      } catch (Throwable _e) {
        throw sneakyThrow(_e);
      }
    });
  }

  @Override
  public Object getTagWordBagByExternalId(final String accountId, final String externalTId,
      final Continuation<? super TagWordBagV2> continuation) {
    // LIMIT 1 returns at most one entity even if several rows share the external id in the
    // account; without ORDER BY, which row comes back is not fixed.
    final String _sql = "SELECT * FROM TagWordBagV2 WHERE ExternalTId = ? AND LinkedAccountId = ? LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
      try {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, externalTId);
          _argIndex = 2;
          _stmt.bindText(_argIndex, accountId);
          final int _columnIndexOfTWId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TWId");
          final int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
          final int _columnIndexOfExternalTId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ExternalTId");
          final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Title");
          final TagWordBagV2 _result;
          // A single step reads the first row if there is one; with no match the result is null
          // rather than an exception.
          if (_stmt.step()) {
            final long _tmpTagWordId;
            _tmpTagWordId = _stmt.getLong(_columnIndexOfTWId);
            final String _tmpLinkedAccountId;
            if (_stmt.isNull(_columnIndexOfLinkedAccountId)) {
              _tmpLinkedAccountId = null;
            } else {
              _tmpLinkedAccountId = _stmt.getText(_columnIndexOfLinkedAccountId);
            }
            final String _tmpExternalTId;
            if (_stmt.isNull(_columnIndexOfExternalTId)) {
              _tmpExternalTId = null;
            } else {
              _tmpExternalTId = _stmt.getText(_columnIndexOfExternalTId);
            }
            final String _tmpTitle;
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.getText(_columnIndexOfTitle);
            }
            _result = new TagWordBagV2(_tmpTagWordId,_tmpLinkedAccountId,_tmpExternalTId,_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      } catch (Throwable _e) {
        throw sneakyThrow(_e);
      }
    }, continuation);
  }

  @Override
  public Object updateTagTitleByTWId(final long twid, final String newTagValue,
      final Continuation<? super Unit> continuation) {
    final Object _outcome = DBUtil.performSuspending(__db, false, true, (SQLiteConnection _connection) -> {
      // Title binds to index 1 and twid to index 2, matching the SET and WHERE placeholders; a
      // TWId that matches no row leaves the table unchanged.
      final String _sql = "UPDATE TagWordBagV2 SET Title = ? WHERE  TWId = ?";
      try {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, newTagValue);
          _argIndex = 2;
          _stmt.bindLong(_argIndex, twid);
          _stmt.step();
        } finally {
          _stmt.close();
        }
        return Unit.INSTANCE;
      } catch (Throwable _e) {
        throw sneakyThrow(_e);
      }
    }, continuation);
    if (_outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _outcome;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object updateTagExternalIdByTWId(final long twid, final String externalTId,
      final Continuation<? super Unit> continuation) {
    final Object _outcome = DBUtil.performSuspending(__db, false, true, (SQLiteConnection _connection) -> {
      // Same steps as updateTagTitleByTWId, but the bound text is written to ExternalTId.
      final String _sql = "UPDATE TagWordBagV2 SET ExternalTId = ? WHERE  TWId = ?";
      try {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, externalTId);
          _argIndex = 2;
          _stmt.bindLong(_argIndex, twid);
          _stmt.step();
        } finally {
          _stmt.close();
        }
        return Unit.INSTANCE;
      } catch (Throwable _e) {
        throw sneakyThrow(_e);
      }
    }, continuation);
    if (_outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _outcome;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object updateDefaultTagWordBagLinkedAccountId(final String externalAccountId,
      final Continuation<? super Unit> continuation) {
    final Object _outcome = DBUtil.performSuspending(__db, false, true, (SQLiteConnection _connection) -> {
      // Sets LinkedAccountId to externalAccountId in one statement for every row whose
      // LinkedAccountId equals the literal in the WHERE clause. Rows holding NULL never match,
      // because SQL equality with NULL is not true. SQLite column names are case-insensitive, so
      // linkedAccountId names the same column.
      final String _sql = "UPDATE TagWordBagV2 SET LinkedAccountId = ? WHERE linkedAccountId = ''";
      try {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, externalAccountId);
          _stmt.step();
        } finally {
          _stmt.close();
        }
        return Unit.INSTANCE;
      } catch (Throwable _e) {
        throw sneakyThrow(_e);
      }
    }, continuation);
    if (_outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _outcome;
    }
    return Unit.INSTANCE;
  }

  // Rethrows any throwable (including checked ones from closing a statement) unchanged.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked throwable escape without being declared or wrapped.
    // The RuntimeException return type only lets callers write throw sneakyThrow(e); the method
    // never returns normally.
    throw (T) thrown;
  }

  // Holds static-style members; the private constructor limits it to the single Companion field
  // above.
  public static final class Companion {
    private Companion() {
    }

    /**
     * Returns an empty list, since every column maps to a long or String and needs no type
     * converter.
     */
    public final List<KClass<?>> getRequiredConverters() {
      return CollectionsKt.emptyList();
    }
  }
}
