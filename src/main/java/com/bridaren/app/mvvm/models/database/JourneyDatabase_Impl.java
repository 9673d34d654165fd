/*
 * Implements the Room database for JourneyDatabase with twelve tables at schema version 3. Older
 * tables (Journal, Tag, TagWordBag, Media, Trash) sit beside a V2 set (JournalV2, TagV2,
 * TagWordBagV2, MediaFileV2, TrashV2), alongside LinkedAccount and ToBeDownloaded. Each DAO getter
 * goes through its own Lazy field, so one DAO is built per database the first time it is asked
 * for. Room drives the open delegate from createOpenDelegate: it creates tables on a new file,
 * brackets migrations with onPreMigrate and onPostMigrate, checks the file's tables against the
 * expected layout in onValidateSchema, and calls onOpen each time the file is opened. The same
 * twelve table names appear in clearAllTables, the invalidation tracker, the DDL, the drop list
 * and the validation chain, and they must be kept in step.
 */
package com.bridaren.app.mvvm.models.database;

import com.bridaren.app.mvvm.models.dao.JournalDao;
import com.bridaren.app.mvvm.models.dao.JournalDaoV2;
import com.bridaren.app.mvvm.models.dao.JournalDaoV2_Impl;
import com.bridaren.app.mvvm.models.dao.JournalDao_Impl;
import com.bridaren.app.mvvm.models.dao.LinkedAccountDao;
import com.bridaren.app.mvvm.models.dao.LinkedAccountDao_Impl;
import com.bridaren.app.mvvm.models.dao.MediaDao;
import com.bridaren.app.mvvm.models.dao.MediaDaoV2;
import com.bridaren.app.mvvm.models.dao.MediaDaoV2_Impl;
import com.bridaren.app.mvvm.models.dao.MediaDao_Impl;
import com.bridaren.app.mvvm.models.dao.TagDao;
import com.bridaren.app.mvvm.models.dao.TagDaoV2;
import com.bridaren.app.mvvm.models.dao.TagDaoV2_Impl;
import com.bridaren.app.mvvm.models.dao.TagDao_Impl;
import com.bridaren.app.mvvm.models.dao.TagWordBagDao;
import com.bridaren.app.mvvm.models.dao.TagWordBagDaoV2;
import com.bridaren.app.mvvm.models.dao.TagWordBagDaoV2_Impl;
import com.bridaren.app.mvvm.models.dao.TagWordBagDao_Impl;
import com.bridaren.app.mvvm.models.dao.ToBeDownloadedDao;
import com.bridaren.app.mvvm.models.dao.ToBeDownloadedDao_Impl;
import com.bridaren.app.mvvm.models.dao.TrashDao;
import com.bridaren.app.mvvm.models.dao.TrashDaoV2;
import com.bridaren.app.mvvm.models.dao.TrashDaoV2_Impl;
import com.bridaren.app.mvvm.models.dao.TrashDao_Impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import unnamed.DatabaseTask;

/**
 * Every DAO implementation this class hands out is constructed with this database instance, so
 * each DAO runs its queries against the database that owns the Lazy field holding it.
 */
public final class JourneyDatabase_Impl extends JourneyDatabase {
   public static final int $stable = 8;
   /**
    * Each Lazy holds at most one DAO. Kotlin's lazy without a mode argument synchronizes its first
    * evaluation, so two threads calling the same getter at once still end up with a single shared
    * instance for that field.
    */
   private final Lazy _linkedAccountDao;
   private final Lazy _journalDao;
   private final Lazy _tagWordBagDao;
   private final Lazy _tagDao;
   private final Lazy _mediaDao;
   private final Lazy _toBeDownloadedDao;
   private final Lazy _trashDao;
   /**
    * The V2 fields are separate Lazy objects from their older counterparts, so asking for
    * journalDaoV2 never builds a JournalDao, and the reverse holds too.
    */
   private final Lazy _journalDaoV2;
   private final Lazy _tagWordBagDaoV2;
   private final Lazy _tagDaoV2;
   private final Lazy _mediaDaoV2;
   private final Lazy _trashDaoV2;

   public JourneyDatabase_Impl() {
      // The byte argument selects which DAO the task creates on first access.
      this._linkedAccountDao = LazyKt.lazy(new DatabaseTask(this, (byte) 0));
      // Each byte from 0 to 11 is given to exactly one field. Reusing a byte would, by the
      // selection described above, make two fields produce the same kind of DAO, and the cast in
      // that field's getter would then fail.
      this._journalDao = LazyKt.lazy(new DatabaseTask(this, (byte) 5));
      this._tagWordBagDao = LazyKt.lazy(new DatabaseTask(this, (byte) 6));
      this._tagDao = LazyKt.lazy(new DatabaseTask(this, (byte) 7));
      this._mediaDao = LazyKt.lazy(new DatabaseTask(this, (byte) 8));
      this._toBeDownloadedDao = LazyKt.lazy(new DatabaseTask(this, (byte) 9));
      this._trashDao = LazyKt.lazy(new DatabaseTask(this, (byte) 10));
      this._journalDaoV2 = LazyKt.lazy(new DatabaseTask(this, (byte) 11));
      this._tagWordBagDaoV2 = LazyKt.lazy(new DatabaseTask(this, (byte) 1));
      this._tagDaoV2 = LazyKt.lazy(new DatabaseTask(this, (byte) 2));
      this._mediaDaoV2 = LazyKt.lazy(new DatabaseTask(this, (byte) 3));
      this._trashDaoV2 = LazyKt.lazy(new DatabaseTask(this, (byte) 4));
   }

   /**
    * Each private builder returns a new implementation bound to the given database and keeps no
    * reference to it. Repeated calls therefore give distinct objects, and only the Lazy fields
    * keep the count at one per database.
    */
   private static final JournalDao_Impl _journalDao$lambda$0(JourneyDatabase_Impl impl) {
      return new JournalDao_Impl(impl);
   }

   private static final JournalDaoV2_Impl _journalDaoV2$lambda$0(JourneyDatabase_Impl impl) {
      return new JournalDaoV2_Impl(impl);
   }

   private static final LinkedAccountDao_Impl _linkedAccountDao$lambda$0(JourneyDatabase_Impl impl) {
      return new LinkedAccountDao_Impl(impl);
   }

   private static final MediaDao_Impl _mediaDao$lambda$0(JourneyDatabase_Impl impl) {
      return new MediaDao_Impl(impl);
   }

   private static final MediaDaoV2_Impl _mediaDaoV2$lambda$0(JourneyDatabase_Impl impl) {
      return new MediaDaoV2_Impl(impl);
   }

   private static final TagDao_Impl _tagDao$lambda$0(JourneyDatabase_Impl impl) {
      return new TagDao_Impl(impl);
   }

   private static final TagDaoV2_Impl _tagDaoV2$lambda$0(JourneyDatabase_Impl impl) {
      return new TagDaoV2_Impl(impl);
   }

   private static final TagWordBagDao_Impl _tagWordBagDao$lambda$0(JourneyDatabase_Impl impl) {
      return new TagWordBagDao_Impl(impl);
   }

   private static final TagWordBagDaoV2_Impl _tagWordBagDaoV2$lambda$0(JourneyDatabase_Impl impl) {
      return new TagWordBagDaoV2_Impl(impl);
   }

   private static final ToBeDownloadedDao_Impl _toBeDownloadedDao$lambda$0(JourneyDatabase_Impl impl) {
      return new ToBeDownloadedDao_Impl(impl);
   }

   private static final TrashDao_Impl _trashDao$lambda$0(JourneyDatabase_Impl impl) {
      return new TrashDao_Impl(impl);
   }

   private static final TrashDaoV2_Impl _trashDaoV2$lambda$0(JourneyDatabase_Impl impl) {
      return new TrashDaoV2_Impl(impl);
   }

   // Factory entry points for the lazily created DAOs.
   public static TagWordBagDaoV2_Impl createTagWordBagDaoV2(JourneyDatabase_Impl impl) {
      // Each public create method forwards to the matching private builder. This lets code outside
      // the class build a DAO for a given database. Calling one of these directly skips the Lazy
      // field and yields an extra instance that the getters never return.
      return _tagWordBagDaoV2$lambda$0(impl);
   }

   public static TagDaoV2_Impl createTagDaoV2(JourneyDatabase_Impl impl) {
      return _tagDaoV2$lambda$0(impl);
   }

   public static ToBeDownloadedDao_Impl createToBeDownloadedDao(JourneyDatabase_Impl impl) {
      return _toBeDownloadedDao$lambda$0(impl);
   }

   public static TagWordBagDao_Impl createTagWordBagDao(JourneyDatabase_Impl impl) {
      return _tagWordBagDao$lambda$0(impl);
   }

   public static MediaDaoV2_Impl createMediaDaoV2(JourneyDatabase_Impl impl) {
      return _mediaDaoV2$lambda$0(impl);
   }

   public static MediaDao_Impl createMediaDao(JourneyDatabase_Impl impl) {
      return _mediaDao$lambda$0(impl);
   }

   public static JournalDaoV2_Impl createJournalDaoV2(JourneyDatabase_Impl impl) {
      return _journalDaoV2$lambda$0(impl);
   }

   public static LinkedAccountDao_Impl createLinkedAccountDao(JourneyDatabase_Impl impl) {
      return _linkedAccountDao$lambda$0(impl);
   }

   public static TrashDao_Impl createTrashDao(JourneyDatabase_Impl impl) {
      return _trashDao$lambda$0(impl);
   }

   public static TagDao_Impl createTagDao(JourneyDatabase_Impl impl) {
      return _tagDao$lambda$0(impl);
   }

   public static TrashDaoV2_Impl createTrashDaoV2(JourneyDatabase_Impl impl) {
      return _trashDaoV2$lambda$0(impl);
   }

   public static JournalDao_Impl createJournalDao(JourneyDatabase_Impl impl) {
      return _journalDao$lambda$0(impl);
   }

   @Override
   public void clearAllTables() {
      // Empties all twelve tables in one call but leaves the tables in place. The name list must
      // match the tables made in createAllTables, or a table left out would keep its rows. The
      // false flag agrees with the schema: every TableInfo checked in onValidateSchema carries an
      // empty foreign-key set.
      this.performClear(false, new String[]{"LinkedAccount", "Journal", "Tag", "TagWordBag", "Media", "ToBeDownloaded", "Trash", "JournalV2", "TagV2", "TagWordBagV2", "MediaFileV2", "TrashV2"});
   }

   @Override
   public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
      // The two auto migrations chain version 1 to 2 and 2 to 3, ending at version 3, the version
      // given to the open delegate. A file still at version 1 runs both steps in order.
      ArrayList<Migration> list = new ArrayList<>();
      list.add(new JourneyDatabase_AutoMigration_1_2_Impl());
      list.add(new JourneyDatabase_AutoMigration_2_3_Impl());
      return list;
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // The two empty maps give the tracker no shadow tables and no views. It therefore watches
      // only the twelve table names listed, which is the same list that clearAllTables passes.
      return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), new String[]{"LinkedAccount", "Journal", "Tag", "TagWordBag", "Media", "ToBeDownloaded", "Trash", "JournalV2", "TagV2", "TagWordBagV2", "MediaFileV2", "TrashV2"});
   }

   @Override
   public RoomOpenDelegate createOpenDelegate() {
      // The delegate is built with schema version 3 and two hash strings. The first is the exact
      // string that createAllTables writes into room_master_table. Changing the schema without
      // changing both places would leave the stored value and the delegate out of step.
      RoomOpenDelegate _openDelegate = new RoomOpenDelegate(3, "aaf8775712e8c539402ccbf0340884ea", "e64cca7649c9ab8ef71b63781f4f2532") {
         @Override
         public void createAllTables(SQLiteConnection connection) {
            // Every CREATE statement uses IF NOT EXISTS. Running createAllTables against a file
            // that already holds some of these tables leaves those tables and their rows as they
            // are and only adds the missing ones.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LinkedAccount` (`id` TEXT NOT NULL, `displayName` TEXT, `emailLower` TEXT, `lastSyncStatus` TEXT, `lastSyncDate` INTEGER, `linkedAccountId` TEXT, `pageToken` TEXT, `pageToken2` TEXT, `pageToken3` TEXT, `pageToken4` TEXT, `src` TEXT, `toBeDownloaded` INTEGER, `updatedAt` TEXT, `publicKey` TEXT, `encryptedPrivateKey` TEXT, `passphrase` TEXT, `firstTimeSynced` INTEGER, `pauseSync` INTEGER, PRIMARY KEY(`id`))");
            // Journal is keyed by a TEXT JId and stores its two dates as INTEGER. Its DEFAULT
            // clauses (-1, '', 0) must appear character for character as the default strings given
            // to the matching Column objects in onValidateSchema.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Journal` (`JId` TEXT NOT NULL, `Text` TEXT, `DateModified` INTEGER, `DateOfJournal` INTEGER, `Synced` INTEGER, `GoogleFId` TEXT, `GoogleVersion` INTEGER DEFAULT -1, `PreviewText` TEXT, `Address` TEXT, `MusicArtist` TEXT, `MusicTitle` TEXT, `Lat` REAL, `Lon` REAL, `LinkedAccountId` TEXT, `Mood` INTEGER, `WeatherId` INTEGER, `WeatherDegreeC` REAL, `WeatherDescription` TEXT, `WeatherIcon` TEXT, `WeatherPlace` TEXT, `Timezone` TEXT DEFAULT '', `Label` TEXT DEFAULT '', `Sentiment` REAL DEFAULT 0, `Favourite` INTEGER DEFAULT 0, `Folder` TEXT DEFAULT '', `Type` TEXT DEFAULT '', PRIMARY KEY(`JId`))");
            // Tag is keyed on the pair (JId, TWId), so SQLite rejects a second row with the same
            // pair. The two indexes that follow each cover one of the key columns alone, and their
            // names must match the Index entries checked for Tag.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Tag` (`JId` TEXT NOT NULL, `TWId` INTEGER NOT NULL, PRIMARY KEY(`JId`, `TWId`))");
            SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Tag_JId` ON `Tag` (`JId`)");
            SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Tag_TWId` ON `Tag` (`TWId`)");
            // With AUTOINCREMENT, SQLite never hands out a TWId again once it has been used, even
            // after that row is deleted, so a stale TWId held elsewhere cannot point at a newer
            // row.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TagWordBag` (`TWId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `LinkedAccountId` TEXT, `Title` TEXT)");
            // A Media row inserted without GoogleVersion or Compressed gets -1 and 1 for them. Its
            // JId is TEXT, the same type as the Journal key.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Media` (`MId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FileName` TEXT, `GoogleFId` TEXT, `JId` TEXT, `LinkedAccountId` TEXT, `GoogleVersion` INTEGER DEFAULT -1, `Compressed` INTEGER DEFAULT 1)");
            // ToBeDownloaded keeps one row per GoogleFId. A second plain INSERT with the same
            // GoogleFId fails on the primary key. HasThumbnail falls back to 0 when not supplied.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ToBeDownloaded` (`GoogleFId` TEXT NOT NULL, `DateCreated` INTEGER, `Filename` TEXT, `HasThumbnail` INTEGER DEFAULT 0, `LinkedAccountId` TEXT, `MimeType` TEXT, `Version` INTEGER, PRIMARY KEY(`GoogleFId`))");
            // Trash is keyed by GoogleFId. Its JId column is not part of the key and defaults to
            // the two-character text '' written in the DDL.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Trash` (`GoogleFId` TEXT NOT NULL, `JId` TEXT DEFAULT '', `LinkedAccountId` TEXT, PRIMARY KEY(`GoogleFId`))");
            // JournalV2 uses an INTEGER AUTOINCREMENT JId where Journal uses TEXT, and stores
            // DateModified and DateOfJournal as TEXT where Journal stores INTEGER. It has
            // Activity, FormatType and Alias, which Journal lacks, and lacks Journal's Mood,
            // Label, Folder and Type.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `JournalV2` (`JId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ExternalId` TEXT DEFAULT '', `LinkedAccountId` TEXT, `Text` TEXT, `PreviewText` TEXT, `Timezone` TEXT DEFAULT '', `DateModified` TEXT, `DateOfJournal` TEXT, `Synced` INTEGER, `Version` INTEGER DEFAULT -1, `Address` TEXT, `MusicArtist` TEXT, `MusicTitle` TEXT, `Lat` REAL, `Lng` REAL, `WeatherId` INTEGER, `WeatherDegreeC` REAL, `WeatherDescription` TEXT, `WeatherIcon` TEXT, `WeatherPlace` TEXT, `Activity` INTEGER DEFAULT 0, `Sentiment` REAL DEFAULT 0, `Favourite` INTEGER DEFAULT 0, `FormatType` TEXT DEFAULT '', `Alias` TEXT)");
            // TagV2 keeps Tag's composite key and indexes but types JId as INTEGER, the same type
            // as the JournalV2 key.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TagV2` (`JId` INTEGER NOT NULL, `TWId` INTEGER NOT NULL, PRIMARY KEY(`JId`, `TWId`))");
            SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_TagV2_JId` ON `TagV2` (`JId`)");
            SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_TagV2_TWId` ON `TagV2` (`TWId`)");
            // TagWordBagV2 adds ExternalTId next to the columns TagWordBag has, with the same
            // AUTOINCREMENT TWId.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TagWordBagV2` (`TWId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `LinkedAccountId` TEXT, `ExternalTId` TEXT, `Title` TEXT)");
            // MediaFileV2 declares no defaults and no NOT NULL column other than its key, so any
            // column left out of an insert is stored as NULL.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MediaFileV2` (`MId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ExternalId` TEXT, `LinkedAccountId` TEXT, `JId` INTEGER, `FileMetadataDate` TEXT, `CreatedAt` TEXT, `FileName` TEXT, `MimeType` TEXT, `Ext` TEXT, `Position` INTEGER, `Alias` TEXT, `Uploaded` INTEGER)");
            // TrashV2 is keyed by ExternalId. JId and Type are NOT NULL with no default, so every
            // insert must supply both or SQLite rejects the row.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TrashV2` (`ExternalId` TEXT NOT NULL, `JId` INTEGER NOT NULL, `LinkedAccountId` TEXT, `Type` INTEGER NOT NULL, PRIMARY KEY(`ExternalId`))");
            // room_master_table holds a single row with id 42. INSERT OR REPLACE overwrites that
            // row when this runs again instead of failing on the duplicate key.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aaf8775712e8c539402ccbf0340884ea')");
         }

         @Override
         public void dropAllTables(SQLiteConnection connection) {
            // Drops the same twelve tables that createAllTables makes. SQLite removes a table's
            // indexes along with the table, so the four Tag and TagV2 indexes need no DROP
            // statements of their own.
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LinkedAccount`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Journal`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Tag`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TagWordBag`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Media`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ToBeDownloaded`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Trash`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `JournalV2`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TagV2`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TagWordBagV2`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MediaFileV2`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TrashV2`");
         }

         // onCreate and onPostMigrate have empty bodies, so nothing extra runs after the tables
         // are first created or after migrations finish.
         @Override
         public void onCreate(SQLiteConnection connection) {
         }

         @Override
         public void onOpen(SQLiteConnection connection) {
            // Hooks the invalidation tracker built by createInvalidationTracker onto this
            // connection each time the file is opened, so writes to the twelve tables can be
            // reported to observers.
            JourneyDatabase_Impl.this.internalInitInvalidationTracker(connection);
         }

         @Override
         public void onPreMigrate(SQLiteConnection connection) {
            // Removes any FTS synchronization triggers from the file before migrations run. None
            // of the twelve tables here is an FTS table.
            DBUtil.dropFtsSyncTriggers(connection);
         }

         @Override
         public void onPostMigrate(SQLiteConnection connection) {
         }

         @Override
         public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
            // The tables are checked one at a time, in the same order as createAllTables. The
            // first table whose expected TableInfo differs from what TableInfo.read finds ends the
            // check with a failed result, and later tables are never read. For example, a file
            // whose Journal table lacks the Type column passes LinkedAccount, fails at Journal
            // with a message naming Journal, and Tag through TrashV2 go unchecked.
            LinkedHashMap _columnsLinkedAccount = new LinkedHashMap();
            // In each Column, the fourth argument is the column's position in the primary key,
            // where 0 means the column is not part of the key. The third argument is NOT NULL. The
            // fifth argument is the default exactly as written in the DDL, or null when there is
            // none.
            _columnsLinkedAccount.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String)null, 1));
            // Every LinkedAccount column other than id is nullable, has no default and is outside
            // the key, which is why each one repeats false, 0 and null.
            _columnsLinkedAccount.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, (String)null, 1));
            _columnsLinkedAccount.put("emailLower", new TableInfo.Column("emailLower", "TEXT", false, 0, (String)null, 1));
            _columnsLinkedAccount.put("lastSyncStatus", new TableInfo.Column("lastSyncStatus", "TEXT", false, 0, (String)null, 1));
            _columnsLinkedAccount.put("lastSyncDate", new TableInfo.Column("lastSyncDate", "INTEGER", false, 0, (String)null, 1));
            _columnsLinkedAccount.put("linkedAccountId", new TableInfo.Column("linkedAccountId", "TEXT", false, 0, (String)null, 1));
            _columnsLinkedAccount.put("pageToken", new TableInfo.Column("pageToken", "TEXT", false, 0, (String)null, 1));
            _columnsLinkedAccount.put("pageToken2", new TableInfo.Column("pageToken2", "TEXT", false, 0, (String)null, 1));
            _columnsLinkedAccount.put("pageToken3", new TableInfo.Column("pageToken3", "TEXT", false, 0, (String)null, 1));
            _columnsLinkedAccount.put("pageToken4", new TableInfo.Column("pageToken4", "TEXT", false, 0, (String)null, 1));
            _columnsLinkedAccount.put("src", new TableInfo.Column("src", "TEXT", false, 0, (String)null, 1));
            _columnsLinkedAccount.put("toBeDownloaded", new TableInfo.Column("toBeDownloaded", "INTEGER", false, 0, (String)null, 1));
            _columnsLinkedAccount.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, (String)null, 1));
            _columnsLinkedAccount.put("publicKey", new TableInfo.Column("publicKey", "TEXT", false, 0, (String)null, 1));
            _columnsLinkedAccount.put("encryptedPrivateKey", new TableInfo.Column("encryptedPrivateKey", "TEXT", false, 0, (String)null, 1));
            _columnsLinkedAccount.put("passphrase", new TableInfo.Column("passphrase", "TEXT", false, 0, (String)null, 1));
            _columnsLinkedAccount.put("firstTimeSynced", new TableInfo.Column("firstTimeSynced", "INTEGER", false, 0, (String)null, 1));
            _columnsLinkedAccount.put("pauseSync", new TableInfo.Column("pauseSync", "INTEGER", false, 0, (String)null, 1));
            // The two empty sets mean LinkedAccount is expected to have no foreign keys and no
            // indexes, so an index present in the file but absent here makes the comparison fail.
            TableInfo _infoLinkedAccount = new TableInfo("LinkedAccount", _columnsLinkedAccount, new LinkedHashSet(), new LinkedHashSet());
            TableInfo _existingLinkedAccount = TableInfo.Companion.read(connection, "LinkedAccount");
            if (!_infoLinkedAccount.equals(_existingLinkedAccount)) {
               // The failure message names the table and its entity class, then prints the
               // expected and the found layout. That text is what surfaces when a file does not
               // match.
               return new RoomOpenDelegate.ValidationResult(false, "LinkedAccount(com.bridaren.app.mvvm.models.entity.LinkedAccount).\n Expected:\n" + _infoLinkedAccount + "\n Found:\n" + _existingLinkedAccount);
            } else {
               LinkedHashMap _columnsJournal = new LinkedHashMap();
               // JId is TEXT and forms the whole key (position 1). JournalV2 further down types
               // its JId as INTEGER, and each check must match its own table's DDL.
               _columnsJournal.put("JId", new TableInfo.Column("JId", "TEXT", true, 1, (String)null, 1));
               _columnsJournal.put("Text", new TableInfo.Column("Text", "TEXT", false, 0, (String)null, 1));
               _columnsJournal.put("DateModified", new TableInfo.Column("DateModified", "INTEGER", false, 0, (String)null, 1));
               _columnsJournal.put("DateOfJournal", new TableInfo.Column("DateOfJournal", "INTEGER", false, 0, (String)null, 1));
               _columnsJournal.put("Synced", new TableInfo.Column("Synced", "INTEGER", false, 0, (String)null, 1));
               _columnsJournal.put("GoogleFId", new TableInfo.Column("GoogleFId", "TEXT", false, 0, (String)null, 1));
               // Defaults are compared as the text written in the DDL: -1 here, 0 for the numeric
               // columns below, and a pair of quote marks for the TEXT columns Timezone, Label,
               // Folder and Type.
               _columnsJournal.put("GoogleVersion", new TableInfo.Column("GoogleVersion", "INTEGER", false, 0, "-1", 1));
               _columnsJournal.put("PreviewText", new TableInfo.Column("PreviewText", "TEXT", false, 0, (String)null, 1));
               _columnsJournal.put("Address", new TableInfo.Column("Address", "TEXT", false, 0, (String)null, 1));
               _columnsJournal.put("MusicArtist", new TableInfo.Column("MusicArtist", "TEXT", false, 0, (String)null, 1));
               _columnsJournal.put("MusicTitle", new TableInfo.Column("MusicTitle", "TEXT", false, 0, (String)null, 1));
               _columnsJournal.put("Lat", new TableInfo.Column("Lat", "REAL", false, 0, (String)null, 1));
               _columnsJournal.put("Lon", new TableInfo.Column("Lon", "REAL", false, 0, (String)null, 1));
               _columnsJournal.put("LinkedAccountId", new TableInfo.Column("LinkedAccountId", "TEXT", false, 0, (String)null, 1));
               _columnsJournal.put("Mood", new TableInfo.Column("Mood", "INTEGER", false, 0, (String)null, 1));
               _columnsJournal.put("WeatherId", new TableInfo.Column("WeatherId", "INTEGER", false, 0, (String)null, 1));
               _columnsJournal.put("WeatherDegreeC", new TableInfo.Column("WeatherDegreeC", "REAL", false, 0, (String)null, 1));
               _columnsJournal.put("WeatherDescription", new TableInfo.Column("WeatherDescription", "TEXT", false, 0, (String)null, 1));
               _columnsJournal.put("WeatherIcon", new TableInfo.Column("WeatherIcon", "TEXT", false, 0, (String)null, 1));
               _columnsJournal.put("WeatherPlace", new TableInfo.Column("WeatherPlace", "TEXT", false, 0, (String)null, 1));
               _columnsJournal.put("Timezone", new TableInfo.Column("Timezone", "TEXT", false, 0, "''", 1));
               _columnsJournal.put("Label", new TableInfo.Column("Label", "TEXT", false, 0, "''", 1));
               _columnsJournal.put("Sentiment", new TableInfo.Column("Sentiment", "REAL", false, 0, "0", 1));
               _columnsJournal.put("Favourite", new TableInfo.Column("Favourite", "INTEGER", false, 0, "0", 1));
               _columnsJournal.put("Folder", new TableInfo.Column("Folder", "TEXT", false, 0, "''", 1));
               _columnsJournal.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, "''", 1));
               // Journal is expected to have no foreign keys and no indexes, unlike Tag, which
               // follows.
               TableInfo _infoJournal = new TableInfo("Journal", _columnsJournal, new LinkedHashSet(), new LinkedHashSet());
               TableInfo _existingJournal = TableInfo.Companion.read(connection, "Journal");
               if (!_infoJournal.equals(_existingJournal)) {
                  return new RoomOpenDelegate.ValidationResult(false, "Journal(com.bridaren.app.mvvm.models.entity.Journal).\n Expected:\n" + _infoJournal + "\n Found:\n" + _existingJournal);
               } else {
                  LinkedHashMap _columnsTag = new LinkedHashMap();
                  // JId and TWId take key positions 1 and 2, following PRIMARY KEY(JId, TWId).
                  // Swapping the numbers would describe a different key and fail against the file.
                  _columnsTag.put("JId", new TableInfo.Column("JId", "TEXT", true, 1, (String)null, 1));
                  _columnsTag.put("TWId", new TableInfo.Column("TWId", "INTEGER", true, 2, (String)null, 1));
                  LinkedHashSet _indicesTag = new LinkedHashSet();
                  // Each Index is non-unique, covers one column, sorts ascending and carries the
                  // exact name from the CREATE INDEX statement. Renaming an index in only one
                  // place makes Tag fail.
                  _indicesTag.add(new TableInfo.Index("index_Tag_JId", false, CollectionsKt.listOf("JId"), CollectionsKt.listOf("ASC")));
                  _indicesTag.add(new TableInfo.Index("index_Tag_TWId", false, CollectionsKt.listOf("TWId"), CollectionsKt.listOf("ASC")));
                  // The index set goes in the fourth argument, which is the only difference from
                  // tables checked with two empty sets.
                  TableInfo _infoTag = new TableInfo("Tag", _columnsTag, new LinkedHashSet(), _indicesTag);
                  TableInfo _existingTag = TableInfo.Companion.read(connection, "Tag");
                  if (!_infoTag.equals(_existingTag)) {
                     return new RoomOpenDelegate.ValidationResult(false, "Tag(com.bridaren.app.mvvm.models.entity.Tag).\n Expected:\n" + _infoTag + "\n Found:\n" + _existingTag);
                  } else {
                     LinkedHashMap _columnsTagWordBag = new LinkedHashMap();
                     // The Column records only type, NOT NULL and key position 1. AUTOINCREMENT
                     // from the DDL does not appear in this description.
                     _columnsTagWordBag.put("TWId", new TableInfo.Column("TWId", "INTEGER", true, 1, (String)null, 1));
                     _columnsTagWordBag.put("LinkedAccountId", new TableInfo.Column("LinkedAccountId", "TEXT", false, 0, (String)null, 1));
                     _columnsTagWordBag.put("Title", new TableInfo.Column("Title", "TEXT", false, 0, (String)null, 1));
                     TableInfo _infoTagWordBag = new TableInfo("TagWordBag", _columnsTagWordBag, new LinkedHashSet(), new LinkedHashSet());
                     TableInfo _existingTagWordBag = TableInfo.Companion.read(connection, "TagWordBag");
                     if (!_infoTagWordBag.equals(_existingTagWordBag)) {
                        return new RoomOpenDelegate.ValidationResult(false, "TagWordBag(com.bridaren.app.mvvm.models.entity.TagWordBag).\n Expected:\n" + _infoTagWordBag + "\n Found:\n" + _existingTagWordBag);
                     } else {
                        LinkedHashMap _columnsMedia = new LinkedHashMap();
                        // MId is the INTEGER key. JId here is a nullable TEXT column outside the
                        // key, the same type as the Journal key.
                        _columnsMedia.put("MId", new TableInfo.Column("MId", "INTEGER", true, 1, (String)null, 1));
                        _columnsMedia.put("FileName", new TableInfo.Column("FileName", "TEXT", false, 0, (String)null, 1));
                        _columnsMedia.put("GoogleFId", new TableInfo.Column("GoogleFId", "TEXT", false, 0, (String)null, 1));
                        _columnsMedia.put("JId", new TableInfo.Column("JId", "TEXT", false, 0, (String)null, 1));
                        _columnsMedia.put("LinkedAccountId", new TableInfo.Column("LinkedAccountId", "TEXT", false, 0, (String)null, 1));
                        _columnsMedia.put("GoogleVersion", new TableInfo.Column("GoogleVersion", "INTEGER", false, 0, "-1", 1));
                        // The default "1" mirrors DEFAULT 1 in the Media DDL. Changing one without
                        // the other makes Media fail validation.
                        _columnsMedia.put("Compressed", new TableInfo.Column("Compressed", "INTEGER", false, 0, "1", 1));
                        TableInfo _infoMedia = new TableInfo("Media", _columnsMedia, new LinkedHashSet(), new LinkedHashSet());
                        TableInfo _existingMedia = TableInfo.Companion.read(connection, "Media");
                        if (!_infoMedia.equals(_existingMedia)) {
                           return new RoomOpenDelegate.ValidationResult(false, "Media(com.bridaren.app.mvvm.models.entity.Media).\n Expected:\n" + _infoMedia + "\n Found:\n" + _existingMedia);
                        } else {
                           LinkedHashMap _columnsToBeDownloaded = new LinkedHashMap();
                           // GoogleFId is the sole key of ToBeDownloaded, so it is NOT NULL with
                           // key position 1.
                           _columnsToBeDownloaded.put("GoogleFId", new TableInfo.Column("GoogleFId", "TEXT", true, 1, (String)null, 1));
                           _columnsToBeDownloaded.put("DateCreated", new TableInfo.Column("DateCreated", "INTEGER", false, 0, (String)null, 1));
                           _columnsToBeDownloaded.put("Filename", new TableInfo.Column("Filename", "TEXT", false, 0, (String)null, 1));
                           // HasThumbnail expects default "0", matching its DDL. Version next to
                           // it has no default.
                           _columnsToBeDownloaded.put("HasThumbnail", new TableInfo.Column("HasThumbnail", "INTEGER", false, 0, "0", 1));
                           _columnsToBeDownloaded.put("LinkedAccountId", new TableInfo.Column("LinkedAccountId", "TEXT", false, 0, (String)null, 1));
                           _columnsToBeDownloaded.put("MimeType", new TableInfo.Column("MimeType", "TEXT", false, 0, (String)null, 1));
                           _columnsToBeDownloaded.put("Version", new TableInfo.Column("Version", "INTEGER", false, 0, (String)null, 1));
                           TableInfo _infoToBeDownloaded = new TableInfo("ToBeDownloaded", _columnsToBeDownloaded, new LinkedHashSet(), new LinkedHashSet());
                           TableInfo _existingToBeDownloaded = TableInfo.Companion.read(connection, "ToBeDownloaded");
                           if (!_infoToBeDownloaded.equals(_existingToBeDownloaded)) {
                              return new RoomOpenDelegate.ValidationResult(false, "ToBeDownloaded(com.bridaren.app.mvvm.models.entity.ToBeDownloaded).\n Expected:\n" + _infoToBeDownloaded + "\n Found:\n" + _existingToBeDownloaded);
                           } else {
                              LinkedHashMap _columnsTrash = new LinkedHashMap();
                              // Trash shares ToBeDownloaded's key choice, a TEXT GoogleFId at
                              // position 1.
                              _columnsTrash.put("GoogleFId", new TableInfo.Column("GoogleFId", "TEXT", true, 1, (String)null, 1));
                              // JId carries the quoted default but stays outside the key and
                              // nullable.
                              _columnsTrash.put("JId", new TableInfo.Column("JId", "TEXT", false, 0, "''", 1));
                              _columnsTrash.put("LinkedAccountId", new TableInfo.Column("LinkedAccountId", "TEXT", false, 0, (String)null, 1));
                              TableInfo _infoTrash = new TableInfo("Trash", _columnsTrash, new LinkedHashSet(), new LinkedHashSet());
                              TableInfo _existingTrash = TableInfo.Companion.read(connection, "Trash");
                              if (!_infoTrash.equals(_existingTrash)) {
                                 return new RoomOpenDelegate.ValidationResult(false, "Trash(com.bridaren.app.mvvm.models.entity.Trash).\n Expected:\n" + _infoTrash + "\n Found:\n" + _existingTrash);
                              } else {
                                 LinkedHashMap _columnsJournalV2 = new LinkedHashMap();
                                 // The INTEGER key here distinguishes JournalV2 from Journal. A
                                 // file whose JournalV2 JId is TEXT fails at this table.
                                 _columnsJournalV2.put("JId", new TableInfo.Column("JId", "INTEGER", true, 1, (String)null, 1));
                                 // ExternalId defaults to the quoted empty text, as in the DDL,
                                 // but is not NOT NULL and not a key.
                                 _columnsJournalV2.put("ExternalId", new TableInfo.Column("ExternalId", "TEXT", false, 0, "''", 1));
                                 _columnsJournalV2.put("LinkedAccountId", new TableInfo.Column("LinkedAccountId", "TEXT", false, 0, (String)null, 1));
                                 _columnsJournalV2.put("Text", new TableInfo.Column("Text", "TEXT", false, 0, (String)null, 1));
                                 _columnsJournalV2.put("PreviewText", new TableInfo.Column("PreviewText", "TEXT", false, 0, (String)null, 1));
                                 _columnsJournalV2.put("Timezone", new TableInfo.Column("Timezone", "TEXT", false, 0, "''", 1));
                                 // DateModified and DateOfJournal are TEXT in JournalV2, so a file
                                 // still holding INTEGER dates in this table fails here.
                                 _columnsJournalV2.put("DateModified", new TableInfo.Column("DateModified", "TEXT", false, 0, (String)null, 1));
                                 _columnsJournalV2.put("DateOfJournal", new TableInfo.Column("DateOfJournal", "TEXT", false, 0, (String)null, 1));
                                 _columnsJournalV2.put("Synced", new TableInfo.Column("Synced", "INTEGER", false, 0, (String)null, 1));
                                 _columnsJournalV2.put("Version", new TableInfo.Column("Version", "INTEGER", false, 0, "-1", 1));
                                 _columnsJournalV2.put("Address", new TableInfo.Column("Address", "TEXT", false, 0, (String)null, 1));
                                 _columnsJournalV2.put("MusicArtist", new TableInfo.Column("MusicArtist", "TEXT", false, 0, (String)null, 1));
                                 _columnsJournalV2.put("MusicTitle", new TableInfo.Column("MusicTitle", "TEXT", false, 0, (String)null, 1));
                                 _columnsJournalV2.put("Lat", new TableInfo.Column("Lat", "REAL", false, 0, (String)null, 1));
                                 _columnsJournalV2.put("Lng", new TableInfo.Column("Lng", "REAL", false, 0, (String)null, 1));
                                 _columnsJournalV2.put("WeatherId", new TableInfo.Column("WeatherId", "INTEGER", false, 0, (String)null, 1));
                                 _columnsJournalV2.put("WeatherDegreeC", new TableInfo.Column("WeatherDegreeC", "REAL", false, 0, (String)null, 1));
                                 _columnsJournalV2.put("WeatherDescription", new TableInfo.Column("WeatherDescription", "TEXT", false, 0, (String)null, 1));
                                 _columnsJournalV2.put("WeatherIcon", new TableInfo.Column("WeatherIcon", "TEXT", false, 0, (String)null, 1));
                                 _columnsJournalV2.put("WeatherPlace", new TableInfo.Column("WeatherPlace", "TEXT", false, 0, (String)null, 1));
                                 // Activity, Sentiment and Favourite all expect default "0".
                                 // FormatType expects the quoted empty text, and Alias has no
                                 // default.
                                 _columnsJournalV2.put("Activity", new TableInfo.Column("Activity", "INTEGER", false, 0, "0", 1));
                                 _columnsJournalV2.put("Sentiment", new TableInfo.Column("Sentiment", "REAL", false, 0, "0", 1));
                                 _columnsJournalV2.put("Favourite", new TableInfo.Column("Favourite", "INTEGER", false, 0, "0", 1));
                                 _columnsJournalV2.put("FormatType", new TableInfo.Column("FormatType", "TEXT", false, 0, "''", 1));
                                 _columnsJournalV2.put("Alias", new TableInfo.Column("Alias", "TEXT", false, 0, (String)null, 1));
                                 // JournalV2 is expected, like Journal, to have no foreign keys
                                 // and no indexes.
                                 TableInfo _infoJournalV2 = new TableInfo("JournalV2", _columnsJournalV2, new LinkedHashSet(), new LinkedHashSet());
                                 TableInfo _existingJournalV2 = TableInfo.Companion.read(connection, "JournalV2");
                                 if (!_infoJournalV2.equals(_existingJournalV2)) {
                                    return new RoomOpenDelegate.ValidationResult(false, "JournalV2(com.bridaren.app.mvvm.models.entity.JournalV2).\n Expected:\n" + _infoJournalV2 + "\n Found:\n" + _existingJournalV2);
                                 } else {
                                    LinkedHashMap _columnsTagV2 = new LinkedHashMap();
                                    // TagV2's JId is INTEGER where Tag's is TEXT. The key layout
                                    // (positions 1 and 2) and the two index names follow the same
                                    // pattern as Tag, with TagV2 in the names.
                                    _columnsTagV2.put("JId", new TableInfo.Column("JId", "INTEGER", true, 1, (String)null, 1));
                                    _columnsTagV2.put("TWId", new TableInfo.Column("TWId", "INTEGER", true, 2, (String)null, 1));
                                    LinkedHashSet _indicesTagV2 = new LinkedHashSet();
                                    _indicesTagV2.add(new TableInfo.Index("index_TagV2_JId", false, CollectionsKt.listOf("JId"), CollectionsKt.listOf("ASC")));
                                    _indicesTagV2.add(new TableInfo.Index("index_TagV2_TWId", false, CollectionsKt.listOf("TWId"), CollectionsKt.listOf("ASC")));
                                    TableInfo _infoTagV2 = new TableInfo("TagV2", _columnsTagV2, new LinkedHashSet(), _indicesTagV2);
                                    TableInfo _existingTagV2 = TableInfo.Companion.read(connection, "TagV2");
                                    if (!_infoTagV2.equals(_existingTagV2)) {
                                       return new RoomOpenDelegate.ValidationResult(false, "TagV2(com.bridaren.app.mvvm.models.entity.TagV2).\n Expected:\n" + _infoTagV2 + "\n Found:\n" + _existingTagV2);
                                    } else {
                                       LinkedHashMap _columnsTagWordBagV2 = new LinkedHashMap();
                                       // TagWordBagV2 differs from TagWordBag only by the nullable
                                       // ExternalTId column.
                                       _columnsTagWordBagV2.put("TWId", new TableInfo.Column("TWId", "INTEGER", true, 1, (String)null, 1));
                                       _columnsTagWordBagV2.put("LinkedAccountId", new TableInfo.Column("LinkedAccountId", "TEXT", false, 0, (String)null, 1));
                                       _columnsTagWordBagV2.put("ExternalTId", new TableInfo.Column("ExternalTId", "TEXT", false, 0, (String)null, 1));
                                       _columnsTagWordBagV2.put("Title", new TableInfo.Column("Title", "TEXT", false, 0, (String)null, 1));
                                       TableInfo _infoTagWordBagV2 = new TableInfo("TagWordBagV2", _columnsTagWordBagV2, new LinkedHashSet(), new LinkedHashSet());
                                       TableInfo _existingTagWordBagV2 = TableInfo.Companion.read(connection, "TagWordBagV2");
                                       if (!_infoTagWordBagV2.equals(_existingTagWordBagV2)) {
                                          return new RoomOpenDelegate.ValidationResult(false, "TagWordBagV2(com.bridaren.app.mvvm.models.entity.TagWordBagV2).\n Expected:\n" + _infoTagWordBagV2 + "\n Found:\n" + _existingTagWordBagV2);
                                       } else {
                                          LinkedHashMap _columnsMediaFileV2 = new LinkedHashMap();
                                          // Every MediaFileV2 column after MId is nullable with no
                                          // default, matching the DDL where none has a DEFAULT
                                          // clause.
                                          _columnsMediaFileV2.put("MId", new TableInfo.Column("MId", "INTEGER", true, 1, (String)null, 1));
                                          _columnsMediaFileV2.put("ExternalId", new TableInfo.Column("ExternalId", "TEXT", false, 0, (String)null, 1));
                                          _columnsMediaFileV2.put("LinkedAccountId", new TableInfo.Column("LinkedAccountId", "TEXT", false, 0, (String)null, 1));
                                          // JId is a nullable INTEGER here, not a key and not
                                          // indexed.
                                          _columnsMediaFileV2.put("JId", new TableInfo.Column("JId", "INTEGER", false, 0, (String)null, 1));
                                          _columnsMediaFileV2.put("FileMetadataDate", new TableInfo.Column("FileMetadataDate", "TEXT", false, 0, (String)null, 1));
                                          _columnsMediaFileV2.put("CreatedAt", new TableInfo.Column("CreatedAt", "TEXT", false, 0, (String)null, 1));
                                          _columnsMediaFileV2.put("FileName", new TableInfo.Column("FileName", "TEXT", false, 0, (String)null, 1));
                                          _columnsMediaFileV2.put("MimeType", new TableInfo.Column("MimeType", "TEXT", false, 0, (String)null, 1));
                                          _columnsMediaFileV2.put("Ext", new TableInfo.Column("Ext", "TEXT", false, 0, (String)null, 1));
                                          _columnsMediaFileV2.put("Position", new TableInfo.Column("Position", "INTEGER", false, 0, (String)null, 1));
                                          _columnsMediaFileV2.put("Alias", new TableInfo.Column("Alias", "TEXT", false, 0, (String)null, 1));
                                          _columnsMediaFileV2.put("Uploaded", new TableInfo.Column("Uploaded", "INTEGER", false, 0, (String)null, 1));
                                          TableInfo _infoMediaFileV2 = new TableInfo("MediaFileV2", _columnsMediaFileV2, new LinkedHashSet(), new LinkedHashSet());
                                          TableInfo _existingMediaFileV2 = TableInfo.Companion.read(connection, "MediaFileV2");
                                          if (!_infoMediaFileV2.equals(_existingMediaFileV2)) {
                                             return new RoomOpenDelegate.ValidationResult(false, "MediaFileV2(com.bridaren.app.mvvm.models.entity.MediaFileV2).\n Expected:\n" + _infoMediaFileV2 + "\n Found:\n" + _existingMediaFileV2);
                                          } else {
                                             LinkedHashMap _columnsTrashV2 = new LinkedHashMap();
                                             // ExternalId is TrashV2's sole key, TEXT and NOT
                                             // NULL.
                                             _columnsTrashV2.put("ExternalId", new TableInfo.Column("ExternalId", "TEXT", true, 1, (String)null, 1));
                                             // JId is NOT NULL without being part of the key
                                             // (key position 0, notNull true), which matches the
                                             // TrashV2 DDL.
                                             _columnsTrashV2.put("JId", new TableInfo.Column("JId", "INTEGER", true, 0, (String)null, 1));
                                             _columnsTrashV2.put("LinkedAccountId", new TableInfo.Column("LinkedAccountId", "TEXT", false, 0, (String)null, 1));
                                             // Type, like JId, is NOT NULL with no default and
                                             // outside the key.
                                             _columnsTrashV2.put("Type", new TableInfo.Column("Type", "INTEGER", true, 0, (String)null, 1));
                                             TableInfo _infoTrashV2 = new TableInfo("TrashV2", _columnsTrashV2, new LinkedHashSet(), new LinkedHashSet());
                                             TableInfo _existingTrashV2 = TableInfo.Companion.read(connection, "TrashV2");
                                             // Only when TrashV2 also matches does the check
                                             // succeed, returning true with no message. This is
                                             // the single success exit from the chain of twelve
                                             // comparisons.
                                             return !_infoTrashV2.equals(_existingTrashV2) ? new RoomOpenDelegate.ValidationResult(false, "TrashV2(com.bridaren.app.mvvm.models.entity.TrashV2).\n Expected:\n" + _infoTrashV2 + "\n Found:\n" + _existingTrashV2) : new RoomOpenDelegate.ValidationResult(true, (String)null);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      };
      // The delegate captures this database through JourneyDatabase_Impl.this, which onOpen uses
      // to reach the invalidation tracker.
      return _openDelegate;
   }

   @Override
   public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
      // Returns no spec classes, so nothing has to be supplied for the two auto migrations listed
      // in createAutoMigrations.
      return new LinkedHashSet<>();
   }

   @Override
   protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
      // Each DAO interface is keyed to the converter classes reported by its implementation's
      // companion. This gives the base database one entry for each of the twelve DAOs.
      Map<KClass<?>, List<KClass<?>>> _converters = new LinkedHashMap<>();
      // The Kotlin class of the interface, not the implementation, is used as the key, matching
      // the interface types the getters below return.
      _converters.put(JvmClassMappingKt.getKotlinClass(LinkedAccountDao.class), LinkedAccountDao_Impl.Companion.getRequiredConverters());
      _converters.put(JvmClassMappingKt.getKotlinClass(JournalDao.class), JournalDao_Impl.Companion.getRequiredConverters());
      _converters.put(JvmClassMappingKt.getKotlinClass(TagWordBagDao.class), TagWordBagDao_Impl.Companion.getRequiredConverters());
      _converters.put(JvmClassMappingKt.getKotlinClass(TagDao.class), TagDao_Impl.Companion.getRequiredConverters());
      _converters.put(JvmClassMappingKt.getKotlinClass(MediaDao.class), MediaDao_Impl.Companion.getRequiredConverters());
      _converters.put(JvmClassMappingKt.getKotlinClass(ToBeDownloadedDao.class), ToBeDownloadedDao_Impl.Companion.getRequiredConverters());
      _converters.put(JvmClassMappingKt.getKotlinClass(TrashDao.class), TrashDao_Impl.Companion.getRequiredConverters());
      _converters.put(JvmClassMappingKt.getKotlinClass(JournalDaoV2.class), JournalDaoV2_Impl.Companion.getRequiredConverters());
      _converters.put(JvmClassMappingKt.getKotlinClass(TagWordBagDaoV2.class), TagWordBagDaoV2_Impl.Companion.getRequiredConverters());
      _converters.put(JvmClassMappingKt.getKotlinClass(TagDaoV2.class), TagDaoV2_Impl.Companion.getRequiredConverters());
      _converters.put(JvmClassMappingKt.getKotlinClass(MediaDaoV2.class), MediaDaoV2_Impl.Companion.getRequiredConverters());
      _converters.put(JvmClassMappingKt.getKotlinClass(TrashDaoV2.class), TrashDaoV2_Impl.Companion.getRequiredConverters());
      return _converters;
   }

   @Override
   public JournalDao journalDao() {
      // The first call runs the Lazy initializer, a DatabaseTask built with this database and a
      // selector byte. Later calls return the stored instance. The cast to JournalDao succeeds
      // only if that task produced an object implementing the interface.
      return (JournalDao)this._journalDao.getValue();
   }

   @Override
   public JournalDaoV2 journalDaoV2() {
      // Same lazy lookup as journalDao, but through a separate field, so the two getters never
      // share an instance.
      return (JournalDaoV2)this._journalDaoV2.getValue();
   }

   @Override
   public LinkedAccountDao linkedAccountDao() {
      // Backed by the field whose task got selector 0. The result is cached for the life of this
      // database object like every other DAO getter here.
      return (LinkedAccountDao)this._linkedAccountDao.getValue();
   }

   @Override
   public MediaDao mediaDao() {
      // Returns the cached Media DAO. A DAO built through createMediaDao is a different object
      // from this one.
      return (MediaDao)this._mediaDao.getValue();
   }

   @Override
   public MediaDaoV2 mediaDaoV2() {
      return (MediaDaoV2)this._mediaDaoV2.getValue();
   }

   @Override
   public TagDao tagDao() {
      return (TagDao)this._tagDao.getValue();
   }

   @Override
   public TagDaoV2 tagDaoV2() {
      // The TagV2 DAO and the Tag DAO are cached in separate fields, so using one does not build
      // the other.
      return (TagDaoV2)this._tagDaoV2.getValue();
   }

   @Override
   public TagWordBagDao tagWordBagDao() {
      return (TagWordBagDao)this._tagWordBagDao.getValue();
   }

   @Override
   public TagWordBagDaoV2 tagWordBagDaoV2() {
      return (TagWordBagDaoV2)this._tagWordBagDaoV2.getValue();
   }

   @Override
   public ToBeDownloadedDao toBeDownloadedDao() {
      // Returns the single ToBeDownloaded DAO for this database, built on the first call.
      return (ToBeDownloadedDao)this._toBeDownloadedDao.getValue();
   }

   @Override
   public TrashDao trashDao() {
      return (TrashDao)this._trashDao.getValue();
   }

   @Override
   public TrashDaoV2 trashDaoV2() {
      // The last of the twelve getters. Each getter pairs with one Lazy field, and the number of
      // getters equals the number of fields and of converter map entries.
      return (TrashDaoV2)this._trashDaoV2.getValue();
   }
}
