package com.bridaren.app.data

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A version-1 database file, made with the tables that the migrations 1->2 and 2->3 start from,
 * is opened as the app opens it and keeps its rows.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseUpgradeTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun writeVersion1File() {
        val file = context.getDatabasePath("journey")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            // LinkedAccount before the columns that 1->2 and 2->3 add; TagWordBag before 1->2 rebuilds it.
            db.execSQL("CREATE TABLE `LinkedAccount` (`id` TEXT NOT NULL, `displayName` TEXT, `emailLower` TEXT, `lastSyncStatus` TEXT, `lastSyncDate` INTEGER, `linkedAccountId` TEXT, `pageToken` TEXT, `src` TEXT, `toBeDownloaded` INTEGER, `updatedAt` TEXT, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE `Journal` (`JId` TEXT NOT NULL, `Text` TEXT, `DateModified` INTEGER, `DateOfJournal` INTEGER, `Synced` INTEGER, `GoogleFId` TEXT, `GoogleVersion` INTEGER DEFAULT -1, `PreviewText` TEXT, `Address` TEXT, `MusicArtist` TEXT, `MusicTitle` TEXT, `Lat` REAL, `Lon` REAL, `LinkedAccountId` TEXT, `Mood` INTEGER, `WeatherId` INTEGER, `WeatherDegreeC` REAL, `WeatherDescription` TEXT, `WeatherIcon` TEXT, `WeatherPlace` TEXT, `Timezone` TEXT DEFAULT '', `Label` TEXT DEFAULT '', `Sentiment` REAL DEFAULT 0, `Favourite` INTEGER DEFAULT 0, `Folder` TEXT DEFAULT '', `Type` TEXT DEFAULT '', PRIMARY KEY(`JId`))")
            db.execSQL("CREATE TABLE `Tag` (`JId` TEXT NOT NULL, `TWId` INTEGER NOT NULL, PRIMARY KEY(`JId`, `TWId`))")
            db.execSQL("CREATE INDEX `index_Tag_JId` ON `Tag` (`JId`)")
            db.execSQL("CREATE INDEX `index_Tag_TWId` ON `Tag` (`TWId`)")
            db.execSQL("CREATE TABLE `TagWordBag` (`TWId` INTEGER PRIMARY KEY NOT NULL, `LinkedAccountId` TEXT, `Title` TEXT)")
            db.execSQL("CREATE TABLE `Media` (`MId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FileName` TEXT, `GoogleFId` TEXT, `JId` TEXT, `LinkedAccountId` TEXT, `GoogleVersion` INTEGER DEFAULT -1, `Compressed` INTEGER DEFAULT 1)")
            db.execSQL("CREATE TABLE `ToBeDownloaded` (`GoogleFId` TEXT NOT NULL, `DateCreated` INTEGER, `Filename` TEXT, `HasThumbnail` INTEGER DEFAULT 0, `LinkedAccountId` TEXT, `MimeType` TEXT, `Version` INTEGER, PRIMARY KEY(`GoogleFId`))")
            db.execSQL("CREATE TABLE `Trash` (`GoogleFId` TEXT NOT NULL, `JId` TEXT DEFAULT '', `LinkedAccountId` TEXT, PRIMARY KEY(`GoogleFId`))")

            db.execSQL("INSERT INTO LinkedAccount (id, displayName, emailLower, linkedAccountId, pageToken) VALUES ('1', 'Ann', 'ann@example.com', 'acc-1', 'token-1')")
            db.execSQL("INSERT INTO Journal (JId, Text, DateModified, DateOfJournal, LinkedAccountId, Mood, Sentiment) VALUES ('old-1', 'Written in version 1', 5, 1000, '', 4, 0.25)")
            db.execSQL("INSERT INTO TagWordBag (TWId, LinkedAccountId, Title) VALUES (7, '', 'garden')")
            db.execSQL("INSERT INTO Tag (JId, TWId) VALUES ('old-1', 7)")
            db.execSQL("INSERT INTO Media (FileName, JId, LinkedAccountId) VALUES ('rose.jpg', 'old-1', '')")
            db.execSQL("INSERT INTO Trash (GoogleFId, JId, LinkedAccountId) VALUES ('gone-1', 'x', '')")
            db.version = 1
        }
    }

    @Test
    fun versionOneFileIsUpgradedKeepingItsRows() {
        writeVersion1File()
        val repos = Repos(context)

        val entry = repos.journals.getFullJournalWrapperWithMediasAndTagWordBags("old-1")!!
        assertEquals("Written in version 1", entry.journal!!.text)
        assertEquals(4, entry.journal!!.mood)
        assertEquals(listOf("garden"), entry.tagWordBags.map { it.tagWordBag!!.title })
        assertEquals(listOf("rose.jpg"), entry.medias.map { it.media!!.fileName })
        assertEquals(7, repos.tagWordBags.getTWIdFromWordBag("garden", ""))
        assertEquals(listOf("gone-1"), repos.trash.getAllTrashes("").map { it.googleFId })

        val account = runBlocking { repos.db.linkedAccountDao().getLinkedAccount("acc-1") }!!
        assertEquals("ann@example.com", account.emailLower)
        assertEquals("token-1", runBlocking { repos.db.linkedAccountDao().getPageToken("acc-1") })
        assertNull(runBlocking { repos.db.linkedAccountDao().getPageToken4("acc-1") })
        // The V2 tables that 1->2 creates are there and empty.
        assertEquals(0, runBlocking { repos.db.journalDaoV2().getJournalCount("acc-1") })
        assertEquals(3, repos.db.openHelper.readableDatabase.version)
    }
}
