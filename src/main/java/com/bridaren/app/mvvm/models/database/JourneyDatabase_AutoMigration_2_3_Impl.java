/*
 * Moves the schema from version 2 to 3 by adding one nullable text column, pageToken4, to
 * LinkedAccount. Rows that already exist get NULL there.
 */
package com.bridaren.app.mvvm.models.database;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class JourneyDatabase_AutoMigration_2_3_Impl extends Migration {
  public JourneyDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(final SQLiteConnection database) {
    SQLite.execSQL(database, "ALTER TABLE `LinkedAccount` ADD COLUMN `pageToken4` TEXT DEFAULT NULL");
  }
}
