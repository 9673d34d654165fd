/*
 * Upgrades the schema from version 1 to 2 in one migrate call. It adds seven nullable columns to
 * LinkedAccount, creates five V2 tables and the two indexes on TagV2, and rebuilds TagWordBag so
 * that only TWId, LinkedAccountId and Title remain. The statements run one after another on the
 * connection passed in. The TagWordBag rebuild relies on the copy finishing before the old table
 * is dropped and the new one renamed.
 */
package com.bridaren.app.mvvm.models.database;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class JourneyDatabase_AutoMigration_1_2_Impl extends Migration {
  public JourneyDatabase_AutoMigration_1_2_Impl() {
    // The pair (1, 2) tells Room this migration applies only to a database at version 1 and leaves
    // it at version 2.
    super(1, 2);
  }

  @Override
  public void migrate(final SQLiteConnection database) {
    // Each added column defaults to NULL, so LinkedAccount rows that already exist stay valid
    // without any backfill.
    SQLite.execSQL(database, "ALTER TABLE `LinkedAccount` ADD COLUMN `pageToken2` TEXT DEFAULT NULL");
    SQLite.execSQL(database, "ALTER TABLE `LinkedAccount` ADD COLUMN `pageToken3` TEXT DEFAULT NULL");
    SQLite.execSQL(database, "ALTER TABLE `LinkedAccount` ADD COLUMN `publicKey` TEXT DEFAULT NULL");
    SQLite.execSQL(database, "ALTER TABLE `LinkedAccount` ADD COLUMN `encryptedPrivateKey` TEXT DEFAULT NULL");
    SQLite.execSQL(database, "ALTER TABLE `LinkedAccount` ADD COLUMN `passphrase` TEXT DEFAULT NULL");
    SQLite.execSQL(database, "ALTER TABLE `LinkedAccount` ADD COLUMN `firstTimeSynced` INTEGER DEFAULT NULL");
    SQLite.execSQL(database, "ALTER TABLE `LinkedAccount` ADD COLUMN `pauseSync` INTEGER DEFAULT NULL");
    // IF NOT EXISTS lets the statement pass if the table is already there. Rows inserted without
    // these columns get the declared defaults, for example Version -1 and Activity, Sentiment and
    // Favourite 0.
    SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `JournalV2` (`JId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ExternalId` TEXT DEFAULT '', `LinkedAccountId` TEXT, `Text` TEXT, `PreviewText` TEXT, `Timezone` TEXT DEFAULT '', `DateModified` TEXT, `DateOfJournal` TEXT, `Synced` INTEGER, `Version` INTEGER DEFAULT -1, `Address` TEXT, `MusicArtist` TEXT, `MusicTitle` TEXT, `Lat` REAL, `Lng` REAL, `WeatherId` INTEGER, `WeatherDegreeC` REAL, `WeatherDescription` TEXT, `WeatherIcon` TEXT, `WeatherPlace` TEXT, `Activity` INTEGER DEFAULT 0, `Sentiment` REAL DEFAULT 0, `Favourite` INTEGER DEFAULT 0, `FormatType` TEXT DEFAULT '', `Alias` TEXT)");
    // The composite key (JId, TWId) allows each journal and tag pair only once. The two indexes
    // that follow serve lookups by either column alone.
    SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `TagV2` (`JId` INTEGER NOT NULL, `TWId` INTEGER NOT NULL, PRIMARY KEY(`JId`, `TWId`))");
    SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_TagV2_JId` ON `TagV2` (`JId`)");
    SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_TagV2_TWId` ON `TagV2` (`TWId`)");
    SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `TagWordBagV2` (`TWId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `LinkedAccountId` TEXT, `ExternalTId` TEXT, `Title` TEXT)");
    SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `MediaFileV2` (`MId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ExternalId` TEXT, `LinkedAccountId` TEXT, `JId` INTEGER, `FileMetadataDate` TEXT, `CreatedAt` TEXT, `FileName` TEXT, `MimeType` TEXT, `Ext` TEXT, `Position` INTEGER, `Alias` TEXT, `Uploaded` INTEGER)");
    SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `TrashV2` (`ExternalId` TEXT NOT NULL, `JId` INTEGER NOT NULL, `LinkedAccountId` TEXT, `Type` INTEGER NOT NULL, PRIMARY KEY(`ExternalId`))");
    // SQLite has no statement to reshape this table in place, so the code builds a new table with
    // the three kept columns, copies the rows, drops the old table and renames the new one. TWId
    // values are copied unchanged, so existing ids keep pointing at the same words.
    SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `_new_TagWordBag` (`TWId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `LinkedAccountId` TEXT, `Title` TEXT)");
    SQLite.execSQL(database, "INSERT INTO `_new_TagWordBag` (`TWId`,`LinkedAccountId`,`Title`) SELECT `TWId`,`LinkedAccountId`,`Title` FROM `TagWordBag`");
    // This drop must come after the INSERT above. Run earlier, it would discard every tag word
    // before the copy.
    SQLite.execSQL(database, "DROP TABLE `TagWordBag`");
    SQLite.execSQL(database, "ALTER TABLE `_new_TagWordBag` RENAME TO `TagWordBag`");
  }
}
