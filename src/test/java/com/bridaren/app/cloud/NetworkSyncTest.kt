package com.bridaren.app.cloud

import android.content.Intent
import android.net.ConnectivityManager
import com.bridaren.app.Screen
import com.bridaren.app.server.BackendServer
import androidx.work.WorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Losing the network and getting it back: NetworkStateReceiver starts the sync, which uploads the new entry. */
@RunWith(RobolectricTestRunner::class)
class NetworkSyncTest {
    private val server = BackendServer.startForApp()
    private val d = JourneyDrive(server)

    @After
    fun stop() = server.stop()

    private fun connectivity(lost: Boolean) {
        val intent = Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_TYPE, ConnectivityManager.TYPE_WIFI)
        if (lost) intent.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true)
        Screen.start(intent, 100)
    }

    @Test
    fun networkBackStartsTheSync() {
        d.newEntry("<p>Offline on the train</p>", "2024-07-01T08:00:00Z")
        connectivity(lost = true)
        assertTrue(WorkManager.getInstance(Screen.app()).getWorkInfosForUniqueWork("syncCompressChain").get().isEmpty())
        assertTrue(runSyncWorker(d.graph.linkedAccountRepository(), d.account) { connectivity(lost = false) })
        assertEquals(listOf("<p>Offline on the train</p>"), d.drive().entries.values.map { it["text"].asString })
    }
}
