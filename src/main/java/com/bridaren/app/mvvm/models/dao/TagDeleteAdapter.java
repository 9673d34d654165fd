/*
 * Gives Room the DELETE statement for Tag rows and binds a Tag to it, so a delete removes only the
 * row whose JId and TWId both match.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.Tag;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;


public final class TagDeleteAdapter extends EntityDeleteOrUpdateAdapter {
    public void bind(SQLiteStatement statement, Tag entity) {
        statement.bindText(1, entity.getJId());
        statement.bindLong(2, entity.getTWId());
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `Tag` WHERE `JId` = ? AND `TWId` = ?";
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        // Room calls this overload; an argument that is not a Tag throws ClassCastException.
        bind(statement, (Tag) entity);
    }
}
