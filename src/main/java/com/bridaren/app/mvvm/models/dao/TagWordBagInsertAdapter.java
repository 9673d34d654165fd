/*
 * Supplies the SQL and parameter binding an EntityInsertAdapter uses to write one TagWordBagV2
 * row, inserting it or replacing any row with a conflicting key.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.TagWordBagV2;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;


public final class TagWordBagInsertAdapter extends EntityInsertAdapter<TagWordBagV2> {
  @Override
  public String createQuery() {
    // nullif turns a TWId of 0 into NULL, leaving the id to the table's key rules; OR REPLACE
    // overwrites any row whose key conflicts.
    return "INSERT OR REPLACE INTO `TagWordBagV2` (`TWId`,`LinkedAccountId`,`ExternalTId`,`Title`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public void bind(final SQLiteStatement statement, final TagWordBagV2 entity) {
    statement.bindLong(1, entity.getTWId());
    if (entity.getLinkedAccountId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, entity.getLinkedAccountId());
    }
    if (entity.getExternalTId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindText(3, entity.getExternalTId());
    }
    if (entity.getTitle() == null) {
      statement.bindNull(4);
    } else {
      statement.bindText(4, entity.getTitle());
    }
  }
}
