package com.bridaren.app.cloud

import android.net.Uri
import com.bridaren.app.mvvm.models.database.JourneyDatabase
import com.bridaren.app.mvvm.models.entity.MediaFileV2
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
import unnamed.MediaStorage
import unnamed.StorageHelper
import java.io.File

/** Tags, a photo and trash synced both ways by the sync worker against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SyncTagsFilesTrashTest {
    private val server = BackendServer.startForApp()
    private val d = JourneyDrive(server)

    @After
    fun stop() = server.stop()

    @Test
    fun syncsTagsFilesAndTrashBothWays() {
        val jId = d.newEntry("<p>Market day</p>", "2024-06-01T10:00:00Z", listOf("food", "town"))
        val photo = d.graph.mediaRepositoryV2().insertMedia(
            MediaFileV2(0, null, d.account, jId, null, null, null, "image/png", ".png", 0, null, false)
        )
        MediaStorage.mediaFileById(Screen.app(), d.account, photo, ".png").apply { parentFile!!.mkdirs() }.writeBytes(byteArrayOf(1, 2, 3))
        val other = d.newEntry("<p>Quiet evening</p>", "2024-06-02T20:00:00Z", listOf("home"))
        assertTrue(d.sync())
        val drive = d.drive()
        assertEquals(setOf("food", "town", "home"), drive.tags.keys)
        val file = drive.files.values.single()
        assertEquals("image/png", file["mimeType"].asString)
        assertTrue(d.graph.tagWordBagRepositoryV2().getTagWordBagByWord(d.account, "food")!!.externalTId != null)

        // Down: a fresh install gets the entries with their tags and the photo's record.
        val journals = d.graph.journalRepositoryV2()
        val firstId = journals.getJournalByJId(jId)!!.externalId!!
        val otherId = journals.getJournalByJId(other)!!.externalId!!
        runBlocking(Dispatchers.IO) { (d.graph.databaseProvider.get() as JourneyDatabase).clearAllTables() }
        assertEquals(true, runBlocking { d.session.syncProfile() })
        assertTrue(d.sync())
        val refetched = journals.getJournalByExternalId(d.account, firstId)!!
        assertEquals(drive.tags["town"]!!["id"].asString, d.graph.tagWordBagRepositoryV2().getTagWordBagByWord(d.account, "town")!!.externalTId)
        assertEquals(refetched.jId, d.graph.mediaRepositoryV2().getMediaFileByExternalId(d.account, file["id"].asString)!!.jId)

        // Trash up: the second entry is deleted here, and its tag with it on the server.
        journals.deleteJournalFromLocal(Screen.app(), d.account, journals.getJournalByExternalId(d.account, otherId)!!.jId)
        assertTrue(d.sync())
        assertNull(drive.entries[otherId])
        assertTrue(drive.trashes.any { it["objectId"].asString == otherId && it["type"].asString == "entry" })
        assertTrue("home" !in drive.tags)

        // Trash down: another device deletes the first entry.
        runBlocking { d.syncApi.uploadTrashes(d.session.getIdToken()!!, d.driveId, listOf(firstId)) }
        assertTrue(d.sync())
        assertNull(d.graph.journalRepositoryV2().getJournalByExternalId(d.account, firstId))
    }
}

/** A photo picked in the editor for an entry of a sync account is uploaded with it (each sync test in its own JVM). */
@RunWith(RobolectricTestRunner::class)
class SyncPickedPhotoTest {
    private val server = BackendServer.startForApp()
    private val d = JourneyDrive(server)

    @After
    fun stop() = server.stop()

    @Test
    fun aPhotoPickedInTheEditorIsUploadedWithItsEntry() {
        val jId = d.newEntry("<p>Harbour</p>", "2024-06-03T09:00:00Z")
        val picked = File(Screen.app().cacheDir, "harbour.png").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        // As the editor saves a picked file on a sync account: the row with the file's extension, then the copy.
        val photo = d.graph.mediaRepositoryV2().insertMedia(MediaFileV2(0, null, d.account, jId, null, null, null, "image/png", ".png", 0, null, false))
        assertTrue(StorageHelper.copyExternalMediaV2(Screen.app(), Uri.fromFile(picked), d.account, photo, ".png"))
        assertTrue(d.sync())
        assertEquals(3, d.drive().files.values.single()["size"].asInt)
    }
}
