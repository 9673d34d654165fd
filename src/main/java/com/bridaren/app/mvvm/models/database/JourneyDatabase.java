/*
 * Room database whose abstract accessors each return one DAO. An original set and a V2 set sit
 * side by side, so code can reach the older and the newer tables through the same database
 * instance. Room supplies the accessor bodies, so callers get DAOs from here and never build them.
 */
package com.bridaren.app.mvvm.models.database;

import com.bridaren.app.mvvm.models.dao.JournalDao;
import com.bridaren.app.mvvm.models.dao.JournalDaoV2;
import com.bridaren.app.mvvm.models.dao.LinkedAccountDao;
import com.bridaren.app.mvvm.models.dao.MediaDao;
import com.bridaren.app.mvvm.models.dao.MediaDaoV2;
import com.bridaren.app.mvvm.models.dao.TagDao;
import com.bridaren.app.mvvm.models.dao.TagDaoV2;
import com.bridaren.app.mvvm.models.dao.TagWordBagDao;
import com.bridaren.app.mvvm.models.dao.TagWordBagDaoV2;
import com.bridaren.app.mvvm.models.dao.ToBeDownloadedDao;
import com.bridaren.app.mvvm.models.dao.TrashDao;
import com.bridaren.app.mvvm.models.dao.TrashDaoV2;

import androidx.room.RoomDatabase;

public abstract class JourneyDatabase extends RoomDatabase {
    public abstract JournalDao journalDao();

    public abstract MediaDao mediaDao();

    public abstract TagDao tagDao();

    public abstract TagWordBagDao tagWordBagDao();

    public abstract TrashDao trashDao();

    public abstract ToBeDownloadedDao toBeDownloadedDao();

    public abstract LinkedAccountDao linkedAccountDao();

    /**
     * The V2 accessors start here and run to the end of the class, matching the V2 tables added in
     * the version 1 to 2 migration.
     */
    public abstract JournalDaoV2 journalDaoV2();

    public abstract MediaDaoV2 mediaDaoV2();

    public abstract TagDaoV2 tagDaoV2();

    public abstract TagWordBagDaoV2 tagWordBagDaoV2();

    public abstract TrashDaoV2 trashDaoV2();
}
