/*
 * Writes the identity and key columns of a LinkedAccountUpdate to the row with the same id. These
 * are displayName, emailLower, linkedAccountId, src, updatedAt, publicKey, encryptedPrivateKey and
 * passphrase. Sync status, sync date, page tokens and the download, first-sync and pause flags are
 * outside the SET list and keep their stored values.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.LinkedAccountUpdate;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;


public final class LinkedAccountPartialUpdateAdapter extends EntityDeleteOrUpdateAdapter<LinkedAccountUpdate> {
  @Override
  public String createQuery() {
    // Ten placeholders, with positions 1 and 10 both taking the id, so the key is matched and left
    // unchanged.
    return "UPDATE OR ABORT `LinkedAccount` SET `id` = ?,`displayName` = ?,`emailLower` = ?,`linkedAccountId` = ?,`src` = ?,`updatedAt` = ?,`publicKey` = ?,`encryptedPrivateKey` = ?,`passphrase` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SQLiteStatement statement, LinkedAccountUpdate entity) {
    statement.bindText(1, entity.getId());
    // A null field writes NULL. The update object must carry every value that is meant to survive
    // in these eight columns.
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
    if (entity.getLinkedAccountId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindText(4, entity.getLinkedAccountId());
    }
    if (entity.getSrc() == null) {
      statement.bindNull(5);
    } else {
      statement.bindText(5, entity.getSrc());
    }
    if (entity.getUpdatedAt() == null) {
      statement.bindNull(6);
    } else {
      statement.bindText(6, entity.getUpdatedAt());
    }
    if (entity.getPublicKey() == null) {
      statement.bindNull(7);
    } else {
      statement.bindText(7, entity.getPublicKey());
    }
    if (entity.getEncryptedPrivateKey() == null) {
      statement.bindNull(8);
    } else {
      statement.bindText(8, entity.getEncryptedPrivateKey());
    }
    if (entity.getPassphrase() == null) {
      statement.bindNull(9);
    } else {
      statement.bindText(9, entity.getPassphrase());
    }
    // Binds the WHERE key from the same getter used at position 1.
    statement.bindText(10, entity.getId());
  }
}
