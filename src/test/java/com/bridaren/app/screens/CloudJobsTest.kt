package com.bridaren.app.screens

import android.content.Intent
import com.bridaren.app.Screen
import com.bridaren.app.SettingsActivity
import com.bridaren.app.mvvm.service.SyncApiService
import com.bridaren.app.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.FirebaseUserManager
import unnamed.RepositoryProvider

/** Print and document-export jobs from the settings' data page, on the backend stand-in's sync drive. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class CloudJobsStart {
    protected lateinit var server: BackendServer
    protected lateinit var driveId: String

    @Before
    fun start() {
        server = BackendServer.startForApp()
    }

    protected fun signUpAndCreateDrive() = runBlocking {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("jo${System.nanoTime()}@example.org", "secret1").await()
        val graph = BroadcastReceiverComponentManager.generatedComponent(Screen.app()) as RepositoryProvider
        val session = graph.firebaseUserManagerProvider.get() as FirebaseUserManager
        val syncApi = graph.syncApiServiceProvider.get() as SyncApiService
        assertTrue(syncApi.createAccount(session.getIdToken()!!, "Journal", null, null))
        assertEquals(true, session.syncProfile())
        driveId = graph.linkedAccountRepository().getAllLinkedAccounts().single { it.src == "sync" }.id
    }

    @After
    fun stop() = server.stop()

    protected fun openData() =
        Screen.start(Intent(Screen.app(), SettingsActivity::class.java).putExtra("INIT_ROUTE", "menu_data"), 300)

    protected fun waitFor(text: String, activity: android.app.Activity? = null) {
        for (i in 0 until 100) {
            if (find(text) != null) return
            Thread.sleep(50)
            Screen.idle(50)
        }
        throw AssertionError("never shown: $text " + (activity?.let { Screen.texts(it) } ?: ""))
    }
}

/** Each job in a class of its own: Compose's frame clock outlives a test. */
class CloudJobsTest : CloudJobsStart() {
    @Test
    fun aPrintJobStartedShowsInTheList() {
        signUpAndCreateDrive()
        val activity = openData()
        click("Print a book")
        waitFor("No jobs yet.")
        type("Title", "Summer book")
        click("Start")
        waitFor("Started. It shows in the list below when it is ready.")
        waitFor("Summer book")
        Screen.png(activity, "screens-print-jobs")
        val job = server.store().drives[driveId]!!.printJobs.values.single()
        assertEquals("Summer book", job.get("title").asString)
    }
}

class CloudDocumentExportTest : CloudJobsStart() {
    @Test
    fun aDocumentExportStartedShowsInTheListWithItsFormat() {
        signUpAndCreateDrive()
        val activity = openData()
        click("Export as a document")
        waitFor("No jobs yet.", activity)
        click("EPub")
        click("From")
        click("OK")
        type("Title", "Notes")
        click("Start")
        waitFor("Notes")
        assertEquals("docx", server.store().drives[driveId]!!.docExports.values.single().get("type").asString)
    }
}

class CloudJobsWithoutSyncTest : CloudJobsStart() {
    @Test
    fun withoutACloudSyncNoJobCanStart() {
        openData()
        click("Print a book")
        waitFor("Sign in to the cloud sync first: jobs run on its copy of the journal.")
        assertEquals(null, find("Start"))
    }
}
