/*
 * Gives Room the INSERT OR REPLACE statement for TagV2 and binds JId and TWId as longs to
 * placeholders 1 and 2, matching the listed column order.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.TagV2;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;


public final class TagV2InsertAdapter extends EntityInsertAdapter {
    public void bind(SQLiteStatement statement, TagV2 entity) {
        statement.bindLong(1, entity.getJId());
        statement.bindLong(2, entity.getTWId());
    }

    @Override
    public String createQuery() {
        // A conflicting row is replaced rather than causing the insert to fail.
        return "INSERT OR REPLACE INTO `TagV2` (`JId`,`TWId`) VALUES (?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        bind(statement, (TagV2) entity);
    }
}
