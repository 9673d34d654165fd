package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.TagWordBagV2;

import unnamed.jg7;
import unnamed.kn2;

public final class TagWordBagInsertAdapter extends kn2<TagWordBagV2> {
  @Override
  public String createQuery() {
    // The TWId placeholder passes through nullif(?, 0), so an entity whose TWId is 0 inserts NULL
    // and SQLite assigns a new rowid, while a nonzero TWId replaces the row holding that key.
    return "INSERT OR REPLACE INTO `TagWordBagV2` (`TWId`,`LinkedAccountId`,`ExternalTId`,`Title`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public void bind(final jg7 statement, final TagWordBagV2 entity) {
    // TWId is bound even when it is 0; the SQL turns 0 into NULL so a new row is created.
    statement.c(1, entity.getTWId());
    // Null text fields are bound as SQL NULL, because the string binder is used only for values
    // that are present.
    if (entity.getLinkedAccountId() == null) {
      statement.e(2);
    } else {
      statement.p(2, entity.getLinkedAccountId());
    }
    if (entity.getExternalTId() == null) {
      statement.e(3);
    } else {
      statement.p(3, entity.getExternalTId());
    }
    if (entity.getTitle() == null) {
      statement.e(4);
    } else {
      statement.p(4, entity.getTitle());
    }
  }
}
