package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.TagWordBagV2;

import java.util.ArrayList;
import java.util.List;

import unnamed.ae7;
import unnamed.d13;
import unnamed.de4;
import unnamed.ie9;
import unnamed.jg7;
import unnamed.kn2;
import unnamed.kn4;
import unnamed.pg3;
import unnamed.rl1;
import unnamed.vg3;
import unnamed.wk2;
import unnamed.zf7;
import unnamed.zj1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagWordBagDaoV2_Impl implements TagWordBagDaoV2 {
  public static final Companion Companion = new Companion();

  private final ae7 __db;

  private final kn2<TagWordBagV2> __insertAdapterOfTagWordBagV2;

  public TagWordBagDaoV2_Impl(ae7 __db) {
    this.__db = __db;
    this.__insertAdapterOfTagWordBagV2 = new TagWordBagInsertAdapter();
  }

  @Override
  public Object insertTagWordBag(final TagWordBagV2 tagWordBagV2,
      final zj1<? super Long> continuation) {
    // The flags mark this as a write in a transaction; insertAndReturnId yields the rowid of the
    // row written, including a rowid that SQLite generates.
    return vg3.f0(continuation, __db, false, true, (zf7 _connection) -> {
      return TagWordBagDaoV2_Impl.this.__insertAdapterOfTagWordBagV2.insertAndReturnId(_connection, tagWordBagV2);
    });
  }

  @Override
  public Object removeTagWordFromBag(final long twid, final zj1<? super ie9> continuation) {
    final Object _outcome = vg3.f0(continuation, __db, false, true, (zf7 _connection) -> {
      final String _sql = "DELETE FROM TagWordBagV2 WHERE TWId = ?";
      try {
        final jg7 _stmt = _connection.g0(_sql);
        try {
          int _argIndex = 1;
          _stmt.c(_argIndex, twid);
          _stmt.c0();
        } finally {
          _stmt.close();
        }
        return ie9.a;
      } catch (Throwable _e) {
        throw sneakyThrow(_e);
      }
    });
    // When the call suspends, the COROUTINE_SUSPENDED marker has to go back to the caller
    // unchanged so the coroutine can resume later; otherwise the method returns the unit value
    // directly.
    if (_outcome == rl1.COROUTINE_SUSPENDED) {
      return _outcome;
    }
    return ie9.a;
  }

  @Override
  public Object deleteAllTagWordBags(final zj1<? super ie9> continuation) {
    final Object _outcome = vg3.f0(continuation, __db, false, true, (zf7 _connection) -> {
      final String _sql = "DELETE FROM TagWordBagV2";
      try {
        final jg7 _stmt = _connection.g0(_sql);
        try {
          _stmt.c0();
        } finally {
          _stmt.close();
        }
        return ie9.a;
      } catch (Throwable _e) {
        throw sneakyThrow(_e);
      }
    });
    if (_outcome == rl1.COROUTINE_SUSPENDED) {
      return _outcome;
    }
    return ie9.a;
  }

  @Override
  public Object getAllTagsFromBag(final String linkedAccountId,
      final zj1<? super List<TagWordBagV2>> continuation) {
    final String _sql = "SELECT * FROM TagWordBagV2 WHERE LinkedAccountId = ? ORDER BY Title ASC";
    // This read is not wrapped in a transaction; an account with no rows gives an empty list,
    // never null.
    return vg3.f0(continuation, __db, true, false, (zf7 _connection) -> {
      try {
        final jg7 _stmt = _connection.g0(_sql);
        try {
          int _argIndex = 1;
          _stmt.p(_argIndex, linkedAccountId);
          // Columns are looked up by name rather than by position, so a change in column order
          // from SELECT * does not alter the mapping.
          final int _columnIndexOfTWId = pg3.q(_stmt, "TWId");
          final int _columnIndexOfLinkedAccountId = pg3.q(_stmt, "LinkedAccountId");
          final int _columnIndexOfExternalTId = pg3.q(_stmt, "ExternalTId");
          final int _columnIndexOfTitle = pg3.q(_stmt, "Title");
          final List<TagWordBagV2> _result = new ArrayList<TagWordBagV2>();
          while (_stmt.c0()) {
            final TagWordBagV2 _item;
            final long _tmpTagWordId;
            // TWId is read with getLong without a null check, so it is treated as always present;
            // the text columns below may be NULL and map to null fields.
            _tmpTagWordId = _stmt.getLong(_columnIndexOfTWId);
            final String _tmpLinkedAccountId;
            if (_stmt.isNull(_columnIndexOfLinkedAccountId)) {
              _tmpLinkedAccountId = null;
            } else {
              _tmpLinkedAccountId = _stmt.V(_columnIndexOfLinkedAccountId);
            }
            final String _tmpExternalTId;
            if (_stmt.isNull(_columnIndexOfExternalTId)) {
              _tmpExternalTId = null;
            } else {
              _tmpExternalTId = _stmt.V(_columnIndexOfExternalTId);
            }
            final String _tmpTitle;
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.V(_columnIndexOfTitle);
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
  public d13 getAllTagsFromBagAsFlow(final String linkedAccountId) {
    final String _sql = "SELECT * FROM TagWordBagV2 WHERE LinkedAccountId = ? ORDER BY Title ASC";
    // The flow watches the TagWordBagV2 table and runs the query again after each change to it,
    // emitting a fresh sorted list every time.
    return kn4.l(__db, false, new String[] {"TagWordBagV2"}, (_connection) -> {
      try {
        final jg7 _stmt = _connection.g0(_sql);
        try {
          int _argIndex = 1;
          _stmt.p(_argIndex, linkedAccountId);
          final int _columnIndexOfTWId = pg3.q(_stmt, "TWId");
          final int _columnIndexOfLinkedAccountId = pg3.q(_stmt, "LinkedAccountId");
          final int _columnIndexOfExternalTId = pg3.q(_stmt, "ExternalTId");
          final int _columnIndexOfTitle = pg3.q(_stmt, "Title");
          final List<TagWordBagV2> _result = new ArrayList<TagWordBagV2>();
          while (_stmt.c0()) {
            final TagWordBagV2 _item;
            final long _tmpTagWordId;
            _tmpTagWordId = _stmt.getLong(_columnIndexOfTWId);
            final String _tmpLinkedAccountId;
            if (_stmt.isNull(_columnIndexOfLinkedAccountId)) {
              _tmpLinkedAccountId = null;
            } else {
              _tmpLinkedAccountId = _stmt.V(_columnIndexOfLinkedAccountId);
            }
            final String _tmpExternalTId;
            if (_stmt.isNull(_columnIndexOfExternalTId)) {
              _tmpExternalTId = null;
            } else {
              _tmpExternalTId = _stmt.V(_columnIndexOfExternalTId);
            }
            final String _tmpTitle;
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.V(_columnIndexOfTitle);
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
      final zj1<? super List<TagWordBagV2>> continuation) {
    final String _sql = "SELECT * FROM TagWordBagV2 WHERE Title = ? AND LinkedAccountId = ?";
    // Both arguments are bound with p and have no null branch; because matching uses '=', a title
    // appearing in several rows returns every row for that account.
    return vg3.f0(continuation, __db, true, false, (zf7 _connection) -> {
      try {
        final jg7 _stmt = _connection.g0(_sql);
        try {
          int _argIndex = 1;
          // The bind indices follow the placeholder order in the SQL: title is first and the
          // account second, even though the method parameters come in the opposite order.
          _stmt.p(_argIndex, title);
          _argIndex = 2;
          _stmt.p(_argIndex, accountId);
          final int _columnIndexOfTWId = pg3.q(_stmt, "TWId");
          final int _columnIndexOfLinkedAccountId = pg3.q(_stmt, "LinkedAccountId");
          final int _columnIndexOfExternalTId = pg3.q(_stmt, "ExternalTId");
          final int _columnIndexOfTitle = pg3.q(_stmt, "Title");
          final List<TagWordBagV2> _result = new ArrayList<TagWordBagV2>();
          while (_stmt.c0()) {
            final TagWordBagV2 _item;
            final long _tmpTagWordId;
            _tmpTagWordId = _stmt.getLong(_columnIndexOfTWId);
            final String _tmpLinkedAccountId;
            if (_stmt.isNull(_columnIndexOfLinkedAccountId)) {
              _tmpLinkedAccountId = null;
            } else {
              _tmpLinkedAccountId = _stmt.V(_columnIndexOfLinkedAccountId);
            }
            final String _tmpExternalTId;
            if (_stmt.isNull(_columnIndexOfExternalTId)) {
              _tmpExternalTId = null;
            } else {
              _tmpExternalTId = _stmt.V(_columnIndexOfExternalTId);
            }
            final String _tmpTitle;
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.V(_columnIndexOfTitle);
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
  public d13 getTagWordBagsFromTitleAsFlow(final String accountId,
      final String title) {
    // This selects only TWId with LIMIT 1, so the flow emits a single id, or null when no bag
    // matches the title and account, rather than a list of entities.
    final String _sql = "SELECT TWId FROM TagWordBagV2 WHERE Title = ? And LinkedAccountId = ? LIMIT 1";
    return kn4.l(__db, false, new String[] {"TagWordBagV2"}, (_connection) -> {
      try {
        final jg7 _stmt = _connection.g0(_sql);
        try {
          int _argIndex = 1;
          _stmt.p(_argIndex, title);
          _argIndex = 2;
          _stmt.p(_argIndex, accountId);
          final Integer _result;
          // With no matching row, or with a NULL in column 0, the result is null.
          if (_stmt.c0()) {
            final Integer _tmp;
            if (_stmt.isNull(0)) {
              _tmp = null;
            } else {
              // The 64-bit id is narrowed to int here, so any TWId above Integer.MAX_VALUE would
              // wrap; 2147483648, for example, becomes -2147483648.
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
      final zj1<? super TagWordBagV2> continuation) {
    final String _sql = "SELECT * FROM TagWordBagV2 WHERE ExternalTId = ? AND LinkedAccountId = ? LIMIT 1";
    return vg3.f0(continuation, __db, true, false, (zf7 _connection) -> {
      try {
        final jg7 _stmt = _connection.g0(_sql);
        try {
          int _argIndex = 1;
          _stmt.p(_argIndex, externalTId);
          _argIndex = 2;
          _stmt.p(_argIndex, accountId);
          final int _columnIndexOfTWId = pg3.q(_stmt, "TWId");
          final int _columnIndexOfLinkedAccountId = pg3.q(_stmt, "LinkedAccountId");
          final int _columnIndexOfExternalTId = pg3.q(_stmt, "ExternalTId");
          final int _columnIndexOfTitle = pg3.q(_stmt, "Title");
          final TagWordBagV2 _result;
          // Because of LIMIT 1 at most one row is read; when several share an external id, SQLite
          // decides which one comes back.
          if (_stmt.c0()) {
            final long _tmpTagWordId;
            _tmpTagWordId = _stmt.getLong(_columnIndexOfTWId);
            final String _tmpLinkedAccountId;
            if (_stmt.isNull(_columnIndexOfLinkedAccountId)) {
              _tmpLinkedAccountId = null;
            } else {
              _tmpLinkedAccountId = _stmt.V(_columnIndexOfLinkedAccountId);
            }
            final String _tmpExternalTId;
            if (_stmt.isNull(_columnIndexOfExternalTId)) {
              _tmpExternalTId = null;
            } else {
              _tmpExternalTId = _stmt.V(_columnIndexOfExternalTId);
            }
            final String _tmpTitle;
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.V(_columnIndexOfTitle);
            }
            _result = new TagWordBagV2(_tmpTagWordId,_tmpLinkedAccountId,_tmpExternalTId,_tmpTitle);
          } else {
            // When nothing matches, null is passed to the caller instead of an exception being
            // thrown.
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
  public Object updateTagTitleByTWId(final long twid, final String newTagValue,
      final zj1<? super ie9> continuation) {
    final Object _outcome = vg3.f0(continuation, __db, false, true, (zf7 _connection) -> {
      // This updates no row when TWId is absent and does not report how many rows changed.
      final String _sql = "UPDATE TagWordBagV2 SET Title = ? WHERE  TWId = ?";
      try {
        final jg7 _stmt = _connection.g0(_sql);
        try {
          int _argIndex = 1;
          _stmt.p(_argIndex, newTagValue);
          _argIndex = 2;
          _stmt.c(_argIndex, twid);
          _stmt.c0();
        } finally {
          _stmt.close();
        }
        return ie9.a;
      } catch (Throwable _e) {
        throw sneakyThrow(_e);
      }
    });
    if (_outcome == rl1.COROUTINE_SUSPENDED) {
      return _outcome;
    }
    return ie9.a;
  }

  @Override
  public Object updateTagExternalIdByTWId(final long twid, final String externalTId,
      final zj1<? super ie9> continuation) {
    final Object _outcome = vg3.f0(continuation, __db, false, true, (zf7 _connection) -> {
      final String _sql = "UPDATE TagWordBagV2 SET ExternalTId = ? WHERE  TWId = ?";
      try {
        final jg7 _stmt = _connection.g0(_sql);
        try {
          int _argIndex = 1;
          _stmt.p(_argIndex, externalTId);
          _argIndex = 2;
          _stmt.c(_argIndex, twid);
          _stmt.c0();
        } finally {
          _stmt.close();
        }
        return ie9.a;
      } catch (Throwable _e) {
        throw sneakyThrow(_e);
      }
    });
    if (_outcome == rl1.COROUTINE_SUSPENDED) {
      return _outcome;
    }
    return ie9.a;
  }

  @Override
  public Object updateDefaultTagWordBagLinkedAccountId(final String externalAccountId,
      final zj1<? super ie9> continuation) {
    final Object _outcome = vg3.f0(continuation, __db, false, true, (zf7 _connection) -> {
      // Only rows whose LinkedAccountId is the empty string are moved to the given account; rows
      // holding NULL do not match '=' and stay unchanged.
      final String _sql = "UPDATE TagWordBagV2 SET LinkedAccountId = ? WHERE linkedAccountId = ''";
      try {
        final jg7 _stmt = _connection.g0(_sql);
        try {
          int _argIndex = 1;
          _stmt.p(_argIndex, externalAccountId);
          _stmt.c0();
        } finally {
          _stmt.close();
        }
        return ie9.a;
      } catch (Throwable _e) {
        throw sneakyThrow(_e);
      }
    });
    if (_outcome == rl1.COROUTINE_SUSPENDED) {
      return _outcome;
    }
    return ie9.a;
  }

  // Rethrows any throwable (including checked ones from closing a statement) unchanged.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * This returns the list of type converters the DAO needs.
     */
    public final List<de4> getRequiredConverters() {
      return wk2.a;
    }
  }
}
