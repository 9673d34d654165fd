package com.bridaren.app.cloud

import com.bridaren.app.server.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A backend out of reach: the sync worker records the error and leaves the entry to send later. */
@RunWith(RobolectricTestRunner::class)
class OfflineSyncTest {
    private val server = BackendServer.startForApp()
    private val d = JourneyDrive(server)

    @After
    fun stop() = server.stop()

    @Test
    fun backendOutOfReachRecordsTheErrorAndKeepsTheEntryUnsynced() {
        val jId = d.newEntry("<p>No signal</p>", "2024-08-02T08:00:00Z")
        server.stop()
        assertFalse(runSyncWorker(d.graph.linkedAccountRepository(), d.account))
        assertTrue(d.graph.linkedAccountRepository().getLastSyncStatus(d.account).startsWith("JCS-"))
        val entry = d.graph.journalRepositoryV2().getJournalByJId(jId)!!
        assertNull(entry.externalId)
        assertEquals(0, entry.synced)
    }
}
