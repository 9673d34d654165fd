/*
 * Gives Room the INSERT OR REPLACE statement for Tag rows and binds a Tag's JId as text and TWId
 * as a long, in the column order the statement lists.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.Tag;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;


public final class TagInsertAdapter extends EntityInsertAdapter {
    public void bind(SQLiteStatement statement, Tag entity) {
        statement.bindText(1, entity.getJId());
        statement.bindLong(2, entity.getTWId());
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint replaces the existing row
        // instead of failing.
        return "INSERT OR REPLACE INTO `Tag` (`JId`,`TWId`) VALUES (?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        bind(statement, (Tag) entity);
    }
}
