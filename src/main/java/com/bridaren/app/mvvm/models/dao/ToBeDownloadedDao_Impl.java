/*
 * Implements ToBeDownloadedDao on a Room database. Each public method passes a lambda to
 * DBUtil.performSuspending: writes run inside a transaction, and the single list query runs
 * read-only without one. Each lambda calls a public static run… forwarder, which calls a private
 * body. That body prepares SQL on the supplied connection, binds parameters, steps, and closes the
 * statement in finally. Besides the database, the only per-instance state is the insert adapter
 * built in the constructor. GoogleFId is always bound from the entity rather than chosen by the
 * database.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.ToBeDownloaded;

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
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.collections.CollectionsKt;

public final class ToBeDownloadedDao_Impl implements com.bridaren.app.mvvm.models.dao.ToBeDownloadedDao {
   /**
    * Database that the suspending calls run against; it supplies the connection that each lambda
    * receives.
    */
   private final RoomDatabase __db;
   /**
    * Created once per DAO and reused by every insert.
    */
   private final EntityInsertAdapter __insertAdapterOfToBeDownloaded;
   public static final com.bridaren.app.mvvm.models.dao.ToBeDownloadedDao_Impl.Companion Companion = new com.bridaren.app.mvvm.models.dao.ToBeDownloadedDao_Impl.Companion(null);
   public static final int $stable = 8;

   public ToBeDownloadedDao_Impl(RoomDatabase __db) {
      super();
      this.__db = __db;
      this.__insertAdapterOfToBeDownloaded = new EntityInsertAdapter() {
         @Override
         protected String createQuery() {
            // Seven placeholders, in column order. There is no nullif, so every value comes from
            // the entity. OR REPLACE overwrites any existing row that conflicts with a uniqueness
            // constraint.
            return "INSERT OR REPLACE INTO `ToBeDownloaded` (`GoogleFId`,`DateCreated`,`Filename`,`HasThumbnail`,`LinkedAccountId`,`MimeType`,`Version`) VALUES (?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SQLiteStatement statement, Object entity) {
            // Room calls this untyped overload; the cast means a non-ToBeDownloaded argument
            // throws ClassCastException.
            this.bind(statement, (ToBeDownloaded)entity);
         }

         public void bind(SQLiteStatement statement, ToBeDownloaded entity) {
            // GoogleFId is bound with bindText directly, while the six columns that follow each
            // check for null first.
            statement.bindText(1, entity.getGoogleFId());
            Long dateCreated = entity.getDateCreated();
            if (dateCreated == null) {
               statement.bindNull(2);
            } else {
               // The Long is unboxed here; the null branch above keeps a null value from reaching
               // the unboxing.
               statement.bindLong(2, dateCreated);
            }

            String filename = entity.getFilename();
            if (filename == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, filename);
            }

            Integer hasThumbnail = entity.getHasThumbnail();
            if (hasThumbnail == null) {
               statement.bindNull(4);
            } else {
               // HasThumbnail is stored as an integer column, so the Integer is unboxed and
               // widened to long for binding.
               statement.bindLong(4, hasThumbnail.intValue());
            }

            String linkedAccountId = entity.getLinkedAccountId();
            if (linkedAccountId == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, linkedAccountId);
            }

            String mimeType = entity.getMimeType();
            if (mimeType == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, mimeType);
            }

            Long version = entity.getVersion();
            if (version == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, version);
            }

         }
      };
   }

   @Override
   public Object insertToBeDownloaded(final ToBeDownloaded toBeDownloaded, Continuation<? super Long> $completion) {
      // Runs as a write inside a transaction and resolves to the row id returned by the insert
      // adapter.
      return DBUtil.performSuspending(this.__db, false, true, _c -> runInsertToBeDownloaded(this, toBeDownloaded, _c), $completion);
   }

   @Override
   public Object getAllToBeDownloadedsFromLinkedAccountId(final String linkedAccountId, Continuation<? super List<ToBeDownloaded>> $completion) {
      // Runs read-only and outside a transaction, since the query only reads.
      return DBUtil.performSuspending(this.__db, true, false, _c -> runGetAllToBeDownloadedsFromLinkedAccountId(linkedAccountId, _c), (Continuation) $completion);
   }

   @Override
   public Object updateDefaultToBeDownloadedLinkedAccountId(final String newLinkedAccountId, Continuation<? super Unit> $completion) {
      Object result = DBUtil.performSuspending(this.__db, false, true, _c -> runUpdateDefaultToBeDownloadedLinkedAccountId(newLinkedAccountId, _c), $completion);
      // Passes the suspension marker back unchanged so the coroutine can resume; once the work has
      // finished, the caller receives Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object removeToBeDownloaded(final String googleFId, Continuation<? super Unit> $completion) {
      Object result = DBUtil.performSuspending(this.__db, false, true, _c -> runRemoveToBeDownloaded(googleFId, _c), $completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object deleteAllToBeDownloadeds(Continuation<? super Unit> $completion) {
      Object result = DBUtil.performSuspending(this.__db, false, true, _c -> runDeleteAllToBeDownloadeds(_c), $completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public static long runInsertToBeDownloaded(ToBeDownloadedDao_Impl this$0, ToBeDownloaded $toBeDownloaded, SQLiteConnection it) {
      return insertToBeDownloaded$lambda$0(this$0, $toBeDownloaded, it);
   }

   private static final long insertToBeDownloaded$lambda$0(ToBeDownloadedDao_Impl this$0, ToBeDownloaded $toBeDownloaded, SQLiteConnection it) {
      // Returns the rowid that SQLite reports for the written row, not the GoogleFId.
      return this$0.__insertAdapterOfToBeDownloaded.insertAndReturnId(it, $toBeDownloaded);
   }

   public static List runGetAllToBeDownloadedsFromLinkedAccountId(String $linkedAccountId, SQLiteConnection _connection) {
      return getAllToBeDownloadedsFromLinkedAccountId$lambda$0($linkedAccountId, _connection);
   }

   private static final List getAllToBeDownloadedsFromLinkedAccountId$lambda$0(String $linkedAccountId, SQLiteConnection _connection) {
      // There is no ORDER BY, so rows arrive in whatever order SQLite yields. An account with no
      // rows gives an empty list.
      String _sql = "SELECT * FROM toBeDownloaded WHERE LinkedAccountId = ?";
      SQLiteStatement _stmt = _connection.prepare(_sql);

      List _list;
      try {
         _stmt.bindText(1, $linkedAccountId);
         // Indices are resolved by name once, before the loop; a column missing from the result
         // makes this throw.
         int _columnIndexOfGoogleFId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GoogleFId");
         int _columnIndexOfDateCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateCreated");
         int _columnIndexOfFilename = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Filename");
         int _columnIndexOfHasThumbnail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "HasThumbnail");
         int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
         int _columnIndexOfMimeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MimeType");
         int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Version");
         ArrayList _result = new ArrayList();

         while(_stmt.step()) {
            // GoogleFId is read with getText directly; every other column checks isNull, so SQL
            // NULL maps to Java null.
            String _tmpGoogleFId = _stmt.getText(_columnIndexOfGoogleFId);
            Long _tmpDateCreated = _stmt.isNull(_columnIndexOfDateCreated) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDateCreated));
            String _tmpFilename = _stmt.isNull(_columnIndexOfFilename) ? null : _stmt.getText(_columnIndexOfFilename);
            // Read as a long and narrowed to int before boxing, which mirrors how the value was
            // bound on insert.
            Integer _tmpHasThumbnail = _stmt.isNull(_columnIndexOfHasThumbnail) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfHasThumbnail));
            String _tmpLinkedAccountId = _stmt.isNull(_columnIndexOfLinkedAccountId) ? null : _stmt.getText(_columnIndexOfLinkedAccountId);
            String _tmpMimeType = _stmt.isNull(_columnIndexOfMimeType) ? null : _stmt.getText(_columnIndexOfMimeType);
            Long _tmpVersion = _stmt.isNull(_columnIndexOfVersion) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfVersion));

            // Constructor arguments follow the same column order that the insert binds.
            ToBeDownloaded _item = new ToBeDownloaded(_tmpGoogleFId, _tmpDateCreated, _tmpFilename, _tmpHasThumbnail, _tmpLinkedAccountId, _tmpMimeType, _tmpVersion);
            _result.add(_item);
         }

         // The list is assigned before finally runs, so the statement is already closed when the
         // result is returned.
         _list = _result;
      } finally {
         _stmt.close();
      }

      return _list;
   }

   public static Unit runUpdateDefaultToBeDownloadedLinkedAccountId(String $newLinkedAccountId, SQLiteConnection _connection) {
      return updateDefaultToBeDownloadedLinkedAccountId$lambda$0($newLinkedAccountId, _connection);
   }

   private static final Unit updateDefaultToBeDownloadedLinkedAccountId$lambda$0(String $newLinkedAccountId, SQLiteConnection _connection) {
      // Only rows whose LinkedAccountId is the empty string are reassigned; NULL values are not
      // matched by = ''.
      String _sql = "UPDATE ToBeDownloaded SET linkedAccountId = ? WHERE linkedAccountId = ''";
      SQLiteStatement _stmt = _connection.prepare(_sql);

      Unit _unit;
      try {
         _stmt.bindText(1, $newLinkedAccountId);
         _stmt.step();
         _unit = Unit.INSTANCE;
      } finally {
         _stmt.close();
      }

      return _unit;
   }

   public static Unit runRemoveToBeDownloaded(String $googleFId, SQLiteConnection _connection) {
      return removeToBeDownloaded$lambda$0($googleFId, _connection);
   }

   private static final Unit removeToBeDownloaded$lambda$0(String $googleFId, SQLiteConnection _connection) {
      // Removes any row with this GoogleFId; an id with no row leaves the table unchanged.
      String _sql = "DELETE FROM toBeDownloaded WHERE GoogleFId = ?";
      SQLiteStatement _stmt = _connection.prepare(_sql);

      Unit _unit;
      try {
         _stmt.bindText(1, $googleFId);
         _stmt.step();
         _unit = Unit.INSTANCE;
      } finally {
         _stmt.close();
      }

      return _unit;
   }

   public static Unit runDeleteAllToBeDownloadeds(SQLiteConnection _connection) {
      return deleteAllToBeDownloadeds$lambda$0(_connection);
   }

   private static final Unit deleteAllToBeDownloadeds$lambda$0(SQLiteConnection _connection) {
      // The catch passes any failure to rethrow$, which throws the same Throwable again, so
      // callers see the original exception.
      try {
         // Clears every row, across all accounts.
         String _sql = "DELETE FROM ToBeDownloaded";
         SQLiteStatement _stmt = _connection.prepare(_sql);

         Unit _unit;
         try {
            _stmt.step();
            _unit = Unit.INSTANCE;
         } finally {
            _stmt.close();
         }

         return _unit;
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // At each call site T is inferred as RuntimeException, and at run time the cast is erased,
      // so the original Throwable is thrown as is; this method never returns normally.
      throw (T) thrown;
   }

   public static final class Companion {
      private Companion() {
      }

      public final List<KClass<?>> getRequiredConverters() {
         // Always empty, so this DAO requires no Room type converters.
         return CollectionsKt.emptyList();
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
