package com.bridaren.app.cloud

import com.bridaren.app.server.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A paused account is left alone by the sync worker, and synced once resumed. */
@RunWith(RobolectricTestRunner::class)
class PausedSyncTest {
    private val server = BackendServer.startForApp()
    private val d = JourneyDrive(server)

    @After
    fun stop() = server.stop()

    @Test
    fun pausedAccountIsNotSynced() {
        d.newEntry("<p>Kept to myself</p>", "2024-08-01T08:00:00Z")
        d.graph.linkedAccountRepository().setPauseSync(true, d.account)
        runSyncWorker(d.graph.linkedAccountRepository(), d.account)
        assertTrue(d.drive().entries.isEmpty())

        d.graph.linkedAccountRepository().setPauseSync(false, d.account)
        assertTrue(runSyncWorker(d.graph.linkedAccountRepository(), d.account))
        assertEquals(1, d.drive().entries.size)
    }
}
