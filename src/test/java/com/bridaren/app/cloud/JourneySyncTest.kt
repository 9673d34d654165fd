package com.bridaren.app.cloud

import com.bridaren.app.Screen
import com.bridaren.app.mvvm.models.database.JourneyDatabase
import com.bridaren.app.mvvm.models.entity.JournalV2
import com.bridaren.app.mvvm.models.entity.MediaFileV2
import com.bridaren.app.mvvm.service.SyncApiService
import com.bridaren.app.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FirebaseUserManager
import unnamed.MediaStorage
import unnamed.RepositoryProvider
import unnamed.SyncContext2

/** Journey Sync against the backend stand-in, through the app's graph, services and sync steps. */
@RunWith(RobolectricTestRunner::class)
class JourneySyncTest {
    private lateinit var server: BackendServer
    private lateinit var graph: RepositoryProvider
    private lateinit var session: FirebaseUserManager
    private lateinit var syncApi: SyncApiService
    private lateinit var account: String
    private lateinit var driveId: String

    @Before
    fun signUpAndCreateDrive() = runBlocking {
        server = BackendServer.startForApp()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana${System.nanoTime()}@example.org", "secret1").await()
        graph = BroadcastReceiverComponentManager.generatedComponent(Screen.app()) as RepositoryProvider
        session = graph.firebaseUserManagerProvider.get() as FirebaseUserManager
        syncApi = graph.syncApiServiceProvider.get() as SyncApiService
        assertTrue(syncApi.createAccount(session.getIdToken()!!, "Journal", null, null))
        assertEquals(true, session.syncProfile())
        val linked = graph.linkedAccountRepository().getAllLinkedAccounts().single { it.src == "sync" }
        account = linked.linkedAccountId!!
        driveId = linked.id
    }

    @After
    fun stop() = server.stop()

    private fun drive() = server.store().drives[driveId]!!

    private fun sync() = runBlocking {
        val linked = graph.linkedAccountRepository().getLinkedAccount(account)!!
        SyncContext2(
            Screen.app(), null, session, syncApi, graph.linkedAccountRepository(), graph.journalRepositoryV2(),
            graph.tagRepositoryV2(), graph.tagWordBagRepositoryV2(), graph.mediaRepositoryV2(), graph.trashRepositoryV2(),
            { }, null
        ).syncAccount(linked)
    }

    private fun newEntry(text: String, date: String, tags: List<String> = emptyList()): Long = runBlocking {
        val jId = graph.journalRepositoryV2().saveNewJournal(
            JournalV2(
                externalId = null, linkedAccountId = account, text = text, previewText = text, timezone = "UTC",
                dateModified = date, dateOfJournal = date, synced = 0, version = 0, address = "", musicArtist = null,
                musicTitle = null, lat = null, lng = null, weatherId = -1, weatherDegreeC = null, weatherDescription = null,
                weatherIcon = null, weatherPlace = null, activity = 0, sentiment = 0.5, favourite = false,
                formatType = "html", alias = null
            )
        )
        for (tag in tags) {
            graph.tagRepositoryV2().insertTag(jId, graph.tagWordBagRepositoryV2().insertIfNotExistTagWordBag(account, tag))
        }
        jId
    }

    @Test
    fun uploadsNewAndUpdatedEntriesAndFetchesThemIntoAFreshInstall() {
        val first = newEntry("<p>Walked to the harbour</p>", "2024-05-01T09:00:00Z")
        newEntry("<p>Rain all day</p>", "2024-05-02T09:00:00Z")
        assertTrue(sync())
        assertEquals(setOf("<p>Walked to the harbour</p>", "<p>Rain all day</p>"), drive().entries.values.map { it["text"].asString }.toSet())
        val journals = graph.journalRepositoryV2()
        val uploaded = journals.getJournalByJId(first)!!
        assertNotNull(uploaded.externalId)
        assertEquals(1, uploaded.synced)

        journals.saveModifiedJournal(uploaded.copy(text = "<p>Walked to the harbour and back</p>"))
        assertTrue(sync())
        val remote = drive().entries[uploaded.externalId]!!
        assertEquals("<p>Walked to the harbour and back</p>", remote["text"].asString)
        assertEquals(2L, remote["version"].asLong)

        // A fresh install: the same account on an empty database fetches both entries (their
        // previews: the full text is fetched when an entry is opened).
        runBlocking(Dispatchers.IO) { (graph.databaseProvider.get() as JourneyDatabase).clearAllTables() }
        assertEquals(true, runBlocking { session.syncProfile() })
        assertTrue(sync())
        val fetched = journals.getJournalByExternalId(account, uploaded.externalId!!)!!
        assertEquals("Walked to the harbour and back", fetched.previewText)
        assertEquals(2L, fetched.version)
        assertEquals(2, journals.getJournalCount(account))
    }

    @Test
    fun syncsTagsFilesAndTrashBothWays() {
        val jId = newEntry("<p>Market day</p>", "2024-06-01T10:00:00Z", listOf("food", "town"))
        val photo = graph.mediaRepositoryV2().insertMedia(
            MediaFileV2(0, null, account, jId, null, null, null, "image/png", ".png", 0, null, false)
        )
        MediaStorage.mediaFileById(Screen.app(), account, photo, ".png").apply { parentFile!!.mkdirs() }.writeBytes(byteArrayOf(1, 2, 3))
        val other = newEntry("<p>Quiet evening</p>", "2024-06-02T20:00:00Z", listOf("home"))
        assertTrue(sync())
        val drive = drive()
        assertEquals(setOf("food", "town", "home"), drive.tags.keys)
        val file = drive.files.values.single()
        assertEquals("image/png", file["mimeType"].asString)
        assertTrue(graph.tagWordBagRepositoryV2().getTagWordBagByWord(account, "food")!!.externalTId != null)

        // Trash up: the second entry is deleted here, and its tag with it on the server.
        val otherId = graph.journalRepositoryV2().getJournalByJId(other)!!.externalId!!
        graph.journalRepositoryV2().deleteJournalFromLocal(Screen.app(), account, other)
        assertTrue(sync())
        assertNull(drive.entries[otherId])
        assertTrue(drive.trashes.any { it["objectId"].asString == otherId && it["type"].asString == "entry" })
        assertTrue("home" !in drive.tags)

        // Trash down: another device deletes the first entry.
        val firstId = graph.journalRepositoryV2().getJournalByJId(jId)!!.externalId!!
        runBlocking { syncApi.uploadTrashes(session.getIdToken()!!, driveId, listOf(firstId)) }
        assertTrue(sync())
        assertNull(graph.journalRepositoryV2().getJournalByExternalId(account, firstId))
    }
}
