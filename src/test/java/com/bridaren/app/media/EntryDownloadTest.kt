package com.bridaren.app.media

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.bridaren.app.Screen
import com.bridaren.app.cloud.JourneyDrive
import com.bridaren.app.home.HomeModels
import com.bridaren.app.mvvm.models.database.JourneyDatabase
import com.bridaren.app.server.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.EntryLoadLambda
import unnamed.MediaWrapper
import unnamed.SharedPreferenceStringLiveData
import unnamed.selectedAccountPrefsName

/**
 * A synced entry fetched into a fresh install comes without its text; the entry page's load
 * (EntryLoadLambda) fetches it when the entry is opened, and the page's spinner ends.
 */
@RunWith(RobolectricTestRunner::class)
class EntryDownloadTest {
    private val server = BackendServer.startForApp()

    @After
    fun stop() = server.stop()

    @Test
    fun anEntryOpenedWithoutItsTextFetchesIt() {
        val d = JourneyDrive(server)
        d.newEntry("<p>Walked to the harbour</p>", "2024-05-01T09:00:00Z")
        assertTrue(d.sync())
        runBlocking(Dispatchers.IO) { (d.graph.databaseProvider.get() as JourneyDatabase).clearAllTables() }
        assertEquals(true, runBlocking { d.session.syncProfile() })
        assertTrue(d.sync())

        val context = Screen.app()
        context.getSharedPreferences(context.selectedAccountPrefsName(), Context.MODE_PRIVATE).edit()
            .putString(SharedPreferenceStringLiveData.KEY, d.account).commit()
        val model = HomeModels(context).detailed()
        model.selectedLinkedAccountId.observeForever {}
        val journals = d.graph.journalRepositoryV2()
        val jId = journals.getJournalByExternalId(d.account, d.drive().entries.keys.single())!!.jId
        val entry = journals.getFullJournalWrapperWithMediasAndTagWordBags(jId)!!
        assertTrue(entry.needsDownload())

        val spinner = mutableStateOf(true)
        var loaded = false
        runBlocking {
            EntryLoadLambda(entry, model, d.account, jId.toString(), -1L, mutableStateOf<MediaWrapper?>(null), context, null, { loaded = true }, spinner, null)
                .invoke(this)
        }
        assertEquals("<p>Walked to the harbour</p>", journals.getJournalByJId(jId)!!.text)
        assertFalse(journals.getFullJournalWrapperWithMediasAndTagWordBags(jId)!!.needsDownload())
        assertTrue(loaded)
        assertFalse(spinner.value)
    }
}
