package com.bridaren.app.pal

import android.app.Activity
import android.content.Context
import com.bridaren.app.Screen
import com.bridaren.app.mvvm.viewModel.PalViewModel
import com.bridaren.app.mvvm.viewModel.PalViewModel_Factory
import com.bridaren.app.server.BackendServer
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.shadows.ShadowChoreographer
import unnamed.RepositoryProvider

/** The Pal tests' backend stand-in, started for the app before each test and stopped after it. */
abstract class PalServerTest {
    protected lateinit var server: BackendServer
    protected lateinit var pal: Pal

    @Before
    fun setUp() {
        server = BackendServer.startForApp()
        pal = Pal(server)
    }

    @After
    fun tearDown() = server.stop()
}

/** What the Pal tests share: a signed-in user on the backend stand-in, and the app's graph. */
class Pal(val server: BackendServer) {
    val context: Context = Screen.app()
    val graph = BroadcastReceiverComponentManager.generatedComponent(context) as RepositoryProvider

    init {
        online(true)
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        done(auth.createUserWithEmailAndPassword("pal-${System.nanoTime()}@example.com", "secret1"))
    }

    /** Whether the phone's network reaches the internet. */
    fun online(internet: Boolean) {
        val connectivity = context.getSystemService(android.net.ConnectivityManager::class.java)!!
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
                if (internet) org.robolectric.Shadows.shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            },
        )
    }

    /** The view model as the app's component builds it (PalViewModel_Factory on the singleton graph). */
    fun viewModel(): PalViewModel = PalViewModel_Factory.create(
        { context }, { graph.linkedAccountRepository() }, { graph.journalRepository() }, { graph.journalRepositoryV2() },
        { graph.mediaRepositoryV2() }, graph.firebaseUserManagerProvider, graph.apiServiceProvider, graph.syncApiServiceProvider,
    ).get()

    /** Puts an entry on the sync drive, as the app's sync uploads one; returns its id there. */
    fun syncEntry(driveId: String, text: String): String {
        val token = done(FirebaseAuth.getInstance().currentUser!!.getIdToken(false)).token
        val entry = JSONObject().put("text", text).put("dateOfJournal", "2024-05-01T09:00:00Z").put("timezone", "UTC")
            .put("type", "html").put("sentiment", 0.5).put("tags", org.json.JSONArray())
        val request = Request.Builder().url(server.url() + "sync.diary-sync.example/v1/entries/create")
            .header("Authorization", "Bearer $token")
            .post(JSONObject().put("syncDriveId", driveId).put("entry", entry).toString().toRequestBody("application/json".toMediaType()))
            .build()
        OkHttpClient().newCall(request).execute().use { response ->
            return JSONObject(response.body!!.string()).getJSONObject("data").getString("id")
        }
    }

    /** From the launcher: the Pal tab makes the sync drive, and a question about an entry put on it is sent and answered. */
    fun askOnTheTab(question: String, entry: String): Activity {
        val home = openTab()
        Windows.click("Create")
        await("the chat") { Windows.texts().contains("Pal can make mistakes. Check important answers.") }
        syncEntry(server.store().drives.keys.single(), entry)
        Windows.type("Message Pal", question)
        Screen.idle(100)
        Windows.click("Send message")
        await("the answer") { Windows.texts().any { it.startsWith("I found") } }
        return home
    }

    /** From the launcher: the home screen's Pal tab, once it [shows] its first text (the drive offer). */
    fun openTab(shows: String = "Create a sync drive"): Activity {
        // A shown popup (the tab's menu) asks for a frame on every frame, as a phone draws at its rate; unpaused,
        // Robolectric runs each frame at once and moves the clock on, so the looper never goes idle. Paused, frames
        // follow the clock that Screen.idle moves.
        ShadowChoreographer.setPaused(true)
        val home = Screen.start(Screen.launcherIntent(), 1000)!!
        await("the home screen's tabs") { Windows.texts().contains("Pal") }
        Windows.click("Pal")
        await(shows) { Windows.texts().contains(shows) }
        return home
    }

    companion object {
        /** Picks an item of the Pal tab's menu and confirms its dialog. */
        fun menu(item: String, dialog: String, confirm: String) {
            Windows.click("Choose other options")
            await("the menu") { Windows.texts().contains(item) }
            Windows.click(item)
            await("the dialog") { Windows.texts().contains(dialog) }
            Windows.click(confirm)
        }


        fun <T> done(task: Task<T>): T = await("the task") { task.isComplete }.let { task.result }

        /** Lets the main looper run until [value] gives something other than null or false. */
        fun <T : Any> await(what: String, millis: Long = 20_000, value: () -> T?): T {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                val v = value()
                if (v != null && v != false) return v
                // The stand-in answers in real time, the main looper runs in the test's time.
                Thread.sleep(20)
                Screen.idle(50)
            }
            fail("timed out waiting for $what: " + runCatching { Windows.texts() }.getOrNull())
            throw AssertionError()
        }
    }
}
