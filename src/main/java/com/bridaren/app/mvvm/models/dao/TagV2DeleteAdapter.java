/*
 * Gives Room the DELETE statement for TagV2 rows and binds both ids as longs, so only the row
 * matching the given JId and TWId pair is removed.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.TagV2;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;


public final class TagV2DeleteAdapter extends EntityDeleteOrUpdateAdapter {
    public void bind(SQLiteStatement statement, TagV2 entity) {
        statement.bindLong(1, entity.getJId());
        statement.bindLong(2, entity.getTWId());
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `TagV2` WHERE `JId` = ? AND `TWId` = ?";
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        // An argument that is not a TagV2 fails the cast with ClassCastException.
        bind(statement, (TagV2) entity);
    }
}
