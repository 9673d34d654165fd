package com.bridaren.app.data

import android.content.Context
import com.bridaren.app.mvvm.models.database.JourneyDatabase
import com.bridaren.app.mvvm.models.entity.Journal
import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.bridaren.app.mvvm.models.repository.JournalRepository_Factory
import com.bridaren.app.mvvm.models.repository.MediaRepository
import com.bridaren.app.mvvm.models.repository.MediaRepository_Factory
import com.bridaren.app.mvvm.models.repository.TagRepository
import com.bridaren.app.mvvm.models.repository.TagRepository_Factory
import com.bridaren.app.mvvm.models.repository.TagWordBagRepository
import com.bridaren.app.mvvm.models.repository.TagWordBagRepository_Factory
import com.bridaren.app.mvvm.models.repository.TrashRepository
import com.bridaren.app.mvvm.models.repository.TrashRepository_Factory
import com.bridaren.app.mvvm.provider.DatabaseModule_ProvideJournalDaoFactory
import com.bridaren.app.mvvm.provider.DatabaseModule_ProvideJourneyDatabaseFactory
import com.bridaren.app.mvvm.provider.DatabaseModule_ProvideMediaDaoFactory
import com.bridaren.app.mvvm.provider.DatabaseModule_ProvideTagDaoFactory
import com.bridaren.app.mvvm.provider.DatabaseModule_ProvideTagWordBagDaoFactory
import com.bridaren.app.mvvm.provider.DatabaseModule_ProvideTrashDaoFactory

/** The database and repositories wired as the app's graph wires them (DatabaseModule and the factories). */
class Repos(context: Context) {
    val db: JourneyDatabase = DatabaseModule_ProvideJourneyDatabaseFactory.provideJourneyDatabase(context)
    val trash: TrashRepository = TrashRepository_Factory.newInstance(DatabaseModule_ProvideTrashDaoFactory.provideTrashDao(db))
    val tagWordBags: TagWordBagRepository = TagWordBagRepository_Factory.newInstance(DatabaseModule_ProvideTagWordBagDaoFactory.provideTagWordBagDao(db))
    val tags: TagRepository = TagRepository_Factory.newInstance(DatabaseModule_ProvideTagDaoFactory.provideTagDao(db), tagWordBags)
    val media: MediaRepository = MediaRepository_Factory.newInstance(DatabaseModule_ProvideMediaDaoFactory.provideMediaDao(db), trash)
    val journals: JournalRepository = JournalRepository_Factory.newInstance(
        DatabaseModule_ProvideJournalDaoFactory.provideJournalDao(db), tagWordBags, tags, media, trash
    )
}

/** An entry as the editor builds it for a local account. */
fun entry(jId: String, text: String, date: Long, mood: Int, sentiment: Double, lat: Double, lon: Double, account: String) = Journal(
    jId, text, date, date, 0, "", -1L, text, "Harbour Road", "", "", lat, lon, account, mood,
    -1, Double.MAX_VALUE, "", "", "", "UTC", "", sentiment, false, "", "html"
)
