/*
 * Deletes one LinkedAccount row by its id. The DAO passes an entity to handle, which runs this
 * statement after bind fills it.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;


public final class LinkedAccountDeleteAdapter extends EntityDeleteOrUpdateAdapter<LinkedAccount> {
  @Override
  public String createQuery() {
    // Only id is in the WHERE clause, so two entities with the same id delete the same row,
    // whatever their other fields.
    return "DELETE FROM `LinkedAccount` WHERE `id` = ?";
  }

  @Override
  public void bind(SQLiteStatement statement, LinkedAccount entity) {
    // Position 1 is the single placeholder; the id is bound without a null check.
    statement.bindText(1, entity.getId());
  }
}
