package com.bridaren.app.cloud

import com.bridaren.app.mvvm.models.database.JourneyDatabase
import com.bridaren.app.Screen
import com.bridaren.app.server.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A cloud account on the backend stand-in: entries uploaded by the sync worker and fetched into a fresh install. */
@RunWith(RobolectricTestRunner::class)
class JourneySyncTest {
    private val server = BackendServer.startForApp()
    private val d = JourneyDrive(server)

    @After
    fun stop() = server.stop()

    @Test
    fun uploadsNewAndUpdatedEntriesAndFetchesThemIntoAFreshInstall() {
        val first = d.newEntry("<p>Walked to the harbour</p>", "2024-05-01T09:00:00Z")
        d.newEntry("<p>Rain all day</p>", "2024-05-02T09:00:00Z")
        assertTrue(d.sync())
        assertEquals(setOf("<p>Walked to the harbour</p>", "<p>Rain all day</p>"), d.drive().entries.values.map { it["text"].asString }.toSet())
        val journals = d.graph.journalRepositoryV2()
        val uploaded = journals.getJournalByJId(first)!!
        assertNotNull(uploaded.externalId)
        assertEquals(1, uploaded.synced)

        journals.saveModifiedJournal(uploaded.copy(text = "<p>Walked to the harbour and back</p>"))
        assertTrue(d.sync())
        val remote = d.drive().entries[uploaded.externalId]!!
        assertEquals("<p>Walked to the harbour and back</p>", remote["text"].asString)
        assertEquals(2L, remote["version"].asLong)

        // A fresh install: the same account on an empty database fetches both entries (their
        // previews: the full text is fetched when an entry is opened).
        runBlocking(Dispatchers.IO) { (d.graph.databaseProvider.get() as JourneyDatabase).clearAllTables() }
        assertEquals(true, runBlocking { d.session.syncProfile() })
        assertTrue(d.sync())
        val fetched = journals.getJournalByExternalId(d.account, uploaded.externalId!!)!!
        assertEquals("Walked to the harbour and back", fetched.previewText)
        assertEquals(2L, fetched.version)
        assertEquals(2, journals.getJournalCount(d.account))
    }
}
