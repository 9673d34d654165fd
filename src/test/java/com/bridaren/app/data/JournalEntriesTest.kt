package com.bridaren.app.data

import com.bridaren.app.mvvm.models.entity.Journal
import com.bridaren.app.`object`.Media as MediaObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The journal jobs through the repositories, with the calls the editor, timeline and search make. */
@RunWith(RobolectricTestRunner::class)
class JournalEntriesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repos = Repos(context)
    private val day = 86_400_000L
    private val t0 = 1_700_000_000_000L

    /** Saves as EditorViewModel.saveNewJournal does for a local account: the row, then each tag. */
    private fun save(journal: Journal, vararg tags: String) = runBlocking {
        assertTrue(repos.journals.saveNewJournal(journal) >= 0)
        tags.forEach { tag ->
            repos.tagWordBags.insertIfNotExistTagWordBag(tag, journal.linkedAccountId!!).let { repos.tags.insertTag(journal.jId, it) }
        }
    }

    @Test
    fun savedEntryIsReadBackByIdDateTagTextAndSentiment() {
        save(entry("j1", "A walk by the sea", t0, 3, 0.8, 48.85, 2.35, ""), "Trip", "sea")
        save(entry("j2", "Quiet day at home", t0 + 2 * day, 1, -0.5, Double.MAX_VALUE, Double.MAX_VALUE, ""), "home")

        val byId = repos.journals.getFullJournalWrapperWithMediasAndTagWordBags("j1")!!
        val journal = byId.journal!!
        assertEquals("A walk by the sea", journal.text)
        assertEquals(t0, journal.dateOfJournal)
        assertEquals(3, journal.mood)
        assertEquals(0.8, journal.sentiment!!, 0.0)
        assertEquals(48.85, journal.lat!!, 0.0)
        assertEquals(2.35, journal.lon!!, 0.0)
        assertEquals(setOf("trip", "sea"), byId.tagWordBags.map { it.tagWordBag!!.title }.toSet())

        val byDate = runBlocking { repos.journals.getJournalsJIdAndDateByDateAsFlow(t0 - day, t0 + day, "").first() }
        assertEquals(listOf("j1"), byDate.map { it.jIdAndDate!!.jId })
        assertEquals(listOf("j1"), repos.journals.getJournalWrappersByTagWord("Trip", "").map { it.journal!!.jId })
        assertEquals(listOf("j2"), repos.journals.getJournalWrapperWithMediasAndTagWordBagsByText("home", "").map { it.journal!!.jId })
        assertEquals(listOf("j1"), repos.journals.getJournalWrappersBySentiment(0.5, 1.0, "").map { it.journal!!.jId })
    }

    @Test
    fun entryIsUpdatedMarkedFavouriteTrashedAndTheTrashPurged() {
        save(entry("j1", "First draft", t0, 2, 0.1, 1.0, 2.0, "").copy(googleFId = "drive-file-1"))

        // EditorViewModel edits through saveModifiedJournal, toggleFavourite through its two-argument form.
        assertTrue(repos.journals.saveModifiedJournal(repos.journals.getJournalByJId("j1")!!.copy(text = "Second draft")))
        assertEquals("Second draft", repos.journals.getJournalByJId("j1")!!.text)
        assertTrue(repos.journals.saveModifiedJournal(repos.journals.getJournalByJId("j1")!!, true))
        assertEquals(true, repos.journals.getJournalByJId("j1")!!.favourite)
        assertEquals(listOf("j1"), repos.journals.getJournalWrappersByFav(true, "").map { it.journal!!.jId })

        // GenericViewModel.deleteJournalEntry: the row goes and its Drive file waits in the trash.
        assertTrue(repos.journals.deleteJournal(context, "", "j1"))
        assertNull(repos.journals.getJournalByJId("j1"))
        assertEquals(listOf("drive-file-1"), repos.trash.getAllTrashes("").map { it.googleFId })

        runBlocking { repos.trash.deleteAllTrashes() }
        assertTrue(repos.trash.getAllTrashes("").isEmpty())
        assertFalse(repos.journals.deleteJournal(context, "", "j1"))
    }

    @Test
    fun mediaAreAttachedToEntriesAndListed() {
        save(entry("j1", "Beach", t0, 3, 0.5, 1.0, 2.0, ""))
        save(entry("j2", "Mountain", t0 + day, 3, 0.5, 1.0, 2.0, ""))
        // insertOrUpdateMedia answers true when the row was written.
        assertTrue(repos.media.insertOrUpdateMedia(MediaObject(0, "beach.jpg", "", "j1", -1L, 1, "")))
        assertTrue(repos.media.insertOrUpdateMedia(MediaObject(0, "peak.jpg", "", "j2", -1L, 1, "")))

        assertEquals(listOf("beach.jpg"), repos.journals.getJournalWrapperWithMediasAndTagWordBags("j1")!!.medias.map { it.media!!.fileName })
        // The media tab lists every photo, newest journal first.
        val all = runBlocking { repos.media.getExtMediaAndDateAsFlow("").first() }
        assertEquals(listOf("peak.jpg", "beach.jpg"), all.map { it.media!!.fileName })
    }

    @Test
    fun aTagWordIsStoredOncePerAccount() = runBlocking {
        val first = repos.tagWordBags.insertIfNotExistTagWordBag("Sea", "")
        assertEquals(first, repos.tagWordBags.insertIfNotExistTagWordBag("sea", ""))
        assertTrue(first != repos.tagWordBags.insertIfNotExistTagWordBag("sea", "other-account"))
        assertEquals(-1, repos.tagWordBags.insertIfNotExistTagWordBag("", ""))
    }
}
