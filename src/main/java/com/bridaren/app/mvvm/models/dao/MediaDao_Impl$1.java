package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.Media;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;


/**
 * Binds a Media in the exact column order of createQuery: MId, FileName, GoogleFId, JId,
 * LinkedAccountId, GoogleVersion, Compressed.
 */
public final class MediaDao_Impl$1 extends EntityInsertAdapter<Media> {
    @Override
    public void bind(SQLiteStatement statement, Media entity) {
        // An MId of 0 is turned into NULL by nullif in the SQL.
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
    }

    @Override
    public String createQuery() {
        // OR REPLACE means an insert with an MId already present overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `Media` (`MId`,`FileName`,`GoogleFId`,`JId`,`LinkedAccountId`,`GoogleVersion`,`Compressed`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
