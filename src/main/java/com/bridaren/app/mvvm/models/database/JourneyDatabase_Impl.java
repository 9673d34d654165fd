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

import unnamed.AutoMigration;
import unnamed.ClassRefs;
import unnamed.ColumnInfo;
import unnamed.CancellationHelper;
import unnamed.DatabaseTask;
import unnamed.DaoQueryContext;
import unnamed.FlagTextPair;
import unnamed.IndexInfo;
import unnamed.InvalidationTracker;
import unnamed.KClass;
import unnamed.Lazy;
import unnamed.AnalyticsLogger;
import unnamed.ComposableHelpers;
import unnamed.OpenDelegate;
import unnamed.TableSchema;
import unnamed.WidgetUpdater;

/**
 * Room database implementation for the journal, tag, media, trash and linked-account tables,
 * covering both the original tables and their V2 counterparts. It builds each DAO lazily, creates
 * and validates the schema at version 3, and chains the auto-migrations from 1 to 2 and from 2 to
 * 3.
 */
public final class JourneyDatabase_Impl extends JourneyDatabase {
   public static final int $stable = 8;
   private final Lazy _linkedAccountDao;
   private final Lazy _journalDao;
   private final Lazy _tagWordBagDao;
   private final Lazy _tagDao;
   private final Lazy _mediaDao;
   private final Lazy _toBeDownloadedDao;
   private final Lazy _trashDao;
   private final Lazy _journalDaoV2;
   private final Lazy _tagWordBagDaoV2;
   private final Lazy _tagDaoV2;
   private final Lazy _mediaDaoV2;
   private final Lazy _trashDaoV2;

   public JourneyDatabase_Impl() {
      // The byte argument selects which DAO the task creates on first access.
      this._linkedAccountDao = new WidgetUpdater(new DatabaseTask(this, (byte) 0));
      // The byte tags are not in field order: 0 is the linked-account DAO, 5 to 11 are the
      // original DAOs plus JournalV2, and 1 to 4 are the remaining V2 DAOs. A tag must stay paired
      // with the DAO whose getter casts this field. A mismatched tag would only fail at first
      // access, as a ClassCastException in that getter.
      this._journalDao = new WidgetUpdater(new DatabaseTask(this, (byte) 5));
      this._tagWordBagDao = new WidgetUpdater(new DatabaseTask(this, (byte) 6));
      this._tagDao = new WidgetUpdater(new DatabaseTask(this, (byte) 7));
      this._mediaDao = new WidgetUpdater(new DatabaseTask(this, (byte) 8));
      this._toBeDownloadedDao = new WidgetUpdater(new DatabaseTask(this, (byte) 9));
      this._trashDao = new WidgetUpdater(new DatabaseTask(this, (byte) 10));
      this._journalDaoV2 = new WidgetUpdater(new DatabaseTask(this, (byte) 11));
      this._tagWordBagDaoV2 = new WidgetUpdater(new DatabaseTask(this, (byte) 1));
      this._tagDaoV2 = new WidgetUpdater(new DatabaseTask(this, (byte) 2));
      this._mediaDaoV2 = new WidgetUpdater(new DatabaseTask(this, (byte) 3));
      this._trashDaoV2 = new WidgetUpdater(new DatabaseTask(this, (byte) 4));
   }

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
      // This list names the same twelve tables, in the same order, as the invalidation tracker and
      // dropAllTables. Any table added to createAllTables must be added to all three, or it will
      // be left out of clearing, change tracking or dropping.
      this.performClear(false, new String[]{"LinkedAccount", "Journal", "Tag", "TagWordBag", "Media", "ToBeDownloaded", "Trash", "JournalV2", "TagV2", "TagWordBagV2", "MediaFileV2", "TrashV2"});
   }

   @Override
   public List<AutoMigration> createAutoMigrations(Map<KClass, Object> autoMigrationSpecs) {
      // The list runs in ascending order, with each step starting at the version where the
      // previous one ends. A further migration would go at the end as 3 to 4, together with a
      // raised version in createOpenDelegate.
      ArrayList<AutoMigration> list = new ArrayList<>();
      list.add(new JourneyDatabase_AutoMigration_1_2_Impl());
      list.add(new JourneyDatabase_AutoMigration_2_3_Impl());
      return list;
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // The two maps are empty, so no view or shadow-table mappings are registered and only the
      // twelve named tables are tracked. Table names here must match the CREATE TABLE names
      // exactly, including case and the V2 suffixes.
      return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), new String[]{"LinkedAccount", "Journal", "Tag", "TagWordBag", "Media", "ToBeDownloaded", "Trash", "JournalV2", "TagV2", "TagWordBagV2", "MediaFileV2", "TrashV2"});
   }

   @Override
   public OpenDelegate createOpenDelegate() {
      // The version number must match the top step of the migration chain in createAutoMigrations,
      // which is 3. The first hash must equal the identity_hash written into room_master_table in
      // createAllTables. If either is changed without the other, an existing database can be
      // reported as mismatched.
      OpenDelegate _openDelegate = new OpenDelegate(3, "aaf8775712e8c539402ccbf0340884ea", "e64d90e7768c69dde46f6e2ae762b3a6") {
         @Override
         public void createAllTables(DaoQueryContext connection) {
            // The DDL in createAllTables must describe the same columns, types, defaults,
            // nullability and keys as onValidateSchema. A table created by one and checked against
            // a different expectation fails validation on every open.
            CancellationHelper.F("CREATE TABLE IF NOT EXISTS `LinkedAccount` (`id` TEXT NOT NULL, `displayName` TEXT, `emailLower` TEXT, `lastSyncStatus` TEXT, `lastSyncDate` INTEGER, `linkedAccountId` TEXT, `pageToken` TEXT, `pageToken2` TEXT, `pageToken3` TEXT, `pageToken4` TEXT, `src` TEXT, `toBeDownloaded` INTEGER, `updatedAt` TEXT, `publicKey` TEXT, `encryptedPrivateKey` TEXT, `passphrase` TEXT, `firstTimeSynced` INTEGER, `pauseSync` INTEGER, PRIMARY KEY(`id`))", connection);
            // Journal uses a TEXT primary key, while JournalV2 uses an AUTOINCREMENT INTEGER key.
            // Tag and Media therefore join on a TEXT JId, and TagV2 and MediaFileV2 join on an
            // INTEGER JId.
            CancellationHelper.F("CREATE TABLE IF NOT EXISTS `Journal` (`JId` TEXT NOT NULL, `Text` TEXT, `DateModified` INTEGER, `DateOfJournal` INTEGER, `Synced` INTEGER, `GoogleFId` TEXT, `GoogleVersion` INTEGER DEFAULT -1, `PreviewText` TEXT, `Address` TEXT, `MusicArtist` TEXT, `MusicTitle` TEXT, `Lat` REAL, `Lon` REAL, `LinkedAccountId` TEXT, `Mood` INTEGER, `WeatherId` INTEGER, `WeatherDegreeC` REAL, `WeatherDescription` TEXT, `WeatherIcon` TEXT, `WeatherPlace` TEXT, `Timezone` TEXT DEFAULT '', `Label` TEXT DEFAULT '', `Sentiment` REAL DEFAULT 0, `Favourite` INTEGER DEFAULT 0, `Folder` TEXT DEFAULT '', `Type` TEXT DEFAULT '', PRIMARY KEY(`JId`))", connection);
            // The composite key (JId, TWId) lets each journal and tag-word pair appear only once.
            // A duplicate insert conflicts on this key instead of adding a second row.
            CancellationHelper.F("CREATE TABLE IF NOT EXISTS `Tag` (`JId` TEXT NOT NULL, `TWId` INTEGER NOT NULL, PRIMARY KEY(`JId`, `TWId`))", connection);
            // Both single-column indexes are repeated in the validation's IndexInfo set. Renaming
            // or dropping one here without updating the validation causes a schema mismatch.
            CancellationHelper.F("CREATE INDEX IF NOT EXISTS `index_Tag_JId` ON `Tag` (`JId`)", connection);
            CancellationHelper.F("CREATE INDEX IF NOT EXISTS `index_Tag_TWId` ON `Tag` (`TWId`)", connection);
            CancellationHelper.F("CREATE TABLE IF NOT EXISTS `TagWordBag` (`TWId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `LinkedAccountId` TEXT, `Title` TEXT)", connection);
            // With no value given, GoogleVersion defaults to -1 and Compressed defaults to 1.
            // These defaults are also spelled out as the strings "-1" and "1" in the validation,
            // and both places must agree.
            CancellationHelper.F("CREATE TABLE IF NOT EXISTS `Media` (`MId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FileName` TEXT, `GoogleFId` TEXT, `JId` TEXT, `LinkedAccountId` TEXT, `GoogleVersion` INTEGER DEFAULT -1, `Compressed` INTEGER DEFAULT 1)", connection);
            CancellationHelper.F("CREATE TABLE IF NOT EXISTS `ToBeDownloaded` (`GoogleFId` TEXT NOT NULL, `DateCreated` INTEGER, `Filename` TEXT, `HasThumbnail` INTEGER DEFAULT 0, `LinkedAccountId` TEXT, `MimeType` TEXT, `Version` INTEGER, PRIMARY KEY(`GoogleFId`))", connection);
            CancellationHelper.F("CREATE TABLE IF NOT EXISTS `Trash` (`GoogleFId` TEXT NOT NULL, `JId` TEXT DEFAULT '', `LinkedAccountId` TEXT, PRIMARY KEY(`GoogleFId`))", connection);
            CancellationHelper.F("CREATE TABLE IF NOT EXISTS `JournalV2` (`JId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ExternalId` TEXT DEFAULT '', `LinkedAccountId` TEXT, `Text` TEXT, `PreviewText` TEXT, `Timezone` TEXT DEFAULT '', `DateModified` TEXT, `DateOfJournal` TEXT, `Synced` INTEGER, `Version` INTEGER DEFAULT -1, `Address` TEXT, `MusicArtist` TEXT, `MusicTitle` TEXT, `Lat` REAL, `Lng` REAL, `WeatherId` INTEGER, `WeatherDegreeC` REAL, `WeatherDescription` TEXT, `WeatherIcon` TEXT, `WeatherPlace` TEXT, `Activity` INTEGER DEFAULT 0, `Sentiment` REAL DEFAULT 0, `Favourite` INTEGER DEFAULT 0, `FormatType` TEXT DEFAULT '', `Alias` TEXT)", connection);
            CancellationHelper.F("CREATE TABLE IF NOT EXISTS `TagV2` (`JId` INTEGER NOT NULL, `TWId` INTEGER NOT NULL, PRIMARY KEY(`JId`, `TWId`))", connection);
            CancellationHelper.F("CREATE INDEX IF NOT EXISTS `index_TagV2_JId` ON `TagV2` (`JId`)", connection);
            CancellationHelper.F("CREATE INDEX IF NOT EXISTS `index_TagV2_TWId` ON `TagV2` (`TWId`)", connection);
            CancellationHelper.F("CREATE TABLE IF NOT EXISTS `TagWordBagV2` (`TWId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `LinkedAccountId` TEXT, `ExternalTId` TEXT, `Title` TEXT)", connection);
            CancellationHelper.F("CREATE TABLE IF NOT EXISTS `MediaFileV2` (`MId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ExternalId` TEXT, `LinkedAccountId` TEXT, `JId` INTEGER, `FileMetadataDate` TEXT, `CreatedAt` TEXT, `FileName` TEXT, `MimeType` TEXT, `Ext` TEXT, `Position` INTEGER, `Alias` TEXT, `Uploaded` INTEGER)", connection);
            // TrashV2 is the only V2 table with NOT NULL columns besides its key, JId and Type.
            // Inserts that leave either of them out fail.
            CancellationHelper.F("CREATE TABLE IF NOT EXISTS `TrashV2` (`ExternalId` TEXT NOT NULL, `JId` INTEGER NOT NULL, `LinkedAccountId` TEXT, `Type` INTEGER NOT NULL, PRIMARY KEY(`ExternalId`))", connection);
            // This bookkeeping table is not in the clear, tracker or drop lists. It therefore
            // survives clearAllTables and dropAllTables.
            CancellationHelper.F("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
            // Row id 42 is the single fixed key for the identity row, so INSERT OR REPLACE leaves
            // exactly one hash row in the table. The hash literal must stay identical to the first
            // hash passed to the OpenDelegate constructor.
            CancellationHelper.F("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aaf8775712e8c539402ccbf0340884ea')", connection);
         }

         @Override
         public void dropAllTables(DaoQueryContext connection) {
            CancellationHelper.F("DROP TABLE IF EXISTS `LinkedAccount`", connection);
            CancellationHelper.F("DROP TABLE IF EXISTS `Journal`", connection);
            CancellationHelper.F("DROP TABLE IF EXISTS `Tag`", connection);
            CancellationHelper.F("DROP TABLE IF EXISTS `TagWordBag`", connection);
            CancellationHelper.F("DROP TABLE IF EXISTS `Media`", connection);
            CancellationHelper.F("DROP TABLE IF EXISTS `ToBeDownloaded`", connection);
            CancellationHelper.F("DROP TABLE IF EXISTS `Trash`", connection);
            CancellationHelper.F("DROP TABLE IF EXISTS `JournalV2`", connection);
            CancellationHelper.F("DROP TABLE IF EXISTS `TagV2`", connection);
            CancellationHelper.F("DROP TABLE IF EXISTS `TagWordBagV2`", connection);
            CancellationHelper.F("DROP TABLE IF EXISTS `MediaFileV2`", connection);
            CancellationHelper.F("DROP TABLE IF EXISTS `TrashV2`", connection);
         }

         @Override
         public void onCreate(DaoQueryContext connection) {
         }

         @Override
         public void onOpen(DaoQueryContext connection) {
            // The invalidation tracker must be wired to the connection every time the database
            // opens, before any observer runs a query. Otherwise change notifications for the
            // tracked tables are not delivered.
            JourneyDatabase_Impl.this.internalInitInvalidationTracker(connection);
         }

         @Override
         public void onPreMigrate(DaoQueryContext connection) {
            // This runs before any migration step, and the work of ComposableHelpers.H is carried
            // out on the same connection.
            ComposableHelpers.H(connection);
         }

         @Override
         public void onPostMigrate(DaoQueryContext connection) {
         }

         // Tables are checked one at a time in creation order, and the method returns at the first
         // mismatch. The message names only that table, with its expected and found schema, so
         // later mismatches appear only after the first is resolved. The result is true with a
         // null message only when all twelve tables match.
         @Override
         public FlagTextPair onValidateSchema(DaoQueryContext connection) {
            LinkedHashMap _columnsLinkedAccount = new LinkedHashMap();
            // In each ColumnInfo, the first argument is the column's position in the primary key,
            // where 0 means the column is not part of the key. The last argument is NOT NULL. The
            // fifth argument is the default exactly as written in the DDL, or null when there is
            // none.
            _columnsLinkedAccount.put("id", new ColumnInfo(1, 1, "id", "TEXT", (String)null, true));
            _columnsLinkedAccount.put("displayName", new ColumnInfo(0, 1, "displayName", "TEXT", (String)null, false));
            _columnsLinkedAccount.put("emailLower", new ColumnInfo(0, 1, "emailLower", "TEXT", (String)null, false));
            _columnsLinkedAccount.put("lastSyncStatus", new ColumnInfo(0, 1, "lastSyncStatus", "TEXT", (String)null, false));
            _columnsLinkedAccount.put("lastSyncDate", new ColumnInfo(0, 1, "lastSyncDate", "INTEGER", (String)null, false));
            _columnsLinkedAccount.put("linkedAccountId", new ColumnInfo(0, 1, "linkedAccountId", "TEXT", (String)null, false));
            _columnsLinkedAccount.put("pageToken", new ColumnInfo(0, 1, "pageToken", "TEXT", (String)null, false));
            _columnsLinkedAccount.put("pageToken2", new ColumnInfo(0, 1, "pageToken2", "TEXT", (String)null, false));
            _columnsLinkedAccount.put("pageToken3", new ColumnInfo(0, 1, "pageToken3", "TEXT", (String)null, false));
            _columnsLinkedAccount.put("pageToken4", new ColumnInfo(0, 1, "pageToken4", "TEXT", (String)null, false));
            _columnsLinkedAccount.put("src", new ColumnInfo(0, 1, "src", "TEXT", (String)null, false));
            _columnsLinkedAccount.put("toBeDownloaded", new ColumnInfo(0, 1, "toBeDownloaded", "INTEGER", (String)null, false));
            _columnsLinkedAccount.put("updatedAt", new ColumnInfo(0, 1, "updatedAt", "TEXT", (String)null, false));
            _columnsLinkedAccount.put("publicKey", new ColumnInfo(0, 1, "publicKey", "TEXT", (String)null, false));
            _columnsLinkedAccount.put("encryptedPrivateKey", new ColumnInfo(0, 1, "encryptedPrivateKey", "TEXT", (String)null, false));
            _columnsLinkedAccount.put("passphrase", new ColumnInfo(0, 1, "passphrase", "TEXT", (String)null, false));
            _columnsLinkedAccount.put("firstTimeSynced", new ColumnInfo(0, 1, "firstTimeSynced", "INTEGER", (String)null, false));
            _columnsLinkedAccount.put("pauseSync", new ColumnInfo(0, 1, "pauseSync", "INTEGER", (String)null, false));
            TableSchema _infoLinkedAccount = new TableSchema("LinkedAccount", _columnsLinkedAccount, new LinkedHashSet(), new LinkedHashSet());
            TableSchema _existingLinkedAccount = AnalyticsLogger.P("LinkedAccount", connection);
            if (!_infoLinkedAccount.equals(_existingLinkedAccount)) {
               return new FlagTextPair(false, "LinkedAccount(com.bridaren.app.mvvm.models.entity.LinkedAccount).\n Expected:\n" + _infoLinkedAccount + "\n Found:\n" + _existingLinkedAccount);
            } else {
               LinkedHashMap _columnsJournal = new LinkedHashMap();
               _columnsJournal.put("JId", new ColumnInfo(1, 1, "JId", "TEXT", (String)null, true));
               _columnsJournal.put("Text", new ColumnInfo(0, 1, "Text", "TEXT", (String)null, false));
               _columnsJournal.put("DateModified", new ColumnInfo(0, 1, "DateModified", "INTEGER", (String)null, false));
               _columnsJournal.put("DateOfJournal", new ColumnInfo(0, 1, "DateOfJournal", "INTEGER", (String)null, false));
               _columnsJournal.put("Synced", new ColumnInfo(0, 1, "Synced", "INTEGER", (String)null, false));
               _columnsJournal.put("GoogleFId", new ColumnInfo(0, 1, "GoogleFId", "TEXT", (String)null, false));
               // A default is compared as the literal SQL text. "-1" here has to match DEFAULT -1
               // in the CREATE statement, and in the same way "''" matches DEFAULT ''.
               _columnsJournal.put("GoogleVersion", new ColumnInfo(0, 1, "GoogleVersion", "INTEGER", "-1", false));
               _columnsJournal.put("PreviewText", new ColumnInfo(0, 1, "PreviewText", "TEXT", (String)null, false));
               _columnsJournal.put("Address", new ColumnInfo(0, 1, "Address", "TEXT", (String)null, false));
               _columnsJournal.put("MusicArtist", new ColumnInfo(0, 1, "MusicArtist", "TEXT", (String)null, false));
               _columnsJournal.put("MusicTitle", new ColumnInfo(0, 1, "MusicTitle", "TEXT", (String)null, false));
               _columnsJournal.put("Lat", new ColumnInfo(0, 1, "Lat", "REAL", (String)null, false));
               _columnsJournal.put("Lon", new ColumnInfo(0, 1, "Lon", "REAL", (String)null, false));
               _columnsJournal.put("LinkedAccountId", new ColumnInfo(0, 1, "LinkedAccountId", "TEXT", (String)null, false));
               _columnsJournal.put("Mood", new ColumnInfo(0, 1, "Mood", "INTEGER", (String)null, false));
               _columnsJournal.put("WeatherId", new ColumnInfo(0, 1, "WeatherId", "INTEGER", (String)null, false));
               _columnsJournal.put("WeatherDegreeC", new ColumnInfo(0, 1, "WeatherDegreeC", "REAL", (String)null, false));
               _columnsJournal.put("WeatherDescription", new ColumnInfo(0, 1, "WeatherDescription", "TEXT", (String)null, false));
               _columnsJournal.put("WeatherIcon", new ColumnInfo(0, 1, "WeatherIcon", "TEXT", (String)null, false));
               _columnsJournal.put("WeatherPlace", new ColumnInfo(0, 1, "WeatherPlace", "TEXT", (String)null, false));
               _columnsJournal.put("Timezone", new ColumnInfo(0, 1, "Timezone", "TEXT", "''", false));
               _columnsJournal.put("Label", new ColumnInfo(0, 1, "Label", "TEXT", "''", false));
               _columnsJournal.put("Sentiment", new ColumnInfo(0, 1, "Sentiment", "REAL", "0", false));
               _columnsJournal.put("Favourite", new ColumnInfo(0, 1, "Favourite", "INTEGER", "0", false));
               _columnsJournal.put("Folder", new ColumnInfo(0, 1, "Folder", "TEXT", "''", false));
               _columnsJournal.put("Type", new ColumnInfo(0, 1, "Type", "TEXT", "''", false));
               TableSchema _infoJournal = new TableSchema("Journal", _columnsJournal, new LinkedHashSet(), new LinkedHashSet());
               TableSchema _existingJournal = AnalyticsLogger.P("Journal", connection);
               if (!_infoJournal.equals(_existingJournal)) {
                  return new FlagTextPair(false, "Journal(com.bridaren.app.mvvm.models.entity.Journal).\n Expected:\n" + _infoJournal + "\n Found:\n" + _existingJournal);
               } else {
                  LinkedHashMap _columnsTag = new LinkedHashMap();
                  _columnsTag.put("JId", new ColumnInfo(1, 1, "JId", "TEXT", (String)null, true));
                  // TWId is key position 2 after JId at position 1, which follows the column order
                  // in PRIMARY KEY(`JId`, `TWId`). Swapping the positions would fail validation
                  // against the created table.
                  _columnsTag.put("TWId", new ColumnInfo(2, 1, "TWId", "INTEGER", (String)null, true));
                  LinkedHashSet _indicesTag = new LinkedHashSet();
                  // Each index is compared by its name, its uniqueness (false here), its columns
                  // and its sort order. The names must match the CREATE INDEX statements exactly.
                  _indicesTag.add(new IndexInfo("index_Tag_JId", false, ComposableHelpers.U("JId"), ComposableHelpers.U("ASC")));
                  _indicesTag.add(new IndexInfo("index_Tag_TWId", false, ComposableHelpers.U("TWId"), ComposableHelpers.U("ASC")));
                  TableSchema _infoTag = new TableSchema("Tag", _columnsTag, new LinkedHashSet(), _indicesTag);
                  TableSchema _existingTag = AnalyticsLogger.P("Tag", connection);
                  if (!_infoTag.equals(_existingTag)) {
                     return new FlagTextPair(false, "Tag(com.bridaren.app.mvvm.models.entity.Tag).\n Expected:\n" + _infoTag + "\n Found:\n" + _existingTag);
                  } else {
                     LinkedHashMap _columnsTagWordBag = new LinkedHashMap();
                     _columnsTagWordBag.put("TWId", new ColumnInfo(1, 1, "TWId", "INTEGER", (String)null, true));
                     _columnsTagWordBag.put("LinkedAccountId", new ColumnInfo(0, 1, "LinkedAccountId", "TEXT", (String)null, false));
                     _columnsTagWordBag.put("Title", new ColumnInfo(0, 1, "Title", "TEXT", (String)null, false));
                     TableSchema _infoTagWordBag = new TableSchema("TagWordBag", _columnsTagWordBag, new LinkedHashSet(), new LinkedHashSet());
                     TableSchema _existingTagWordBag = AnalyticsLogger.P("TagWordBag", connection);
                     if (!_infoTagWordBag.equals(_existingTagWordBag)) {
                        return new FlagTextPair(false, "TagWordBag(com.bridaren.app.mvvm.models.entity.TagWordBag).\n Expected:\n" + _infoTagWordBag + "\n Found:\n" + _existingTagWordBag);
                     } else {
                        LinkedHashMap _columnsMedia = new LinkedHashMap();
                        _columnsMedia.put("MId", new ColumnInfo(1, 1, "MId", "INTEGER", (String)null, true));
                        _columnsMedia.put("FileName", new ColumnInfo(0, 1, "FileName", "TEXT", (String)null, false));
                        _columnsMedia.put("GoogleFId", new ColumnInfo(0, 1, "GoogleFId", "TEXT", (String)null, false));
                        _columnsMedia.put("JId", new ColumnInfo(0, 1, "JId", "TEXT", (String)null, false));
                        _columnsMedia.put("LinkedAccountId", new ColumnInfo(0, 1, "LinkedAccountId", "TEXT", (String)null, false));
                        _columnsMedia.put("GoogleVersion", new ColumnInfo(0, 1, "GoogleVersion", "INTEGER", "-1", false));
                        _columnsMedia.put("Compressed", new ColumnInfo(0, 1, "Compressed", "INTEGER", "1", false));
                        TableSchema _infoMedia = new TableSchema("Media", _columnsMedia, new LinkedHashSet(), new LinkedHashSet());
                        TableSchema _existingMedia = AnalyticsLogger.P("Media", connection);
                        if (!_infoMedia.equals(_existingMedia)) {
                           return new FlagTextPair(false, "Media(com.bridaren.app.mvvm.models.entity.Media).\n Expected:\n" + _infoMedia + "\n Found:\n" + _existingMedia);
                        } else {
                           LinkedHashMap _columnsToBeDownloaded = new LinkedHashMap();
                           _columnsToBeDownloaded.put("GoogleFId", new ColumnInfo(1, 1, "GoogleFId", "TEXT", (String)null, true));
                           _columnsToBeDownloaded.put("DateCreated", new ColumnInfo(0, 1, "DateCreated", "INTEGER", (String)null, false));
                           _columnsToBeDownloaded.put("Filename", new ColumnInfo(0, 1, "Filename", "TEXT", (String)null, false));
                           _columnsToBeDownloaded.put("HasThumbnail", new ColumnInfo(0, 1, "HasThumbnail", "INTEGER", "0", false));
                           _columnsToBeDownloaded.put("LinkedAccountId", new ColumnInfo(0, 1, "LinkedAccountId", "TEXT", (String)null, false));
                           _columnsToBeDownloaded.put("MimeType", new ColumnInfo(0, 1, "MimeType", "TEXT", (String)null, false));
                           _columnsToBeDownloaded.put("Version", new ColumnInfo(0, 1, "Version", "INTEGER", (String)null, false));
                           TableSchema _infoToBeDownloaded = new TableSchema("ToBeDownloaded", _columnsToBeDownloaded, new LinkedHashSet(), new LinkedHashSet());
                           TableSchema _existingToBeDownloaded = AnalyticsLogger.P("ToBeDownloaded", connection);
                           if (!_infoToBeDownloaded.equals(_existingToBeDownloaded)) {
                              return new FlagTextPair(false, "ToBeDownloaded(com.bridaren.app.mvvm.models.entity.ToBeDownloaded).\n Expected:\n" + _infoToBeDownloaded + "\n Found:\n" + _existingToBeDownloaded);
                           } else {
                              LinkedHashMap _columnsTrash = new LinkedHashMap();
                              _columnsTrash.put("GoogleFId", new ColumnInfo(1, 1, "GoogleFId", "TEXT", (String)null, true));
                              _columnsTrash.put("JId", new ColumnInfo(0, 1, "JId", "TEXT", "''", false));
                              _columnsTrash.put("LinkedAccountId", new ColumnInfo(0, 1, "LinkedAccountId", "TEXT", (String)null, false));
                              TableSchema _infoTrash = new TableSchema("Trash", _columnsTrash, new LinkedHashSet(), new LinkedHashSet());
                              TableSchema _existingTrash = AnalyticsLogger.P("Trash", connection);
                              if (!_infoTrash.equals(_existingTrash)) {
                                 return new FlagTextPair(false, "Trash(com.bridaren.app.mvvm.models.entity.Trash).\n Expected:\n" + _infoTrash + "\n Found:\n" + _existingTrash);
                              } else {
                                 LinkedHashMap _columnsJournalV2 = new LinkedHashMap();
                                 _columnsJournalV2.put("JId", new ColumnInfo(1, 1, "JId", "INTEGER", (String)null, true));
                                 _columnsJournalV2.put("ExternalId", new ColumnInfo(0, 1, "ExternalId", "TEXT", "''", false));
                                 _columnsJournalV2.put("LinkedAccountId", new ColumnInfo(0, 1, "LinkedAccountId", "TEXT", (String)null, false));
                                 _columnsJournalV2.put("Text", new ColumnInfo(0, 1, "Text", "TEXT", (String)null, false));
                                 _columnsJournalV2.put("PreviewText", new ColumnInfo(0, 1, "PreviewText", "TEXT", (String)null, false));
                                 _columnsJournalV2.put("Timezone", new ColumnInfo(0, 1, "Timezone", "TEXT", "''", false));
                                 _columnsJournalV2.put("DateModified", new ColumnInfo(0, 1, "DateModified", "TEXT", (String)null, false));
                                 _columnsJournalV2.put("DateOfJournal", new ColumnInfo(0, 1, "DateOfJournal", "TEXT", (String)null, false));
                                 _columnsJournalV2.put("Synced", new ColumnInfo(0, 1, "Synced", "INTEGER", (String)null, false));
                                 _columnsJournalV2.put("Version", new ColumnInfo(0, 1, "Version", "INTEGER", "-1", false));
                                 _columnsJournalV2.put("Address", new ColumnInfo(0, 1, "Address", "TEXT", (String)null, false));
                                 _columnsJournalV2.put("MusicArtist", new ColumnInfo(0, 1, "MusicArtist", "TEXT", (String)null, false));
                                 _columnsJournalV2.put("MusicTitle", new ColumnInfo(0, 1, "MusicTitle", "TEXT", (String)null, false));
                                 _columnsJournalV2.put("Lat", new ColumnInfo(0, 1, "Lat", "REAL", (String)null, false));
                                 _columnsJournalV2.put("Lng", new ColumnInfo(0, 1, "Lng", "REAL", (String)null, false));
                                 _columnsJournalV2.put("WeatherId", new ColumnInfo(0, 1, "WeatherId", "INTEGER", (String)null, false));
                                 _columnsJournalV2.put("WeatherDegreeC", new ColumnInfo(0, 1, "WeatherDegreeC", "REAL", (String)null, false));
                                 _columnsJournalV2.put("WeatherDescription", new ColumnInfo(0, 1, "WeatherDescription", "TEXT", (String)null, false));
                                 _columnsJournalV2.put("WeatherIcon", new ColumnInfo(0, 1, "WeatherIcon", "TEXT", (String)null, false));
                                 _columnsJournalV2.put("WeatherPlace", new ColumnInfo(0, 1, "WeatherPlace", "TEXT", (String)null, false));
                                 _columnsJournalV2.put("Activity", new ColumnInfo(0, 1, "Activity", "INTEGER", "0", false));
                                 _columnsJournalV2.put("Sentiment", new ColumnInfo(0, 1, "Sentiment", "REAL", "0", false));
                                 _columnsJournalV2.put("Favourite", new ColumnInfo(0, 1, "Favourite", "INTEGER", "0", false));
                                 _columnsJournalV2.put("FormatType", new ColumnInfo(0, 1, "FormatType", "TEXT", "''", false));
                                 _columnsJournalV2.put("Alias", new ColumnInfo(0, 1, "Alias", "TEXT", (String)null, false));
                                 TableSchema _infoJournalV2 = new TableSchema("JournalV2", _columnsJournalV2, new LinkedHashSet(), new LinkedHashSet());
                                 TableSchema _existingJournalV2 = AnalyticsLogger.P("JournalV2", connection);
                                 if (!_infoJournalV2.equals(_existingJournalV2)) {
                                    return new FlagTextPair(false, "JournalV2(com.bridaren.app.mvvm.models.entity.JournalV2).\n Expected:\n" + _infoJournalV2 + "\n Found:\n" + _existingJournalV2);
                                 } else {
                                    LinkedHashMap _columnsTagV2 = new LinkedHashMap();
                                    _columnsTagV2.put("JId", new ColumnInfo(1, 1, "JId", "INTEGER", (String)null, true));
                                    _columnsTagV2.put("TWId", new ColumnInfo(2, 1, "TWId", "INTEGER", (String)null, true));
                                    LinkedHashSet _indicesTagV2 = new LinkedHashSet();
                                    _indicesTagV2.add(new IndexInfo("index_TagV2_JId", false, ComposableHelpers.U("JId"), ComposableHelpers.U("ASC")));
                                    _indicesTagV2.add(new IndexInfo("index_TagV2_TWId", false, ComposableHelpers.U("TWId"), ComposableHelpers.U("ASC")));
                                    TableSchema _infoTagV2 = new TableSchema("TagV2", _columnsTagV2, new LinkedHashSet(), _indicesTagV2);
                                    TableSchema _existingTagV2 = AnalyticsLogger.P("TagV2", connection);
                                    if (!_infoTagV2.equals(_existingTagV2)) {
                                       return new FlagTextPair(false, "TagV2(com.bridaren.app.mvvm.models.entity.TagV2).\n Expected:\n" + _infoTagV2 + "\n Found:\n" + _existingTagV2);
                                    } else {
                                       LinkedHashMap _columnsTagWordBagV2 = new LinkedHashMap();
                                       _columnsTagWordBagV2.put("TWId", new ColumnInfo(1, 1, "TWId", "INTEGER", (String)null, true));
                                       _columnsTagWordBagV2.put("LinkedAccountId", new ColumnInfo(0, 1, "LinkedAccountId", "TEXT", (String)null, false));
                                       _columnsTagWordBagV2.put("ExternalTId", new ColumnInfo(0, 1, "ExternalTId", "TEXT", (String)null, false));
                                       _columnsTagWordBagV2.put("Title", new ColumnInfo(0, 1, "Title", "TEXT", (String)null, false));
                                       TableSchema _infoTagWordBagV2 = new TableSchema("TagWordBagV2", _columnsTagWordBagV2, new LinkedHashSet(), new LinkedHashSet());
                                       TableSchema _existingTagWordBagV2 = AnalyticsLogger.P("TagWordBagV2", connection);
                                       if (!_infoTagWordBagV2.equals(_existingTagWordBagV2)) {
                                          return new FlagTextPair(false, "TagWordBagV2(com.bridaren.app.mvvm.models.entity.TagWordBagV2).\n Expected:\n" + _infoTagWordBagV2 + "\n Found:\n" + _existingTagWordBagV2);
                                       } else {
                                          LinkedHashMap _columnsMediaFileV2 = new LinkedHashMap();
                                          _columnsMediaFileV2.put("MId", new ColumnInfo(1, 1, "MId", "INTEGER", (String)null, true));
                                          _columnsMediaFileV2.put("ExternalId", new ColumnInfo(0, 1, "ExternalId", "TEXT", (String)null, false));
                                          _columnsMediaFileV2.put("LinkedAccountId", new ColumnInfo(0, 1, "LinkedAccountId", "TEXT", (String)null, false));
                                          _columnsMediaFileV2.put("JId", new ColumnInfo(0, 1, "JId", "INTEGER", (String)null, false));
                                          _columnsMediaFileV2.put("FileMetadataDate", new ColumnInfo(0, 1, "FileMetadataDate", "TEXT", (String)null, false));
                                          _columnsMediaFileV2.put("CreatedAt", new ColumnInfo(0, 1, "CreatedAt", "TEXT", (String)null, false));
                                          _columnsMediaFileV2.put("FileName", new ColumnInfo(0, 1, "FileName", "TEXT", (String)null, false));
                                          _columnsMediaFileV2.put("MimeType", new ColumnInfo(0, 1, "MimeType", "TEXT", (String)null, false));
                                          _columnsMediaFileV2.put("Ext", new ColumnInfo(0, 1, "Ext", "TEXT", (String)null, false));
                                          _columnsMediaFileV2.put("Position", new ColumnInfo(0, 1, "Position", "INTEGER", (String)null, false));
                                          _columnsMediaFileV2.put("Alias", new ColumnInfo(0, 1, "Alias", "TEXT", (String)null, false));
                                          _columnsMediaFileV2.put("Uploaded", new ColumnInfo(0, 1, "Uploaded", "INTEGER", (String)null, false));
                                          TableSchema _infoMediaFileV2 = new TableSchema("MediaFileV2", _columnsMediaFileV2, new LinkedHashSet(), new LinkedHashSet());
                                          TableSchema _existingMediaFileV2 = AnalyticsLogger.P("MediaFileV2", connection);
                                          if (!_infoMediaFileV2.equals(_existingMediaFileV2)) {
                                             return new FlagTextPair(false, "MediaFileV2(com.bridaren.app.mvvm.models.entity.MediaFileV2).\n Expected:\n" + _infoMediaFileV2 + "\n Found:\n" + _existingMediaFileV2);
                                          } else {
                                             LinkedHashMap _columnsTrashV2 = new LinkedHashMap();
                                             _columnsTrashV2.put("ExternalId", new ColumnInfo(1, 1, "ExternalId", "TEXT", (String)null, true));
                                             // JId is NOT NULL without being part of the key
                                             // (position 0, notNull true), which matches the
                                             // TrashV2 DDL.
                                             _columnsTrashV2.put("JId", new ColumnInfo(0, 1, "JId", "INTEGER", (String)null, true));
                                             _columnsTrashV2.put("LinkedAccountId", new ColumnInfo(0, 1, "LinkedAccountId", "TEXT", (String)null, false));
                                             _columnsTrashV2.put("Type", new ColumnInfo(0, 1, "Type", "INTEGER", (String)null, true));
                                             TableSchema _infoTrashV2 = new TableSchema("TrashV2", _columnsTrashV2, new LinkedHashSet(), new LinkedHashSet());
                                             TableSchema _existingTrashV2 = AnalyticsLogger.P("TrashV2", connection);
                                             // This is the last table in the chain, so a match
                                             // here is the only path that reports success.
                                             return !_infoTrashV2.equals(_existingTrashV2) ? new FlagTextPair(false, "TrashV2(com.bridaren.app.mvvm.models.entity.TrashV2).\n Expected:\n" + _infoTrashV2 + "\n Found:\n" + _existingTrashV2) : new FlagTextPair(true, (String)null);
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
      return _openDelegate;
   }

   @Override
   public Set<KClass> getRequiredAutoMigrationSpecClasses() {
      // The set is empty because neither auto-migration needs a caller-supplied spec class. The
      // map passed to createAutoMigrations is therefore not read.
      return new LinkedHashSet<>();
   }

   @Override
   public Map<KClass, List<KClass>> getRequiredTypeConverterClasses() {
      // The map is keyed by DAO interface, not by implementation. The entries follow the same DAO
      // order as the constructor's fields.
      Map<KClass, List<KClass>> _converters = new LinkedHashMap<>();
      _converters.put(ClassRefs.a(LinkedAccountDao.class), LinkedAccountDao_Impl.Companion.getRequiredConverters());
      _converters.put(ClassRefs.a(JournalDao.class), JournalDao_Impl.Companion.getRequiredConverters());
      _converters.put(ClassRefs.a(TagWordBagDao.class), TagWordBagDao_Impl.Companion.getRequiredConverters());
      _converters.put(ClassRefs.a(TagDao.class), TagDao_Impl.Companion.getRequiredConverters());
      _converters.put(ClassRefs.a(MediaDao.class), MediaDao_Impl.Companion.getRequiredConverters());
      _converters.put(ClassRefs.a(ToBeDownloadedDao.class), ToBeDownloadedDao_Impl.Companion.getRequiredConverters());
      _converters.put(ClassRefs.a(TrashDao.class), TrashDao_Impl.Companion.getRequiredConverters());
      _converters.put(ClassRefs.a(JournalDaoV2.class), JournalDaoV2_Impl.Companion.getRequiredConverters());
      _converters.put(ClassRefs.a(TagWordBagDaoV2.class), TagWordBagDaoV2_Impl.Companion.getRequiredConverters());
      _converters.put(ClassRefs.a(TagDaoV2.class), TagDaoV2_Impl.Companion.getRequiredConverters());
      _converters.put(ClassRefs.a(MediaDaoV2.class), MediaDaoV2_Impl.Companion.getRequiredConverters());
      _converters.put(ClassRefs.a(TrashDaoV2.class), TrashDaoV2_Impl.Companion.getRequiredConverters());
      return _converters;
   }

   @Override
   public JournalDao journalDao() {
      // The first call builds the DAO through its lazy holder, and later calls return that same
      // instance. The cast relies on the byte tag passed for this field in the constructor.
      return (JournalDao)this._journalDao.getValue();
   }

   @Override
   public JournalDaoV2 journalDaoV2() {
      return (JournalDaoV2)this._journalDaoV2.getValue();
   }

   @Override
   public LinkedAccountDao linkedAccountDao() {
      return (LinkedAccountDao)this._linkedAccountDao.getValue();
   }

   @Override
   public MediaDao mediaDao() {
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
      return (ToBeDownloadedDao)this._toBeDownloadedDao.getValue();
   }

   @Override
   public TrashDao trashDao() {
      return (TrashDao)this._trashDao.getValue();
   }

   @Override
   public TrashDaoV2 trashDaoV2() {
      return (TrashDaoV2)this._trashDaoV2.getValue();
   }
}
