package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.Media;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;


/**
 * Binds all seven columns in createQuery's SET order, then the MId again for the WHERE clause.
 */
public final class MediaDao_Impl$2 extends EntityDeleteOrUpdateAdapter<Media> {
    @Override
    public void bind(SQLiteStatement statement, Media entity) {
        statement.bindLong(1, entity.getMId());
        String fileName = entity.getFileName();
        if (fileName == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, fileName);
        }
        String googleFId = entity.getGoogleFId();
        if (googleFId == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, googleFId);
        }
        String jId = entity.getJId();
        if (jId == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, jId);
        }
        String linkedAccountId = entity.getLinkedAccountId();
        if (linkedAccountId == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, linkedAccountId);
        }
        Long googleVersion = entity.getGoogleVersion();
        if (googleVersion == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, googleVersion.longValue());
        }
        Integer compressed = entity.getCompressed();
        if (compressed == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, compressed.intValue());
        }
        // Slot 8 selects the row by the entity's MId. Slot 1 writes the same value back, so the
        // key itself never changes.
        statement.bindLong(8, entity.getMId());
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement rather than skip or replace
        // rows.
        return "UPDATE OR ABORT `Media` SET `MId` = ?,`FileName` = ?,`GoogleFId` = ?,`JId` = ?,`LinkedAccountId` = ?,`GoogleVersion` = ?,`Compressed` = ? WHERE `MId` = ?";
    }
}
