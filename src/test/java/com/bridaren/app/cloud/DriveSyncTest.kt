package com.bridaren.app.cloud

import com.bridaren.app.Screen
import com.bridaren.app.mvvm.models.database.JourneyDatabase
import com.bridaren.app.mvvm.models.entity.Journal
import com.bridaren.app.mvvm.models.entity.Media
import com.bridaren.app.mvvm.service.ApiService
import com.bridaren.app.server.BackendServer
import com.bridaren.app.store.Phone
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FirebaseUserManager
import unnamed.MediaStorage
import unnamed.RepositoryProvider

/** The Google Drive sync of a linked Drive account, against the backend stand-in's Drive. */
@RunWith(RobolectricTestRunner::class)
class DriveSyncTest {
    private val server = BackendServer.startForApp()

    @After
    fun stop() = server.stop()

    @Test
    fun backsUpToDriveAndRestoresFromIt() = runBlocking {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("bo@example.org", "secret1").await()
        val graph = BroadcastReceiverComponentManager.generatedComponent(Screen.app()) as RepositoryProvider
        val session = graph.firebaseUserManagerProvider.get() as FirebaseUserManager
        val api = graph.apiServiceProvider.get() as ApiService
        assertTrue(api.createGoogleDriveLinkedAccount(session.getIdToken()!!, "bo-drive"))
        session.syncProfile()
        val linked = graph.linkedAccountRepository().getAllLinkedAccounts().single { it.src == "drive" }
        val account = linked.linkedAccountId!!

        val journals = graph.journalRepository()
        journals.insertJournal(
            Journal("j-1", "<p>Lighthouse <b>walk</b></p>", 1714554000000, 1714554000000, 0, null, null, null, "Pier", "", "",
                51.5, -0.1, account, 3, -1, Double.MAX_VALUE, "", "", "", "UTC", "", 0.7, true, "", "html")
        )
        graph.tagRepository().insertTag("j-1", graph.tagWordBagRepository().insertIfNotExistTagWordBag("sea", account))
        graph.mediaRepository().insertMedia(Media(0, "j-1-photo.jpg", null, "j-1", account, null, 0))
        val photo = byteArrayOf(9, 8, 7, 6)
        MediaStorage.mediaFile(Screen.app(), account, "j-1-photo.jpg").apply { parentFile!!.mkdirs() }.writeBytes(photo)
        // The sync worker run as the app schedules it; true when the account synced without error.
        fun sync(): Boolean = runSyncWorker(graph.linkedAccountRepository(), account)
        assertTrue(sync())

        val drive = server.drive()
        val files = drive.files(account).values.associateBy { it["name"].asString }
        val json = JSONObject(String(drive.content(files["j-1.json"]!!["id"].asString)))
        assertEquals("<p>Lighthouse <b>walk</b></p>", json.getString("text"))
        assertEquals("sea", json.getJSONArray("tags").getString(0))
        assertArrayEquals(photo, drive.content(files["j-1-photo.jpg"]!!["id"].asString))

        // Restore: the same Drive account on an empty database.
        runBlocking(Dispatchers.IO) { (graph.databaseProvider.get() as JourneyDatabase).clearAllTables() }
        MediaStorage.mediaFile(Screen.app(), account, "j-1-photo.jpg").delete()
        session.syncProfile()
        assertTrue(sync())
        val restored = journals.getFullJournalWrapperWithMediasAndTagWordBags("j-1")!!
        assertEquals("<p>Lighthouse <b>walk</b></p>", restored.journal!!.text)
        assertEquals(listOf("sea"), restored.tagWordBags.map { it.tagWordBag!!.title })
        assertArrayEquals(photo, MediaStorage.mediaFile(Screen.app(), account, "j-1-photo.jpg").readBytes())
        // The timeline reads the stored preview: the entry's words, without its markup, once the Drive journal is chosen.
        assertEquals("Lighthouse walk", restored.journal!!.previewText)
        val home = Phone.accountSheet()
        home.click(linked.displayName!!)
        home.until { home.has("Lighthouse walk") }
        assertTrue(home.texts().toString(), home.has("Lighthouse walk") && home.texts().none { it.contains("<") })
    }
}
