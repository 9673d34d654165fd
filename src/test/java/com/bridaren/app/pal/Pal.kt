package com.bridaren.app.pal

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
import org.junit.Assert.fail
import unnamed.RepositoryProvider

/** What the Pal tests share: a signed-in user on the backend stand-in, and the app's graph. */
class Pal(val server: BackendServer) {
    val context: Context = Screen.app()
    val graph = BroadcastReceiverComponentManager.generatedComponent(context) as RepositoryProvider

    init {
        // The phone is online.
        val connectivity = context.getSystemService(android.net.ConnectivityManager::class.java)!!
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
                org.robolectric.Shadows.shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            },
        )
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        done(auth.createUserWithEmailAndPassword("pal-${System.nanoTime()}@example.com", "secret1"))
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

    companion object {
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
