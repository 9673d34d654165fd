/*
 * Updates only pageToken, lastSyncStatus and lastSyncDate of the row whose id matches the
 * migration object, leaving all other columns as stored. With UPDATE OR ABORT, a constraint
 * violation ends the statement with an error and undoes its change.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.LinkedAccountUpdateMigration;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;


public final class LinkedAccountMigrationUpdateAdapter extends EntityDeleteOrUpdateAdapter<LinkedAccountUpdateMigration> {
  @Override
  public String createQuery() {
    // id appears twice: SET id = ? at position 1 and WHERE id = ? at position 5. Both are bound
    // from the same getId, so the id itself never changes.
    return "UPDATE OR ABORT `LinkedAccount` SET `id` = ?,`pageToken` = ?,`lastSyncStatus` = ?,`lastSyncDate` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SQLiteStatement statement, LinkedAccountUpdateMigration entity) {
    statement.bindText(1, entity.getId());
    // A null token is bound as NULL and clears the stored token.
    if (entity.getPageToken() == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, entity.getPageToken());
    }
    if (entity.getLastSyncStatus() == null) {
      statement.bindNull(3);
    } else {
      statement.bindText(3, entity.getLastSyncStatus());
    }
    // A null date clears the column as well.
    if (entity.getLastSyncDate() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.getLastSyncDate());
    }
    // Position 5 is the WHERE key.
    statement.bindText(5, entity.getId());
  }
}
