package com.bridaren.app.start

import android.util.Base64
import com.bridaren.app.Screen
import com.bridaren.app.mvvm.models.entity.Journal
import com.bridaren.app.server.BackendServer
import com.bridaren.app.util.PurchaseUtils
import com.bridaren.app.wear.WatchCompanionService
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonObject
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import java.io.ByteArrayOutputStream
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.RepositoryProvider
import wearable.Wearable

/** The watch's newer protocol: a watch asks WatchCompanionService for a drive's entries and reads them in chunks. */
@RunWith(RobolectricTestRunner::class)
class WatchCompanionTest {
    private fun <T> done(task: Task<T>): Task<T> {
        for (i in 0 until 500) {
            if (task.isComplete) break
            Screen.idle(10)
            Thread.sleep(10)
        }
        assertTrue(task.isComplete)
        return task
    }

    @Test
    fun aWatchReadsADrivesEntriesInChunks() {
        val server = BackendServer.startForApp()
        try {
            val auth = FirebaseAuth.getInstance()
            done(auth.createUserWithEmailAndPassword("watch${System.nanoTime()}@example.org", "secret1"))
            val uid = auth.currentUser!!.uid
            val drive = "drive-watch@drive.local"
            server.store().clouds.getOrPut(uid) { ArrayList() }
                .add(JsonObject().apply { addProperty("linkedAccountId", drive); addProperty("src", "drive") })
            val journals = (BroadcastReceiverComponentManager.generatedComponent(Screen.app()) as RepositoryProvider).journalRepository()
            for (i in 0 until 12) {
                journals.insertJournal(
                    Journal("w$i", "Day $i " + "walked ".repeat(1000), 1_000L * i, 1_000L * i, 0, null, null, "Day $i", null, null,
                        null, null, null, drive, null, null, null, null, null, null, "UTC", null, null, false, null, null)
                )
            }

            val service = Robolectric.buildService(WatchCompanionService::class.java).create().get()
            assertTrue("journey_phone_security" in Wearable.getCapabilityClient(service).local())
            val ask = { session: String, request: JSONObject ->
                done(service.onRequest(session, "/journey/watch/v1/request", request.toString().toByteArray())!!)
            }
            val list = JSONObject().put("operation", "entries").put("uid", uid).put("driveID", drive).put("action", "list")
            var answer = JSONObject(String(ask("watch-1", list).result))
            val payload = ByteArrayOutputStream()
            while (true) {
                payload.write(Base64.decode(answer.getString("data"), Base64.NO_WRAP))
                val id = answer.optString("transferID").ifEmpty { null } ?: break
                val chunk = JSONObject().put("operation", "chunk").put("uid", uid).put("driveID", drive)
                    .put("transferID", id).put("offset", payload.size())
                // Another watch cannot go on with this transfer.
                assertFalse(ask("watch-2", chunk).isSuccessful)
                answer = JSONObject(String(ask("watch-1", chunk).result))
            }
            assertTrue(payload.size() > 48_000)

            val page = JSONObject(payload.toString())
            assertEquals(10, page.getJSONArray("data").length())
            assertEquals("Day 11", page.getJSONArray("data").getJSONObject(0).getString("previewText"))
            assertEquals("10", page.getString("lastId"))
            assertEquals(uid, answer.getString("watchAccountUID"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun theProfileTellsTheWatchThePlanPaidFor() {
        val auth = FirebaseAuth.getInstance()
        done(auth.createUserWithEmailAndPassword("watch${System.nanoTime()}@example.org", "secret1"))
        val service = Robolectric.buildService(WatchCompanionService::class.java).create().get()
        val profile = {
            val request = JSONObject().put("operation", "profile").toString().toByteArray()
            JSONObject(String(done(service.onRequest("watch-1", "/journey/watch/v1/request", request)!!).result))
        }
        assertEquals("Free", profile().getString("plan"))
        PurchaseUtils.setMembership(service, "journey.membership.yearly", System.currentTimeMillis() + 86_400_000L)
        assertEquals("Membership", profile().getString("plan"))
        auth.signOut()
        assertEquals("signedOut", profile().getString("status"))
    }
}
