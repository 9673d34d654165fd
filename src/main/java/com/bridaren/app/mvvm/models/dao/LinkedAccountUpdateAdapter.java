/*
 * Rewrites every column of the row whose id matches the entity; the DAO's updateLinkedAccount uses
 * it and returns the changed-row count from handle. If no row has that id, nothing is written and
 * the count is 0, because an UPDATE never inserts.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;


public final class LinkedAccountUpdateAdapter extends EntityDeleteOrUpdateAdapter<LinkedAccount> {
  @Override
  public String createQuery() {
    // Nineteen placeholders. Positions 1 to 18 mirror the insert adapters' column order, and 19 is
    // the WHERE id.
    return "UPDATE OR ABORT `LinkedAccount` SET `id` = ?,`displayName` = ?,`emailLower` = ?,`lastSyncStatus` = ?,`lastSyncDate` = ?,`linkedAccountId` = ?,`pageToken` = ?,`pageToken2` = ?,`pageToken3` = ?,`pageToken4` = ?,`src` = ?,`toBeDownloaded` = ?,`updatedAt` = ?,`publicKey` = ?,`encryptedPrivateKey` = ?,`passphrase` = ?,`firstTimeSynced` = ?,`pauseSync` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SQLiteStatement statement, LinkedAccount entity) {
    // id is bound without a null check at position 1.
    statement.bindText(1, entity.getId());
    // As in the inserts, a null field stores NULL, so a full update also clears any column the
    // entity leaves null.
    if (entity.getDisplayName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, entity.getDisplayName());
    }
    if (entity.getEmailLower() == null) {
      statement.bindNull(3);
    } else {
      statement.bindText(3, entity.getEmailLower());
    }
    if (entity.getLastSyncStatus() == null) {
      statement.bindNull(4);
    } else {
      statement.bindText(4, entity.getLastSyncStatus());
    }
    if (entity.getLastSyncDate() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, entity.getLastSyncDate());
    }
    if (entity.getLinkedAccountId() == null) {
      statement.bindNull(6);
    } else {
      statement.bindText(6, entity.getLinkedAccountId());
    }
    if (entity.getPageToken() == null) {
      statement.bindNull(7);
    } else {
      statement.bindText(7, entity.getPageToken());
    }
    if (entity.getPageToken2() == null) {
      statement.bindNull(8);
    } else {
      statement.bindText(8, entity.getPageToken2());
    }
    if (entity.getPageToken3() == null) {
      statement.bindNull(9);
    } else {
      statement.bindText(9, entity.getPageToken3());
    }
    if (entity.getPageToken4() == null) {
      statement.bindNull(10);
    } else {
      statement.bindText(10, entity.getPageToken4());
    }
    if (entity.getSrc() == null) {
      statement.bindNull(11);
    } else {
      statement.bindText(11, entity.getSrc());
    }
    // Same boolean encoding as the inserts: 1, 0 or NULL.
    final Integer _tmp;
    if (entity.getToBeDownloaded() == null) {
      _tmp = null;
    } else {
      _tmp = entity.getToBeDownloaded() ? 1 : 0;
    }
    if (_tmp == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, _tmp);
    }
    if (entity.getUpdatedAt() == null) {
      statement.bindNull(13);
    } else {
      statement.bindText(13, entity.getUpdatedAt());
    }
    if (entity.getPublicKey() == null) {
      statement.bindNull(14);
    } else {
      statement.bindText(14, entity.getPublicKey());
    }
    if (entity.getEncryptedPrivateKey() == null) {
      statement.bindNull(15);
    } else {
      statement.bindText(15, entity.getEncryptedPrivateKey());
    }
    if (entity.getPassphrase() == null) {
      statement.bindNull(16);
    } else {
      statement.bindText(16, entity.getPassphrase());
    }
    final Integer _tmp_1;
    if (entity.getFirstTimeSynced() == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = entity.getFirstTimeSynced() ? 1 : 0;
    }
    if (_tmp_1 == null) {
      statement.bindNull(17);
    } else {
      statement.bindLong(17, _tmp_1);
    }
    final Integer _tmp_2;
    if (entity.getPauseSync() == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = entity.getPauseSync() ? 1 : 0;
    }
    if (_tmp_2 == null) {
      statement.bindNull(18);
    } else {
      statement.bindLong(18, _tmp_2);
    }
    // Binding the same id as at position 1 keeps the key unchanged while selecting the row to
    // rewrite.
    statement.bindText(19, entity.getId());
  }
}
