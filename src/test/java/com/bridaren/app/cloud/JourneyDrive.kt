package com.bridaren.app.cloud

import com.bridaren.app.Screen
import com.bridaren.app.mvvm.models.entity.JournalV2
import com.bridaren.app.mvvm.service.SyncApiService
import com.bridaren.app.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import unnamed.FirebaseUserManager
import unnamed.RepositoryProvider

/**
 * A Journey Sync drive on the backend stand-in: a user signed up, the drive created and linked as
 * the app does, its entries written as the editor saves them.
 */
class JourneyDrive(val server: BackendServer) {
    val graph = BroadcastReceiverComponentManager.generatedComponent(Screen.app()) as RepositoryProvider
    val session = graph.firebaseUserManagerProvider.get() as FirebaseUserManager
    val syncApi = graph.syncApiServiceProvider.get() as SyncApiService
    val account: String
    val driveId: String

    init {
        runBlocking {
            FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana${System.nanoTime()}@example.org", "secret1").await()
            assertTrue(syncApi.createAccount(session.getIdToken()!!, "Journal", null, null))
            assertEquals(true, session.syncProfile())
        }
        val linked = graph.linkedAccountRepository().getAllLinkedAccounts().single { it.src == "sync" }
        account = linked.linkedAccountId!!
        driveId = linked.id
    }

    fun drive() = server.store().drives[driveId]!!

    /** The sync worker run as the app schedules it; true when the account synced without error. */
    fun sync(): Boolean = runSyncWorker(graph.linkedAccountRepository(), account)

    fun newEntry(text: String, date: String, tags: List<String> = emptyList()): Long = runBlocking {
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
}
